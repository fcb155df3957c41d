package unnamed;

/**
 * Runs on any argument and always refreshes the owner's type list with 16.
 */
final class OwnerRefreshAction implements ActionListener {
	private final TransferTypeScreen owner;

	OwnerRefreshAction(final TransferTypeScreen owner) {
		this.owner = owner;
	}

	public final void onAction(final Object argument) {
		TransferTypeScreen.getNavigator(this.owner).navigate(16);
	}
}
