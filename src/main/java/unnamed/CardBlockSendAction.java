/*
 * Builds a request from the panel's card and the stored login password, sends it through
 * RequestBuilder, and shows a ResultPanel chosen by the response channel. The panel's width and
 * height are read first and reused for the result screen.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Sends the card block request (16) for the shown card: its type and the number after 610433.
 */
final class CardBlockSendAction implements ActionListener {
    private final CardBlockPanel panel;

    CardBlockSendAction(CardBlockPanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        int width = this.panel.width;
        int height = this.panel.height;
        Tally card = CardBlockPanel.getCard(this.panel);
        RequestRecord request = new RequestRecord();
        request.setPassword(MobileBanking.getPass());
        request.setStatusCode((byte) 16);
        // The count is narrowed to a byte, so a count above 127 wraps to a negative code.
        request.setKindCode((byte) card.getCount());
        request.setAccountNumber(card.getText());
        RequestBuilder builder = new RequestBuilder(request);
        TransactionData response = null;
        // A thrown exception is printed and leaves response null, so the second branch below shows
        // the same panel as channel 1.
        try {
            response = builder.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only channels 0 and 1 show a message.
        if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
        } else if (response == null || response.getChannel() == 1) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
        }
    }
}
