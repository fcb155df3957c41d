package unnamed;

/**
 * Runs on any argument and always selects option 16 (the IBAN inquiry) in the owner's type list.
 */
final class NavigateToOption16Action implements ActionListener {
	private final TransferTypeScreen owner;

	NavigateToOption16Action(final TransferTypeScreen owner) {
		this.owner = owner;
	}

	public final void onAction(final Object source) {
		TransferTypeScreen.getNavigator(this.owner).navigate(16);
	}
}
