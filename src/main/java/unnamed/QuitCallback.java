/*
 * Action listener that ends the application when triggered; it ignores its constructor argument.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class QuitCallback implements ActionListener {
    QuitCallback(ActivationPanel activationPanel) {
    }

    public final void onAction(Object source) {
        MobileBanking.quitApp();
    }
}
