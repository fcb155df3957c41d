package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;

/**
 * Card form panel filled from an AccountData. The static accessors below let other classes in this
 * package reach its private fields.
 */
public final class ChequeRegistrationPanel extends BaseMenuPanel {
   private SessionContext model;
   private AccountData cardData = null;
   private ImageButton confirmButton;
   private ImageButton cancelButton;
   private ImageButton helpButton;
   private InputField pinField;
   private InputField ownerField;
   private InputField numberField;
   private InputField expiryField;
   private InputField secondField;
   private InputField codeField;

   public ChequeRegistrationPanel(int width, int height, AccountData data) {
      super(width, height, "\u0628\u0627 \u0627\u0639\u0644\u0627\u0645 \u0645\u0634\u062e\u0635\u0627\u062a \u0686\u0643\u0647\u0627\u064a \u0635\u0627\u062f\u0631\u0647 \u0627\u0632 \u062d\u0633\u0627\u0628 \u062c\u0627\u0645 \u062e\u0648\u062f \u0628\u0647 \u0628\u0627\u0646\u0643 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0686\u0643\u0647\u0627\u064a \u062f\u0633\u062a\u0643\u0627\u0631\u064a \u0634\u062f\u0647 \u062c\u0644\u0648\u06af\u064a\u0631\u064a \u0646\u0645\u0627\u064a\u064a\u062f. \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628\u0647\u0627 \u0634\u062f\u0647 \u0648 \u062d\u0633\u0627\u0628 \u062c\u0627\u0645 \u0645\u0648\u0631\u062f \u0646\u0638\u0631\u062e\u0648\u062f\u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0641\u0631\u0645 \u0631\u0627 \u062a\u0643\u0645\u064a\u0644 \u0641\u0631\u0645\u0627\u064a\u064a\u062f. \u0643\u0644\u064a\u062f \u0627\u0631\u0633\u0627\u0644 \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f. \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0645\u0634\u062e\u0635\u0627\u062a \u0647\u0631 \u0628\u0631\u06af \u0686\u06a9 \u0631\u0627 \u0686\u0646\u062f \u0628\u0627\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f.");
      // A null argument is replaced by a fresh AccountData, so cardData is never null after this
      // and the later null checks always pass.
      if(data != null) {
         this.cardData = data;
      } else {
         this.cardData = new AccountData();
      }

      this.model = new SessionContext();
      this.numberField = new InputField(1, false, 6);
      this.ownerField = new InputField(1, false, 6);
      this.expiryField = new InputField(1, false, 6);
      this.secondField = new InputField(1, false, 2);
      this.pinField = new InputField(1, false, 12);
      this.codeField = new InputField(1, false, 15);
      this.numberField.setSize(42, 7);
      this.ownerField.setSize(49, 7);
      this.expiryField.setSize(50, 7);
      this.secondField.setSize(20, 7);
      this.pinField.setSize(96, 7);
      this.codeField.setSize(82, 7);
      this.ownerField.setDateFormat(true);
      // The code field is read-only; its text can only come from cardData.
      this.codeField.setEditable(false);
      this.pinField.setAmountFormat(true);
      if(this.cardData != null && !this.cardData.getNumber().equals("")) {
         this.numberField.setText(this.cardData.getNumber());
      }

      // The combined value is split after the sixth character, e.g. an 8-character value gives 6
      // characters to expiryField and 2 to secondField. It must be at least 6 characters long, or
      // substring throws StringIndexOutOfBoundsException.
      if(this.cardData != null && !this.cardData.getExpiryWithSecond().equals("")) {
         this.expiryField.setText(this.cardData.getExpiryWithSecond().substring(0, 6));
         this.secondField.setText(this.cardData.getExpiryWithSecond().substring(6));
      }

      // These run after the split above, so a non-empty separate expiry or second value overrides
      // the split text.
      if(this.cardData != null && !this.cardData.getExpiry().equals("")) {
         this.expiryField.setText(this.cardData.getExpiry());
      }

      if(this.cardData != null && !this.cardData.getSecond().equals("")) {
         this.secondField.setText(this.cardData.getSecond());
      }

      if(this.cardData != null && !this.cardData.getOwner().equals("")) {
         this.ownerField.setText(this.cardData.getOwner());
      }

      if(this.cardData != null && !this.cardData.getPin().equals("")) {
         this.pinField.setText(this.cardData.getPin());
      }

      if(this.cardData != null && !this.cardData.getCode().equals("")) {
         this.codeField.setText(this.cardData.getCode());
      }

      // The names do not match the wiring: confirmButton carries the back images and
      // CardBackAction.
      this.confirmButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_IMAGE));
      this.confirmButton.setImage(2, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_FOCUSED));
      this.confirmButton.setImage(3, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_PRESSED));
      this.confirmButton.setState(0);
      this.confirmButton.setActionListener(new CardBackAction(this));
      // cancelButton carries the send images and CardPayAction.
      this.cancelButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.SEND_IMAGE));
      this.cancelButton.setImage(2, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_FOCUSED));
      this.cancelButton.setImage(3, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_PRESSED));
      this.cancelButton.setState(0);
      this.cancelButton.setActionListener(new CardPayAction(this));
      this.helpButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE));
      this.helpButton.setImage(2, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_FOCUSED));
      this.helpButton.setImage(3, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_PRESSED));
      this.helpButton.setState(0);
      this.helpButton.setActionListener(new AccountQueryCallback(this));
      this.numberField.setEventListener(new BackPanelListener(this));
      this.expiryField.setEventListener(new CancelPanelListener(this));
      this.secondField.setEventListener(new ConfirmPanelListener(this));
      this.ownerField.setEventListener(new HelpPanelListener(this));
      this.pinField.setEventListener(new ExitPanelListener2(this));
      this.initLayout(this.height, this.width);
      this.add(this.codeField, 13, 74);
      this.add(this.helpButton, 100, 69);
      this.add(this.numberField, 13, 91);
      this.add(this.expiryField, 13, 109);
      this.add(this.secondField, 77, 109);
      this.add(this.ownerField, 13, 128);
      this.add(this.pinField, 13, 146);
      this.add(this.confirmButton, 20, 164);
      this.add(this.cancelButton, 94, 164);
      // The header is added last and given focus, so the form opens on the header rather than on a
      // field. Its focus listener is attached before requestFocus, so the listener is already in
      // place when the header takes focus.
      ImageLabel header = new ImageLabel(ResourceStrings.getImage(ResourceStrings.CHEQUE_HEADER_IMAGE));
      this.add(header, 7, 44);
      header.setFocusListener(new SoftKeyListener(this, header));
      this.setKeyListener(new CloseDialogListener(this, header));
      header.requestFocus();
      // The menu is built only after all components are added.
      this.buildMenu();
   }

   /**
    * Package-level accessors for fields that are otherwise private.
    */
   static InputField getExpiryField(ChequeRegistrationPanel panel) {
      return panel.expiryField;
   }

   static InputField getSecondField(ChequeRegistrationPanel panel) {
      return panel.secondField;
   }

   static AccountData getCardData(ChequeRegistrationPanel panel) {
      return panel.cardData;
   }

   static InputField getNumberField(ChequeRegistrationPanel panel) {
      return panel.numberField;
   }

   static InputField getOwnerField(ChequeRegistrationPanel panel) {
      return panel.ownerField;
   }

   static InputField getPinField(ChequeRegistrationPanel panel) {
      return panel.pinField;
   }

   static SessionContext getModel(ChequeRegistrationPanel panel) {
      return panel.model;
   }

   static ImageButton getCancelButton(ChequeRegistrationPanel panel) {
      return panel.cancelButton;
   }

   static ImageButton getConfirmButton(ChequeRegistrationPanel panel) {
      return panel.confirmButton;
   }
}
