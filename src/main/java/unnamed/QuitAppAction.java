/*
 * Quits the application on selection; the main menu screen argument is ignored.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class QuitAppAction implements ActionCallback {
    QuitAppAction(MainMenuScreen owner) {
    }

    public final void onAction(Object source) {
        MobileBanking.quitApp();
    }
}
