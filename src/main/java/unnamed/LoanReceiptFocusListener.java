package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

/**
 * When the loan receipt gains focus, focus goes back to its title so key '0' keeps working.
 */
final class LoanReceiptFocusListener implements FocusListener {
    private final ImageLabel header;

    LoanReceiptFocusListener(Service47Panel panel, ImageLabel header) {
        this.header = header;
    }

    public final void onFocusGained(Component source) {
        this.header.requestFocus();
    }

    public final void onFocusLost(Component source) {
    }
}
