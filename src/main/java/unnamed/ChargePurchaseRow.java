/*
 * Mutable holder of four string fields with one getter and one setter each; setters do no checking
 * and can store null.
 */
package unnamed;

public final class ChargePurchaseRow {
    private String title;
    private String description;
    private String subtitle;
    private String url;

    /**
     * Every field starts as an empty string, so getters return non-null values until a setter is
     * given null.
     */
    public ChargePurchaseRow() {
        this.title = "";
        this.subtitle = "";
        this.description = "";
        this.url = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String value) {
        this.url = value;
    }
}
