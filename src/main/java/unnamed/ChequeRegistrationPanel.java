/*
 * Builds the cheque registration form. Values from an AccountData are copied into editable fields
 * and one read-only account field, the back, send and account list buttons are wired to their
 * action classes, and everything is laid out under a header label that takes the first focus.
 * Other classes in the package reach the form's state through the static accessors, for example to
 * read the fields when sending.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;

/**
 * Cheque registration form filled from an AccountData. The static accessors below let other
 * classes in this package reach its private fields.
 */
public final class ChequeRegistrationPanel extends BaseMenuPanel {
   /**
    * A new SessionContext is made for each panel; the constructor never reads it, and other
    * classes reach it through getSession.
    */
   private SessionContext session;
   private AccountData chequeData = null;
   private ImageButton backButton;
   private ImageButton sendButton;
   private ImageButton accountsButton;
   private InputField amountField;
   private InputField dateField;
   private InputField serialField;
   private InputField seriesField;
   private InputField seriesEndField;
   private InputField accountField;

   public ChequeRegistrationPanel(int width, int height, AccountData data) {
      super(width, height, "\u0628\u0627 \u0627\u0639\u0644\u0627\u0645 \u0645\u0634\u062e\u0635\u0627\u062a \u0686\u0643\u0647\u0627\u064a \u0635\u0627\u062f\u0631\u0647 \u0627\u0632 \u062d\u0633\u0627\u0628 \u062c\u0627\u0645 \u062e\u0648\u062f \u0628\u0647 \u0628\u0627\u0646\u0643 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0686\u0643\u0647\u0627\u064a \u062f\u0633\u062a\u0643\u0627\u0631\u064a \u0634\u062f\u0647 \u062c\u0644\u0648\u06af\u064a\u0631\u064a \u0646\u0645\u0627\u064a\u064a\u062f. \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628\u0647\u0627 \u0634\u062f\u0647 \u0648 \u062d\u0633\u0627\u0628 \u062c\u0627\u0645 \u0645\u0648\u0631\u062f \u0646\u0638\u0631\u062e\u0648\u062f\u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0641\u0631\u0645 \u0631\u0627 \u062a\u0643\u0645\u064a\u0644 \u0641\u0631\u0645\u0627\u064a\u064a\u062f. \u0643\u0644\u064a\u062f \u0627\u0631\u0633\u0627\u0644 \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f. \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0645\u0634\u062e\u0635\u0627\u062a \u0647\u0631 \u0628\u0631\u06af \u0686\u06a9 \u0631\u0627 \u0686\u0646\u062f \u0628\u0627\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f.");
      // A null argument is replaced by a fresh AccountData, so chequeData is never null after this
      // and the later null checks always pass.
      if(data != null) {
         this.chequeData = data;
      } else {
         this.chequeData = new AccountData();
      }

      this.session = new SessionContext();
      // Each field is built with the same first two arguments. The third argument varies: 6 for
      // serial, date and series, 2 for the series end, 12 for the amount and 15 for the account.
      this.serialField = new InputField(1, false, 6);
      this.dateField = new InputField(1, false, 6);
      this.seriesField = new InputField(1, false, 6);
      this.seriesEndField = new InputField(1, false, 2);
      this.amountField = new InputField(1, false, 12);
      this.accountField = new InputField(1, false, 15);
      this.serialField.setSize(42, 7);
      this.dateField.setSize(49, 7);
      this.seriesField.setSize(50, 7);
      this.seriesEndField.setSize(20, 7);
      this.amountField.setSize(96, 7);
      this.accountField.setSize(82, 7);
      this.dateField.setDateFormat(true);
      // The account field is read-only; its text can only come from chequeData.
      this.accountField.setEditable(false);
      this.amountField.setAmountFormat(true);
      // Each AccountData value fills a field only when it is not empty, so an empty value leaves
      // the field untouched. The mapping is getNumber to serial, getOwner to date, getPin to
      // amount and getCode to account.
      if(this.chequeData != null && !this.chequeData.getNumber().equals("")) {
         this.serialField.setText(this.chequeData.getNumber());
      }

      // The combined value is split after the sixth character, e.g. an 8-character value gives 6
      // characters to seriesField and 2 to seriesEndField. It must be at least 6 characters long, or
      // substring throws StringIndexOutOfBoundsException.
      if(this.chequeData != null && !this.chequeData.getExpiryWithSecond().equals("")) {
         this.seriesField.setText(this.chequeData.getExpiryWithSecond().substring(0, 6));
         this.seriesEndField.setText(this.chequeData.getExpiryWithSecond().substring(6));
      }

      // This runs after the split above, so a non-empty getExpiry overwrites the first part. In
      // the same way, a non-empty getSecond below overwrites the second part.
      if(this.chequeData != null && !this.chequeData.getExpiry().equals("")) {
         this.seriesField.setText(this.chequeData.getExpiry());
      }

      if(this.chequeData != null && !this.chequeData.getSecond().equals("")) {
         this.seriesEndField.setText(this.chequeData.getSecond());
      }

      if(this.chequeData != null && !this.chequeData.getOwner().equals("")) {
         this.dateField.setText(this.chequeData.getOwner());
      }

      if(this.chequeData != null && !this.chequeData.getPin().equals("")) {
         this.amountField.setText(this.chequeData.getPin());
      }

      if(this.chequeData != null && !this.chequeData.getCode().equals("")) {
         this.accountField.setText(this.chequeData.getCode());
      }

      // Each button gets a default image plus separate images for states 2 and 3, and is then put
      // in state 0 before its action listener is attached.
      this.backButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_IMAGE));
      this.backButton.setImage(2, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_FOCUSED));
      this.backButton.setImage(3, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_PRESSED));
      this.backButton.setState(0);
      this.backButton.setActionListener(new ChequeRegistrationFormBackAction(this));
      this.sendButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.SEND_IMAGE));
      this.sendButton.setImage(2, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_FOCUSED));
      this.sendButton.setImage(3, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_PRESSED));
      this.sendButton.setState(0);
      this.sendButton.setActionListener(new ChequeRegistrationSendAction(this));
      this.accountsButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE));
      this.accountsButton.setImage(2, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_FOCUSED));
      this.accountsButton.setImage(3, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_PRESSED));
      this.accountsButton.setState(0);
      this.accountsButton.setActionListener(new ChequeRegistrationAccountListAction(this));
      // Every editable field gets its own listener instance. The read-only account field gets
      // none.
      this.serialField.setEventListener(new ChequeRegistrationFieldListener(this));
      this.seriesField.setEventListener(new ChequeRegistrationFieldListener(this));
      this.seriesEndField.setEventListener(new ChequeRegistrationFieldListener(this));
      this.dateField.setEventListener(new ChequeRegistrationFieldListener(this));
      this.amountField.setEventListener(new ChequeRegistrationFieldListener(this));
      // The layout is set up before any component is added.
      this.initLayout(this.height, this.width);
      this.add(this.accountField, 13, 74);
      this.add(this.accountsButton, 100, 69);
      this.add(this.serialField, 13, 91);
      this.add(this.seriesField, 13, 109);
      // seriesEndField shares seriesField's second coordinate (109) and sits at a larger first
      // one, so the two parts of the series appear side by side.
      this.add(this.seriesEndField, 77, 109);
      this.add(this.dateField, 13, 128);
      this.add(this.amountField, 13, 146);
      this.add(this.backButton, 20, 164);
      this.add(this.sendButton, 94, 164);
      ImageLabel header = new ImageLabel(ResourceStrings.getImage(ResourceStrings.CHEQUE_HEADER_IMAGE));
      this.add(header, 7, 44);
      header.setKeyListener(new ChequeRegistrationKeyListener(this, header));
      this.setFocusListener(new ChequeRegistrationFocusListener(this, header));
      // The header, not a field, gets the first focus, so its key listener handles keys until the
      // user picks a field.
      header.requestFocus();
      // The menu is built last, after every component and listener exists.
      this.buildMenu();
   }

   /**
    * These package-level static accessors expose only some of the private fields; accountField and
    * accountsButton have none.
    */
   static InputField getSeriesField(ChequeRegistrationPanel panel) {
      return panel.seriesField;
   }

   static InputField getSeriesEndField(ChequeRegistrationPanel panel) {
      return panel.seriesEndField;
   }

   static AccountData getChequeData(ChequeRegistrationPanel panel) {
      return panel.chequeData;
   }

   static InputField getSerialField(ChequeRegistrationPanel panel) {
      return panel.serialField;
   }

   static InputField getDateField(ChequeRegistrationPanel panel) {
      return panel.dateField;
   }

   static InputField getAmountField(ChequeRegistrationPanel panel) {
      return panel.amountField;
   }

   static SessionContext getSession(ChequeRegistrationPanel panel) {
      return panel.session;
   }

   static ImageButton getSendButton(ChequeRegistrationPanel panel) {
      return panel.sendButton;
   }

   static ImageButton getBackButton(ChequeRegistrationPanel panel) {
      return panel.backButton;
   }
}
