/*
 * Holds one statement row as strings set one at a time. Every getter returns its field as stored,
 * so it is null until the matching setter has run.
 */
package unnamed;

public final class StatementRow {
   private String name;
   private String code;
   private String number;
   private String sign;
   private String expiry;

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNumber(String number) {
      this.number = number;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   /**
    * Only the exact string "1" gives "+"; every other value, including "", gives "-". A null value
    * throws NullPointerException.
    */
   public final void setSign(String value) {
      if(value.equals("1")) {
         this.sign = "+";
      } else {
         this.sign = "-";
      }

   }

   public final void setExpiry(String expiry) {
      this.expiry = expiry;
   }

   /**
    * The getters are named differently from the fields they return: getValue returns name,
    * getRightText returns number, getLeftText returns code, getPrefix returns sign and
    * getDescription returns expiry.
    */
   public final String getValue() {
      return this.name;
   }

   public final String getRightText() {
      return this.number;
   }

   public final String getLeftText() {
      return this.code;
   }

   public final String getPrefix() {
      return this.sign;
   }

   public final String getDescription() {
      return this.expiry;
   }
}
