/*
 * Builds the settings menu in its constructor. Five buttons are created with state images, style 0
 * and an action that receives this screen, then placed in one column at x 23 with a spacing
 * derived from the screen size. Last, a label is wired to key and focus listeners and given focus
 * before buildMenu runs. The five static getters at the end let package classes that receive only
 * the screen reach the private buttons.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.Label;

/**
 * Settings screen with five buttons stacked vertically, plus a label that holds focus and receives
 * key presses through SettingsKeyListener.
 */
public final class SettingsScreen extends BaseMenuPanel {
   ViewBuilder helper = new ViewBuilder();
   private Button firstMenu;
   private Button secondMenu;
   private Button thirdMenu;
   private Button fourthMenu;
   private Button fifthMenu;

   public SettingsScreen(int width, int height) {
      super(width, height, "\u062a\u0646\u0638\u064a\u0645\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0644\u0632\u0648\u0645 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u064a\u062f.");
      // initSize runs before any button is created or added, with height passed ahead of width, in
      // the same order as PasswordScreen.
      this.initSize(this.height, this.width);
      this.firstMenu = new Button(ResourceStrings.get(ResourceStrings.SETTINGS_ITEM1));
      this.firstMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM1_STATE2));
      this.firstMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM1_STATE3));
      this.firstMenu.setStyle(0);
      this.firstMenu.setAction(new UpdateAccountsAction(this));
      this.secondMenu = new Button(ResourceStrings.get(ResourceStrings.SETTINGS_ITEM2));
      this.secondMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM2_STATE2));
      this.secondMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM2_STATE3));
      this.secondMenu.setStyle(0);
      this.secondMenu.setAction(new OpenChangePasswordAction(this));
      this.thirdMenu = new Button(ResourceStrings.get(ResourceStrings.SETTINGS_ITEM3));
      this.thirdMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM3_STATE2));
      this.thirdMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM3_STATE3));
      this.thirdMenu.setStyle(0);
      this.thirdMenu.setAction(new OpenKeyChangeAction(this));
      this.fourthMenu = new Button(ResourceStrings.get(ResourceStrings.SETTINGS_ITEM4));
      this.fourthMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM4_STATE2));
      this.fourthMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM4_STATE3));
      this.fourthMenu.setStyle(0);
      this.fourthMenu.setAction(new OpenVersionAction(this));
      this.fifthMenu = new Button(ResourceStrings.get(ResourceStrings.SETTINGS_ITEM5));
      this.fifthMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM5_STATE2));
      this.fifthMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.SETTINGS_ITEM5_STATE3));
      this.fifthMenu.setStyle(0);
      this.fifthMenu.setAction(new OpenMainMenuAction(this));
      // vertical distance between consecutive menu buttons
      int spacing = (this.width - 29 - 5 * this.firstMenu.getHeight()) / 15 + this.firstMenu.getHeight() - 5;
      // All buttons share x 23; the first starts at y 29, and each following one sits one spacing
      // lower.
      this.add(this.firstMenu, 23, 29);
      this.add(this.secondMenu, 23, 29 + spacing);
      this.add(this.thirdMenu, 23, 29 + 2 * spacing);
      this.add(this.fourthMenu, 23, 29 + 3 * spacing);
      this.add(this.fifthMenu, 23, 29 + 4 * spacing);
      Label label = new Label(ResourceStrings.get(ResourceStrings.SETTINGS_LABEL));
      // The label is added after the buttons and then takes focus, so key presses reach
      // SettingsKeyListener first.
      this.add(label, 0, 26);
      label.setKeyListener(new SettingsKeyListener(this, label));
      this.setFocusListener(new SettingsFocusListener(this, label));
      label.requestFocus();
      this.buildMenu();
   }

   /**
    * Static accessors for the five buttons, for package classes such as SettingsKeyListener that
    * are given the screen and need its private buttons.
    */
   static Button getFirstMenu(SettingsScreen screen) {
      return screen.firstMenu;
   }

   static Button getSecondMenu(SettingsScreen screen) {
      return screen.secondMenu;
   }

   static Button getThirdMenu(SettingsScreen screen) {
      return screen.thirdMenu;
   }

   static Button getFourthMenu(SettingsScreen screen) {
      return screen.fourthMenu;
   }

   static Button getFifthMenu(SettingsScreen screen) {
      return screen.fifthMenu;
   }
}
