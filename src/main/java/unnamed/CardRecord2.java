package unnamed;

/**
 * Holder for a card's name, type, number and bank code. The no-argument form starts with type 0
 * and empty strings rather than nulls.
 */
public final class CardRecord2 {
    private byte cardType = 0;
    private String cardNumber = "";
    private String cardName = "";
    private String bankCode = "";

    public CardRecord2() {
    }

    /**
     * Values are stored exactly as passed, including null.
     */
    public CardRecord2(String cardName, byte cardType, String cardNumber, String bankCode) {
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.bankCode = bankCode;
    }

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final byte getCardType() {
        return this.cardType;
    }

    public final void setCardType(byte cardType) {
        this.cardType = cardType;
    }
}
