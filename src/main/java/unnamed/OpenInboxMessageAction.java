package unnamed;

final class OpenInboxMessageAction implements ActionListener
{

    private final InboxScreen screen;

    OpenInboxMessageAction(InboxScreen selectionScreen)
    {
        screen = selectionScreen;
    }

    /**
     * Forwards the pressed button's value to the selection target. obj must be an ImageButton, or
     * the cast throws.
     */
    public final void onAction(Object obj)
    {
        InboxScreen.getSelectionTarget(screen).select(((com.aldaria.j2me.ui.ImageButton) obj).getValue());
    }
}
