/*
 * Checks a bill payment entry field by field and sends it as a RequestRecord only when no check
 * fails. Validation is one nested chain that stops at the first failure and keeps one message. It
 * checks that detail, label, number and code are present, then their lengths, a check digit on a
 * zero-padded copy of the label, and a type digit from the label. Last come agreement between the
 * code and the number's prefix, and the two type arguments. On success the reply's channel decides
 * which ResultPanel appears.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Validates a deposit request from a RecordEntry, then sends it. On a validation error it shows
 * the message and then a BillPaymentScreen for the same entry.
 */
public final class DepositRequestHandler {

    private int expectedType;
    private int selectedType;
    /**
     * Holds the label form used for the check-digit test; the request itself sends the unpadded
     * label.
     */
    private String depositId;

    /**
     * depositId starts empty, and submitDeposit overwrites it on every call.
     */
    public DepositRequestHandler() {
        super();
        depositId = "";
    }

    /**
     * expectedType and selectedType are kept in the fields of those names. Both are compared at the end of
     * validation.
     */
    public final void submitDeposit(RecordEntry info, int height, int width, int expectedType, int selectedType) {
        String message;
        this.expectedType = expectedType;
        this.selectedType = selectedType;
        TransactionData response = null;
        // Labels of 6 to 12 characters go through CardUtils.padLeft with width 13 and fill '0'
        // before the check-digit test. Shorter or longer labels are kept as they are.
        if (info.getLabel().length() < 6 || info.getLabel().length() >= 13) {
            depositId = info.getLabel();
        } else {
            depositId = CardUtils.padLeft(info.getLabel(), 13, '0', true);
        }
        // Each field must be non-empty and not "0". The order is detail, label, number, then code,
        // and the first empty or "0" field decides the message.
        if (info.getDetail().length() > 0 && !info.getDetail().equals("0")) {
            if (info.getLabel().length() > 0 && !info.getLabel().equals("0")) {
                if (info.getNumber().length() > 0 && !info.getNumber().equals("0")) {
                    if (info.getCode().length() > 0 && !info.getCode().equals("0")) {
                        // Any non-zero result from CardUtils.compareLength counts as a failure.
                        // Label and number use limits 6 and 13; the code uses 4 and 13.
                        if (CardUtils.compareLength(info.getLabel(), 6, 13) != 0) {
                            message = "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u062d\u062f\u0627\u0642\u0644 \u0634\u0634 \u0648 \u062d\u062f\u0627\u0643\u062b\u0631 \u0633\u064a\u0632\u062f\u0647 \u0631\u0642\u0645 \u0627\u0633\u062a.";
                        } else if (CardUtils.compareLength(info.getNumber(), 6, 13) != 0) {
                            message = "\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u062d\u062f\u0627\u0642\u0644 \u0634\u0634 \u0648 \u062d\u062f\u0627\u0643\u062b\u0631 \u0633\u064a\u0632\u062f\u0647 \u0631\u0642\u0645 \u0627\u0633\u062a.";
                        } else if (CardUtils.compareLength(info.getCode(), 4, 13) != 0) {
                            message = "\u0645\u0628\u0644\u063a \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                        } else if (!CardUtils.isValidCheckDigit(depositId)) {
                            message = "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                        } else {
                            // Takes the second-to-last character of the label: for "1234567890123"
                            // that is substring(11, 12), the character "2". Only 1 to 6 passes,
                            // while 0, 7, 8 or 9 give the label error. A non-digit there makes
                            // Integer.parseInt throw NumberFormatException.
                            String typeDigit = info.getLabel().substring(info.getLabel().length() - 2, info.getLabel().length() - 1);
                            if ((Integer.parseInt(typeDigit) > 0) && (Integer.parseInt(typeDigit) <= 6)) {
                                long billAmount = Long.parseLong(info.getCode());
                                // Drops the last five characters of the number and scales by 1000.
                                // Number "12345678" gives "123", so paymentIdAmount is 123000, and
                                // the code must parse to exactly 123000.
                                long paymentIdAmount = (Long.parseLong(info.getNumber().substring(0, info.getNumber().length() - 5))) * 1000;

                                if (billAmount != paymentIdAmount) {
                                    message = "\u0645\u0628\u0644\u063a \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                                } else if (!CardUtils.isValidPaymentId(info.getNumber(), depositId, billAmount)) {
                                    message = ("\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
                                } else if (!(info.getNumber().startsWith(String.valueOf(billAmount / 1000)))) {
                                    message = "\u0645\u0628\u0644\u063a \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                                } else if (selectedType == -1) {
                                    message = "\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9\u06cc \u0627\u0632 \u0627\u0646\u0648\u0627\u0639 \u0642\u0628\u0636 \u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
                                } else if (selectedType != expectedType) {
                                    message = "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                                } else {
                                    message = "";
                                }
                            } else {
                                message = "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                            }
                        }
                    } else {
                        message = "\u0645\u0628\u0644\u063a \u0642\u0628\u0636 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
                    }
                } else {
                    message = "\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u062d\u062f\u0627\u0642\u0644 \u0634\u0634 \u0648 \u062d\u062f\u0627\u0643\u062b\u0631 \u0633\u064a\u0632\u062f\u0647 \u0631\u0642\u0645 \u0627\u0633\u062a.";
                }
            } else {
                message = "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
            }
        } else {
            message = "\u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
        }
        // An empty message is the only path to sending.
        if (message.equals("")) {
            RequestRecord trans = new RequestRecord();
            trans.setStatusCode((byte) 0x0A);
            trans.setPassword(MobileBanking.getPass());
            // Bill id, payment id and amount are sent as entered, using the raw label rather than
            // the padded depositId; detail becomes the account number.
            trans.setBillId(info.getLabel());
            trans.setPaymentId(info.getNumber());
            trans.setAmount(info.getCode());
            trans.setAccountNumber(info.getDetail());
            trans.setKindCode(info.getKind());
            RequestBuilder transact = new RequestBuilder(trans);
            // If send throws, the trace is printed and response stays null, which leads to the
            // network-error panel below.
            try {
                response = transact.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Channel 0 shows the sent panel with no follow-up screen, and null or channel 1 shows
            // the network-error panel. Any other channel value shows no panel.
            if (response != null && response.getChannel() == 0) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
            } else if (response == null || response.getChannel() == 1) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
            }
        } else {
            // The message panel leads on to a fresh BillPaymentScreen built from the same entry.
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, message, new BillPaymentScreen(width, height, info)));
        }
    }
}
