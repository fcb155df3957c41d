package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Validates a charge request, then sends it. On a validation error it shows the message and then a
 * ChargePurchasePanel for the same record.
 */
public final class ChargeRequestHandler {

    private RequestRecord paymentRequest = new RequestRecord();
    private TopUpData chargeRecord;

    public final void submitCharge(TopUpData eCardRecord, int height, int width) {
        String err = "";
        chargeRecord = eCardRecord;
        TransactionData response = null;
        // Checks run in a fixed order and only the first failure's message is kept. The order is
        // account, operator code, bank code, then reference. An empty string or "0" counts as
        // missing, but the reference may stay empty: that charges this handset's own SIM.
        if (eCardRecord.getAccount().length() > 0 && !eCardRecord.getAccount().equals("0")) {
            if (eCardRecord.getOperatorCode().length() > 0 && !eCardRecord.getOperatorCode().equals("0")) {
                // The bank code must parse as a positive long, and non-numeric text throws
                // NumberFormatException here.
                if (eCardRecord.getBankCode().length() == 0 || eCardRecord.getBankCode().equals("0") || Long.parseLong(eCardRecord.getBankCode()) <= 0) {
                    err = "\u0645\u0628\u0644\u063a \u0627\u0639\u062a\u0628\u0627\u0631  \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                } else if (eCardRecord.getReference().length() > 0) {
                    // For operator "091", the reference must start with "091" and have at least 11
                    // characters.
                    if (chargeRecord.getOperatorCode().equals("091")) {
                        if (!chargeRecord.getReference().startsWith("091")) {
                            err = "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0646\u0627 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
                        } else if (eCardRecord.getReference().length() < 11) {
                            err = "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0646\u0627 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
                        }
                    } else if (chargeRecord.getOperatorCode().equals("935")) {
                        // A "0" is appended before parsing, so "10000" gives 100000 and passes,
                        // while "500001" gives 5000010 and fails.
                        if ((Long.parseLong(eCardRecord.getBankCode() + "0") < 100000) || (Long.parseLong(eCardRecord.getBankCode() + "0") > 5000000)) {
                            err = "\u0645\u0628\u0644\u063a \u0627\u0639\u062a\u0628\u0627\u0631  \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
                        } else if (!chargeRecord.getReference().startsWith("093")) {
                            err = "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0646\u0627 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
                        } else if (eCardRecord.getReference().length() < 11) {
                            err = "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0646\u0627 \u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
                        }
                    }
                }
            } else {
                err = "\u0634\u0631\u06a9\u062a \u062e\u062f\u0645\u0627\u062a\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
            }
        } else {
            err = "\u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
        }
        // An empty err means every check passed. Other operator codes get only the bank code
        // check.
        if (err.equals("")) {
            paymentRequest.setStatusCode((byte) 0x44);
            paymentRequest.setPassword(MobileBanking.getPass());
            paymentRequest.setOperatorCode(eCardRecord.getOperatorCode());
            paymentRequest.setChargeType(eCardRecord.getChargeType());
            paymentRequest.setChargeAmount(eCardRecord.getBankCode());
            // The account is carried in the account number field of the request.
            paymentRequest.setAccountNumber(eCardRecord.getAccount());
            paymentRequest.setKindCode(eCardRecord.getKind());
            paymentRequest.setMobileNumber(eCardRecord.getReference());
            RequestBuilder transact = new RequestBuilder(paymentRequest);
            try {
                response = transact.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only channels 0 and 1 show a message, and any other value shows nothing.
            if (response != null && response.getChannel() == 0) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
            } else if (response == null || response.getChannel() == 1) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
            }
        } else {
            // The message panel leads on to a fresh ChargePurchasePanel built from the same
            // record.
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, err, new ChargePurchasePanel(width, height, eCardRecord)));
        }
    }
}
