/*
 * Moves focus in response to screen events: a selected component takes focus itself, a changed one
 * hands focus to its parent, and dismissal does nothing.
 */
package unnamed;

final class ChequeRegistrationFieldListener implements ScreenEventListener{
	private final ChequeRegistrationPanel	page;
	ChequeRegistrationFieldListener(ChequeRegistrationPanel page){
		this.page=page;
	}
	public final void onItemSelected(com.aldaria.j2me.ui.Component panel){
		panel.requestFocus();
	}
	public final void onItemChanged(com.aldaria.j2me.ui.Component panel){
		panel.getParent().requestFocus();
	}

	public final void onDismiss(){}
}
