package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

/**
 * The card block panel's focus listener (set through setFocusListener): when the panel gains focus,
 * focus goes back to the title.
 */
final class CardBlockFocusListener implements FocusListener {
    private final ImageLabel titleLabel;

    CardBlockFocusListener(CardBlockPanel panel, ImageLabel titleLabel) {
        this.titleLabel = titleLabel;
    }

    public final void onFocusGained(Component source) {
        this.titleLabel.requestFocus();
    }

    public final void onFocusLost(Component source) {
    }
}
