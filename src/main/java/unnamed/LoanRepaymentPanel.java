/*
 * Builds the loan repayment form. A LoanRepaymentData fills the amount and contract fields and a
 * read-only account field, the back, pay and account list buttons are wired to their action
 * classes, and the components are laid out under a header label that takes the first focus. Other
 * classes reach the form's data and controls through the static accessors.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;
import javax.microedition.lcdui.Image;

/**
 * Loan payment form filled from a LoanRepaymentData. The static accessors below let other classes in
 * this package reach its private fields.
 */
public final class LoanRepaymentPanel extends BaseMenuPanel {
   private LoanRepaymentData loanData = null;
   /**
    * A new, empty PaymentData is made for each panel; the constructor does not fill it, and other
    * classes reach it through getTransferData.
    */
   private PaymentData transferData = null;
   private ImageButton backButton;
   private ImageButton payButton;
   private ImageButton accountsButton;
   private Image payImage;
   private InputField contractField;
   private InputField amountField;
   private InputField accountField;

   public LoanRepaymentPanel(int width, int height, LoanRepaymentData record) {
      super(width, height, "\u0628\u0631\u0627\u064a \u0628\u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628\u0647\u0627 \u0634\u062f\u0647 \u0648 \u064a\u0643\u064a \u0627\u0632 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u0628\u0627 \u062a\u0643\u0645\u064a\u0644 \u0633\u0627\u064a\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u062c\u0647\u062a \u0628\u0627\u0632\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0648 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0639\u0645\u0644\u06cc\u0627\u062a \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.");
      // This image is loaded before payButton is built, because it is that button's default
      // image.
      this.payImage = ResourceStrings.getImage(ResourceStrings.PAY_IMAGE);
      // A null record is replaced by a fresh LoanRepaymentData, so loanData is never null after this and
      // the null checks below always pass.
      if(record != null) {
         this.loanData = record;
      } else {
         this.loanData = new LoanRepaymentData();
      }

      this.transferData = new PaymentData();
      // The third constructor argument differs per field: 10 for the amount, 15 for the account
      // and 18 for the contract.
      this.amountField = new InputField(1, false, 10);
      this.accountField = new InputField(1, false, 15);
      this.contractField = new InputField(1, false, 18);
      this.amountField.setSize(82, 7);
      this.accountField.setSize(82, 7);
      this.contractField.setSize(82, 7);
      // The account field is read-only; its text comes only from the record.
      this.accountField.setEditable(false);
      this.amountField.setAmountFormat(true);
      // Each field is filled only when its record value is not empty, so empty values leave the
      // field untouched.
      if(this.loanData != null && !this.loanData.getAmount().equals("")) {
         this.amountField.setText(this.loanData.getAmount());
      }

      if(this.loanData != null && !this.loanData.getContractNumber().equals("")) {
         this.contractField.setText(this.loanData.getContractNumber());
      }

      if(this.loanData != null && !this.loanData.getAccountNumber().equals("")) {
         this.accountField.setText(this.loanData.getAccountNumber());
      }

      // Each button has a default image plus images for states 2 and 3, and starts in state 0.
      this.backButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_IMAGE));
      this.backButton.setImage(2, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_FOCUSED));
      this.backButton.setImage(3, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_PRESSED));
      this.backButton.setState(0);
      this.backButton.setActionListener(new LoanRepaymentBackAction(this));
      this.payButton = new ImageButton(this.payImage);
      this.payButton.setImage(2, ResourceStrings.getImage(ResourceStrings.PAY_IMAGE_FOCUSED));
      this.payButton.setImage(3, ResourceStrings.getImage(ResourceStrings.PAY_IMAGE_PRESSED));
      this.payButton.setState(0);
      // The pay button's action is LoanInquirySendAction, which is handed this panel.
      this.payButton.setActionListener(new LoanInquirySendAction(this));
      this.accountsButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE));
      this.accountsButton.setImage(2, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_FOCUSED));
      this.accountsButton.setImage(3, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_PRESSED));
      this.accountsButton.setState(0);
      this.accountsButton.setActionListener(new LoanRepaymentAccountListAction(this));
      // The amount and contract fields have separate listener classes, and the read-only account
      // field has none.
      this.amountField.setEventListener(new LoanAmountFieldListener(this));
      this.contractField.setEventListener(new LoanContractFieldListener(this));
      // The layout is set up before any component is added.
      this.initLayout(this.height, this.width);
      this.add(this.accountField, 14, 80);
      this.add(this.accountsButton, 100, 74);
      this.add(this.contractField, 14, 96);
      this.add(this.amountField, 14, 114);
      // Writes the amount field's display text to standard output each time a panel is built.
      System.out.println("inja : " + this.amountField.getDisplayText());
      this.add(this.backButton, 22, 136);
      this.add(this.payButton, 97, 136);
      ImageLabel header = new ImageLabel(ResourceStrings.getImage(ResourceStrings.LOAN_HEADER_IMAGE));
      this.add(header, 8, 47);
      header.setKeyListener(new LoanRepaymentKeyListener(this, header));
      this.setFocusListener(new LoanRepaymentFocusListener(this, header));
      // The header takes the first focus, so its key listener handles keys at first. The menu is
      // built last, once every component exists.
      header.requestFocus();
      this.buildMenu();
   }

   static InputField getAmountField(LoanRepaymentPanel panel) {
      return panel.amountField;
   }

   static LoanRepaymentData getLoanData(LoanRepaymentPanel panel) {
      return panel.loanData;
   }

   static InputField getContractField(LoanRepaymentPanel panel) {
      return panel.contractField;
   }

   static PaymentData getTransferData(LoanRepaymentPanel panel) {
      return panel.transferData;
   }

   static ImageButton getPayButton(LoanRepaymentPanel panel) {
      return panel.payButton;
   }

   static ImageButton getBackButton(LoanRepaymentPanel panel) {
      return panel.backButton;
   }
}
