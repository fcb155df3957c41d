package unnamed;

import com.aldaria.j2me.ui.Label;

/**
 * A label that shows a message.
 */
public class MessageDialog extends Label {
    public MessageDialog() {
    }

    public MessageDialog(String message) {
        super(message);
    }
}
