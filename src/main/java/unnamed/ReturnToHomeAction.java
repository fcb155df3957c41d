/*
 * Callback that shows a new MainMenuScreen using the width and height of the ReviewScreen it was
 * built with. The source argument is ignored.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ReturnToHomeAction implements ActionCallback {

    private final ReviewScreen screen;

    ReturnToHomeAction(ReviewScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new MainMenuScreen(this.screen.width, this.screen.height));
    }
}
