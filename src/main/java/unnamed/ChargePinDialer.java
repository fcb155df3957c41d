package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Charges the handset with a bought charge PIN by dialling the operator's charge code.
 */
public final class ChargePinDialer {

    /**
     * Dials the charge string for pin: "*140*#pin#" for Hamrah-e Avval (091), "*141*pin#" for the
     * other operators.
     */
    public static void submit(String pin, String operatorCode) {
        String command;
        if (operatorCode.equals("091")) {
            command = "*140*#" + pin + "#";
        } else {
            command = "*141*" + pin + "#";
        }
        MobileBanking.getInstance().sendUSSDCommand("tel:" + command);
    }

    public static void show(String pin, String operatorCode) {
        submit(pin, operatorCode);
    }
}
