/*
 * Offers a fixed list of top-up amounts as list items and passes the chosen one on to the next
 * purchase panel. When built from a TransactionRecord (mode 1), the list depends on that record's
 * operator code and label. When built from a TopUpData (mode 2), the medium list is used.
 * buildItems or buildLabelItems fill the menu, and onAmountSelected then writes the chosen text
 * into whichever object the constructor received and opens the matching panel. Amounts stay as
 * decimal strings and are never parsed here.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.ListItem;

public class AmountChoices {
    /**
     * Set only by the TransactionRecord constructor and null otherwise; both build methods read it
     * only when source is null.
     */
    private TransactionRecord sessionInfo;
    /**
     * Set only by the TopUpData constructor; a non-null value makes both build methods use
     * mediumAmounts and skip sessionInfo entirely.
     */
    private TopUpData source;
    private String[] smallAmounts;
    private String[] allAmounts;
    private String[] mediumAmounts;
    private String[] largeAmounts;
    private String[] extraAmounts;
    private String[] basicAmounts;
    /**
     * 1 after the TransactionRecord constructor and 2 after the TopUpData one; onAmountSelected
     * uses it to pick which object to update. The no-argument constructor leaves it at 0.
     */
    private byte mode;

    public AmountChoices(TransactionRecord sessionInfo) {
        this.sessionInfo = null;
        this.source = null;
        // Each constructor fills the same six arrays afresh, so every instance holds its own
        // copies.
        this.smallAmounts = new String[]{"10000", "20000", "50000", "100000", "200000"};
        this.allAmounts = new String[]{"10000", "20000", "50000", "100000", "200000", "500000", "1000000"};
        this.mediumAmounts = new String[]{"10000", "20000", "50000", "100000", "200000"};
        this.largeAmounts = new String[]{"20000", "50000", "100000", "200000", "500000"};
        this.extraAmounts = new String[]{"50000", "100000", "200000", "300000", "400000", "500000"};
        this.basicAmounts = new String[]{"20000", "50000", "100000", "200000"};
        this.mode = 0;
        this.sessionInfo = sessionInfo;
        this.mode = 1;
    }

    /**
     * Mode 2: amounts are chosen for a TopUpData, and sessionInfo stays null.
     */
    public AmountChoices(TopUpData source) {
        this.sessionInfo = null;
        this.source = null;
        this.smallAmounts = new String[]{"10000", "20000", "50000", "100000", "200000"};
        this.allAmounts = new String[]{"10000", "20000", "50000", "100000", "200000", "500000", "1000000"};
        this.mediumAmounts = new String[]{"10000", "20000", "50000", "100000", "200000"};
        this.largeAmounts = new String[]{"20000", "50000", "100000", "200000", "500000"};
        this.extraAmounts = new String[]{"50000", "100000", "200000", "300000", "400000", "500000"};
        this.basicAmounts = new String[]{"20000", "50000", "100000", "200000"};
        this.mode = 0;
        this.source = source;
        this.mode = 2;
    }

    /**
     * The list is picked by a chain of tests, and each test drops to its else branch when either
     * the operator code or the label matches, since both negated comparisons must hold to go
     * deeper. For example, code "920" with label "1" passes the first test and fails the second,
     * giving largeAmounts with 5 items. Code "091" gives allAmounts with 7 items, and a record
     * matching none of the four pairs gets smallAmounts.
     */
    public final ListItem[] buildItems() {
        ListItem[] items;
        if (this.source != null) {
            items = new ListItem[this.mediumAmounts.length];
        } else if (!this.sessionInfo.getOperatorCode().equals("091") && !this.sessionInfo.getLabel().equals("2")) {
            if (!this.sessionInfo.getOperatorCode().equals("920") && !this.sessionInfo.getLabel().equals("6")) {
                if (!this.sessionInfo.getOperatorCode().equals("931") && !this.sessionInfo.getLabel().equals("3")) {
                    if (!this.sessionInfo.getOperatorCode().equals("932") && !this.sessionInfo.getLabel().equals("7")) {
                        items = new ListItem[this.smallAmounts.length];
                    } else {
                        items = new ListItem[this.basicAmounts.length];
                    }
                } else {
                    items = new ListItem[this.extraAmounts.length];
                }
            } else {
                items = new ListItem[this.largeAmounts.length];
            }
        } else {
            items = new ListItem[this.allAmounts.length];
        }

        // The loop repeats the same chain to pick each item's text, so the array indexed here is
        // the one whose length sized items. Change both chains together, or the index can run past
        // the end of a shorter list.
        for(int i = 0; i < items.length; ++i) {
            ListItem item = new ListItem();
            if (this.source != null) {
                item.setText(this.mediumAmounts[i], 90);
            } else if (!this.sessionInfo.getOperatorCode().equals("091") && !this.sessionInfo.getLabel().equals("2")) {
                if (!this.sessionInfo.getOperatorCode().equals("920") && !this.sessionInfo.getLabel().equals("6")) {
                    if (!this.sessionInfo.getOperatorCode().equals("931") && !this.sessionInfo.getLabel().equals("3")) {
                        if (!this.sessionInfo.getOperatorCode().equals("932") && !this.sessionInfo.getLabel().equals("7")) {
                            item.setText(this.smallAmounts[i], 90);
                        } else {
                            item.setText(this.basicAmounts[i], 90);
                        }
                    } else {
                        item.setText(this.extraAmounts[i], 90);
                    }
                } else {
                    item.setText(this.largeAmounts[i], 90);
                }
            } else {
                item.setText(this.allAmounts[i], 90);
            }

            items[i] = item;
        }

        return items;
    }

    /**
     * Works like buildItems but ignores the operator code and label: it uses the medium list for a
     * TopUpData and the small list otherwise.
     */
    public final ListItem[] buildLabelItems() {
        ListItem[] items;
        if (this.source != null) {
            items = new ListItem[this.mediumAmounts.length];
        } else {
            items = new ListItem[this.smallAmounts.length];
        }

        for(int i = 0; i < items.length; ++i) {
            ListItem item = new ListItem();
            if (this.source != null) {
                item.setText(this.mediumAmounts[i], 90);
            } else {
                item.setText(this.smallAmounts[i], 90);
            }

            items[i] = item;
        }

        return items;
    }

    /**
     * In mode 1 the chosen amount is stored as the record's title and the PIN purchase panel opens
     * with that record. In any other mode it goes to setBankCode on the TopUpData and the charge
     * purchase panel opens. width and height pass unchanged to the new panel.
     */
    public final void onAmountSelected(String selected, int width, int height) {
        if (this.mode == 1) {
            this.sessionInfo.setTitle(selected);
            MobileBanking.getInstance().showPanel(new ChargePinPurchasePanel(width, height, this.sessionInfo));
        } else {
            this.source.setBankCode(selected);
            MobileBanking.getInstance().showPanel(new ChargePurchasePanel(width, height, this.source));
        }

    }

    /**
     * Leaves every field at its default: both data objects and all six arrays null, and mode 0.
     */
    public AmountChoices() {
    }
}
