/*
 * Maps number keys on the cheque registration page to its buttons: key 1 fires the send button's
 * listener and key 0 fires the back button's, each receiving the stored image label as the
 * selected item; other keys and typed characters are ignored.
 */
package unnamed;

final class ChequeRegistrationKeyListener implements KeyListener{
	private final ChequeRegistrationPanel	page;
	private final com.aldaria.j2me.ui.ImageLabel	panel;
	ChequeRegistrationKeyListener(ChequeRegistrationPanel page,com.aldaria.j2me.ui.ImageLabel panel){
		this.page=page;
		this.panel=panel;
	}
	public final void onKeyPressed(com.aldaria.j2me.ui.Component item,int key){
		// key code of '1'
		if(key==49){
			ChequeRegistrationPanel.getSendButton(page).getListener().onItemSelected(panel);
		}
		// key code of '0'
		else if(key==48){
			ChequeRegistrationPanel.getBackButton(page).getListener().onItemSelected(panel);
		}
	}
	public final void onCharTyped(com.aldaria.j2me.ui.Component item,int key,char c){}
}
