/*
 * Callback pair a component's focus listener receives when focus arrives or leaves.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;

public interface FocusListener
{
    public void onFocusGained(Component component);
    
    public void onFocusLost(Component component);
}
