/*
 * Sends the app back to its entry screen when a session times out: the password screen with the
 * logged-in flag cleared if a secondary code is stored, otherwise the activation panel.
 */
package com.aldaria.j2me.client;

import java.util.TimerTask;

import unnamed.LoginController;
import unnamed.PasswordScreen;
import unnamed.ResourceStrings;
import unnamed.ActivationPanel;

public final class SessionTimeoutTask extends TimerTask
{
  private MobileBanking app;
  private LoginController sessionState = new LoginController(null, ResourceStrings.screenHeight, ResourceStrings.screenWidth);
  public SessionTimeoutTask(MobileBanking banking)
  {
    this.app = banking;
  }
  public final void run()
  {
    // the records as they are now: at construction they aren't loaded yet
    this.sessionState = new LoginController(null, ResourceStrings.screenHeight, ResourceStrings.screenWidth);
    if (this.sessionState.hasSecondaryCode()) {
		MobileBanking.loggedin = false;
		this.app.showPanel(new PasswordScreen(ResourceStrings.screenHeight, ResourceStrings.screenWidth, this.sessionState));
    }
    else {
    	// The logged-in flag is left unchanged on this path.
    	this.app.showPanel(new ActivationPanel(ResourceStrings.screenHeight, ResourceStrings.screenWidth, this.sessionState));
    }
  }
}
