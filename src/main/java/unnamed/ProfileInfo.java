/*
 * Holds one profile's card and account details as strings, plus three byte codes. The no-argument
 * constructor leaves every string empty and every byte zero, while the full constructor sets all
 * nine fields at once. All nine fields have getters, but only the card number, expiry, flag and
 * kind can change afterward through setters.
 */
package unnamed;

public final class ProfileInfo {
   private String accountHolder = "";
   private String accountNumber = "";
   private String branchCode = "";
   private String bankCode = "";
   private String cardNumber = "";
   private String expiry = "";
   private byte kind = 0;
   private byte flag = 0;
   private byte status = 0;

   public ProfileInfo() {
   }

   /**
    * Arguments come in a different order from the field declarations: kind, card number, flag,
    * expiry, branch, bank, holder, account number, status. Values are stored as given, so a null
    * string replaces the empty default.
    */
   public ProfileInfo(byte kind, String cardNumber, byte flag, String expiry, String branchCode, String bankCode, String accountHolder, String accountNumber, byte status) {
      this.kind = kind;
      this.cardNumber = cardNumber;
      this.flag = flag;
      this.expiry = expiry;
      this.branchCode = branchCode;
      this.bankCode = bankCode;
      this.accountHolder = accountHolder;
      this.accountNumber = accountNumber;
      this.status = status;
   }

   public final String getAccountNumber() {
      return this.accountNumber;
   }

   public final String getExpiry() {
      return this.expiry;
   }

   public final void setExpiry(String expiry) {
      this.expiry = expiry;
   }

   public final byte getFlag() {
      return this.flag;
   }

   public final void setFlag(byte flag) {
      this.flag = flag;
   }

   public final String getBankCode() {
      return this.bankCode;
   }

   public final String getAccountHolder() {
      return this.accountHolder;
   }

   public final String getBranchCode() {
      return this.branchCode;
   }

   public final String getCardNumber() {
      return this.cardNumber;
   }

   public final void setCardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
   }

   public final byte getKind() {
      return this.kind;
   }

   public final void setKind(byte kind) {
      this.kind = kind;
   }

   public final byte getStatus() {
      return this.status;
   }
}
