package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;
import javax.microedition.lcdui.Image;

/**
 * Loan payment form filled from a CardRecord2. The static accessors below let other classes in
 * this package reach its private fields.
 */
public final class LoanRepaymentPanel extends BaseMenuPanel {
   private CardRecord2 settings = null;
   private PaymentData transferData = null;
   private ImageButton confirmButton;
   private ImageButton backButton;
   private ImageButton helpButton;
   private Image buttonImage;
   private InputField codeField;
   private InputField numberField;
   private InputField passField;

   public LoanRepaymentPanel(int width, int height, CardRecord2 record) {
      super(width, height, "\u0628\u0631\u0627\u064a \u0628\u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628\u0647\u0627 \u0634\u062f\u0647 \u0648 \u064a\u0643\u064a \u0627\u0632 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u0628\u0627 \u062a\u0643\u0645\u064a\u0644 \u0633\u0627\u064a\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u062c\u0647\u062a \u0628\u0627\u0632\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0648 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0639\u0645\u0644\u06cc\u0627\u062a \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.");
      // This image is loaded before backButton is built, because it is that button's default
      // image.
      this.buttonImage = ResourceStrings.getImage(ResourceStrings.PAY_IMAGE);
      // A null record is replaced by a fresh CardRecord2, so settings is never null after this and
      // the null checks below always pass.
      if(record != null) {
         this.settings = record;
      } else {
         this.settings = new CardRecord2();
      }

      this.transferData = new PaymentData();
      this.numberField = new InputField(1, false, 10);
      this.passField = new InputField(1, false, 15);
      this.codeField = new InputField(1, false, 18);
      this.numberField.setSize(82, 7);
      this.passField.setSize(82, 7);
      this.codeField.setSize(82, 7);
      // The pass field is read-only; its text comes only from the record.
      this.passField.setEditable(false);
      this.numberField.setAmountFormat(true);
      if(this.settings != null && !this.settings.getCardName().equals("")) {
         this.numberField.setText(this.settings.getCardName());
      }

      if(this.settings != null && !this.settings.getBankCode().equals("")) {
         this.codeField.setText(this.settings.getBankCode());
      }

      if(this.settings != null && !this.settings.getCardNumber().equals("")) {
         this.passField.setText(this.settings.getCardNumber());
      }

      // The names do not match the wiring: confirmButton carries the back images and
      // ShowSummaryHandler.
      this.confirmButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_IMAGE));
      this.confirmButton.setImage(2, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_FOCUSED));
      this.confirmButton.setImage(3, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_PRESSED));
      this.confirmButton.setState(0);
      this.confirmButton.setActionListener(new ShowSummaryHandler(this));
      // backButton carries the pay images and TransferRequestHandler.
      this.backButton = new ImageButton(this.buttonImage);
      this.backButton.setImage(2, ResourceStrings.getImage(ResourceStrings.PAY_IMAGE_FOCUSED));
      this.backButton.setImage(3, ResourceStrings.getImage(ResourceStrings.PAY_IMAGE_PRESSED));
      this.backButton.setState(0);
      this.backButton.setActionListener(new TransferRequestHandler(this));
      this.helpButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE));
      this.helpButton.setImage(2, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_FOCUSED));
      this.helpButton.setImage(3, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_PRESSED));
      this.helpButton.setState(0);
      this.helpButton.setActionListener(new BalanceCheckHandler(this));
      this.numberField.setEventListener(new ModalCloseListener(this));
      this.codeField.setEventListener(new ScreenCloseListener2(this));
      this.initLayout(this.height, this.width);
      this.add(this.passField, 14, 80);
      this.add(this.helpButton, 100, 74);
      this.add(this.codeField, 14, 96);
      this.add(this.numberField, 14, 114);
      // Writes the number field's display text to standard output each time a panel is built.
      System.out.println("inja : " + this.numberField.getDisplayText());
      this.add(this.confirmButton, 22, 136);
      this.add(this.backButton, 97, 136);
      // The header is added last and given focus, so the form opens on the header rather than on a
      // field. Its focus listener is attached before requestFocus.
      ImageLabel header = new ImageLabel(ResourceStrings.getImage(ResourceStrings.LOAN_HEADER_IMAGE));
      this.add(header, 8, 47);
      header.setFocusListener(new KeyCommandListener(this, header));
      this.setKeyListener(new DialogDismissListener(this, header));
      header.requestFocus();
      this.buildMenu();
   }

   /**
    * Package-level accessors for fields that are otherwise private.
    */
   static InputField getNumberField(LoanRepaymentPanel panel) {
      return panel.numberField;
   }

   static CardRecord2 getSettings(LoanRepaymentPanel panel) {
      return panel.settings;
   }

   static InputField getCodeField(LoanRepaymentPanel panel) {
      return panel.codeField;
   }

   static PaymentData getTransferData(LoanRepaymentPanel panel) {
      return panel.transferData;
   }

   static ImageButton getBackButton(LoanRepaymentPanel panel) {
      return panel.backButton;
   }

   static ImageButton getConfirmButton(LoanRepaymentPanel panel) {
      return panel.confirmButton;
   }
}
