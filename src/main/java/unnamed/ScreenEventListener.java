package unnamed;

import com.aldaria.j2me.ui.Component;

/**
 * Callbacks for a screen's items: selected, changed, and the screen being dismissed.
 */
public interface ScreenEventListener {
    void onItemSelected(Component c);

    void onItemChanged(Component c);

    void onDismiss();
}
