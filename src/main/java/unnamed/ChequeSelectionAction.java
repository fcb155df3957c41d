package unnamed;

final class ChequeSelectionAction implements ActionListener
{

    private final InboxScreen screen;

    ChequeSelectionAction(InboxScreen selectionScreen)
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
