package unnamed;

final class OpenInboxMessageAction implements ActionListener
{

    private final InboxScreen screen;

    OpenInboxMessageAction(InboxScreen selectionScreen)
    {
        screen = selectionScreen;
    }

    /**
     * Forwards the pressed button's value to the selection target. source must be an ImageButton, or
     * the cast throws.
     */
    public final void onAction(Object source)
    {
        InboxScreen.getSelectionTarget(screen).select(((com.aldaria.j2me.ui.ImageButton) source).getValue());
    }
}
