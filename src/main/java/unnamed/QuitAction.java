/*
 * Action that exits the application through MobileBanking.quitApp() whenever it is triggered,
 * whatever its source.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class QuitAction
    implements ActionListener {
	QuitAction(PasswordScreen panel) {
	}

	public final void onAction(Object source) {
		MobileBanking.quitApp();
	}
}
