/*
 * Holds one record's operator code, title, label, description and status byte, each set through
 * plain getters and setters. The operator name is not a field; it comes from the operator code, so
 * changing the code also changes the name getOperatorName returns.
 */
package unnamed;

public final class TransactionRecord
{
	/**
	 * Every string field starts as an empty string and status starts at 0, so a fresh record never
	 * returns null from its getters.
	 */
	private String operatorCode = "";
	private String title = "";
	private String label = "";
    private String description = "";
    private byte status = 0;
    
    public final String getDescription() {
          return this.description;
        }
    public final void setDescription(String description) {
          this.description = description;
        }
    
	public final byte getStatus() {
          return this.status;
        }
    public final void setStatus(byte status) {
          this.status = status;
        }
    
      
	public final String getTitle() {
		return this.title;
	}
	public final void setTitle(String title) {
		this.title = title;
	}
        
	public final String getOperatorCode() {
		return this.operatorCode;
	}
	public final void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
        
	public final String getLabel() {
		return this.label;
	}
	/**
	 * Derived from operatorCode on every call through CardUtils.getOperatorName; nothing is
	 * stored.
	 */
	public final String getOperatorName() {
	    return CardUtils.getOperatorName(this.operatorCode);
	}
}
