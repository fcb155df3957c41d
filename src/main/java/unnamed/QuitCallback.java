package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class QuitCallback implements ActionListener {
    QuitCallback(TokenRequestPanel tokenRequestPanel) {
    }

    public final void onAction(Object source) {
        MobileBanking.quitApp();
    }
}
