/*
 * Maps the digit keys of a focus label to inbox actions on its InboxScreen. The menu, item array
 * and opener are read through the screen's static getters on every press.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.FocusLabel;

final class InboxKeyListener implements KeyListener {
    private final FocusLabel panel;
    private final InboxScreen owner;

    InboxKeyListener(InboxScreen owner, FocusLabel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    // '0' runs the menu action; '1'..'9' select the matching item unless its id is 999
    public final void onKeyPressed(Component event, int key) {
        // Key codes are character codes: 48 is '0' and 49 to 57 are '1' to '9'.
        if (key == 48) {
            // Key '0' fires the menu's action with this focus label as source rather than selecting
            // an item.
            InboxScreen.getMenu(owner).getActionListener().run(this.panel);
        } else if (key == 49) {
            // Digit n reads item n-1, so the items array must hold at least as many entries as the
            // highest key pressed, or the lookup throws ArrayIndexOutOfBoundsException. Example:
            // key 52 ('4') reads items[3] and, if its id is not 999, passes that id to the
            // opener's select.
            if (InboxScreen.getItems(owner)[0].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[0].getId());
            }
        } else if (key == 50) {
            if (InboxScreen.getItems(owner)[1].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[1].getId());
            }
        } else if (key == 51) {
            if (InboxScreen.getItems(owner)[2].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[2].getId());
            }
        } else if (key == 52) {
            if (InboxScreen.getItems(owner)[3].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[3].getId());
            }
        } else if (key == 53) {
            if (InboxScreen.getItems(owner)[4].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[4].getId());
            }
        } else if (key == 54) {
            if (InboxScreen.getItems(owner)[5].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[5].getId());
            }
        } else if (key == 55) {
            if (InboxScreen.getItems(owner)[6].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[6].getId());
            }
        } else if (key == 56) {
            if (InboxScreen.getItems(owner)[7].getId() != 999) {
                InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[7].getId());
            }
        } else if (key == 57 && InboxScreen.getItems(owner)[8].getId() != 999) {
            InboxScreen.getOpener(owner).select(InboxScreen.getItems(owner)[8].getId());
        }
    }

    /**
     * Typed characters are ignored; only key presses act.
     */
    public final void onCharTyped(Component event, int key, char ch) {
    }
}
