package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class PickJamAccountAction implements ActionCallback {

    private final AccountListPanel owner;

    PickJamAccountAction(final AccountListPanel accountListPanel) {
        owner = accountListPanel;
    }

    /**
     * source must be a ListItem, or the cast throws ClassCastException. Its value is opened with the
     * owner's size.
     */
    public void onAction(Object source) {
        AccountListPanel.getListModel(owner).open(1, ((ListItem)source).getValue(), owner.width, owner.height);
    }
}
