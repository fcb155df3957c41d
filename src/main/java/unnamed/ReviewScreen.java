/*
 * Shows a read-only summary of a TransactionData before it is confirmed, with back and confirm
 * buttons. The constructor fills the labels and fields from the record, places them at fixed
 * coordinates, and then builds the menu. layout must follow initFields because it reads the widths
 * of the widgets that initFields creates. Key input goes through a Sheet that gets the initial
 * focus. Static accessors let listener and action classes reach the record and both buttons.
 */
package unnamed;

import com.aldaria.j2me.ui.Label;
import com.aldaria.j2me.ui.MenuButton;
import com.aldaria.j2me.ui.Sheet;
import com.aldaria.j2me.ui.TextField;

public final class ReviewScreen extends BaseMenuPanel {
   /**
    * The record on display; every field is filled from it, and getRecord returns it.
    */
   private TransactionData record;
   private MenuButton backMenu;
   private MenuButton confirmMenu;
   private Label kindLabel;
   private Label modeLabel;
   private Label nameLabel;
   private TextField cardNumberField;
   private TextField cardField;
   private TextField amountField;
   private TextField ownerField;
   private TextField ibanField;

   public ReviewScreen(int width, int height, TransactionData record) {
      super(width, height, "\u062f\u0631 \u0635\u0648\u0631\u062a \u0635\u062d\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0627\u064a\u0647 \u0634\u062f\u0647 \u0628\u0648\u064a\u0698\u0647 \u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628 \u0622\u0646 \u0631\u0627 \u062a\u0627\u064a\u064a\u062f \u0648 \u062d\u062a\u0645\u0627 \u0628\u0627 \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0633\u064a\u062f \u062d\u0648\u0627\u0644\u0647 \u0627\u0632 \u0635\u062d\u062a \u0627\u0646\u062c\u0627\u0645 \u0622\u0646 \u0627\u0637\u0645\u064a\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u064a\u064a\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0633\u064a\u062f \u062d\u0648\u0627\u0644\u0647 \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06af\u0632\u064a\u0646\u0647 \u0633\u0647 \u06af\u0631\u062f\u0634 \u0627\u0632 \u0635\u062d\u062a \u0627\u0646\u062c\u0627\u0645 \u062d\u0648\u0627\u0644\u0647 \u0627\u0637\u0645\u064a\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
      this.record = record;
      this.initFields();
      this.layout();
      this.buildMenu();
   }

   /**
    * Creates every widget and copies record values into it; an empty string in the record leaves
    * the matching field blank. All of these widgets are then made non-focusable.
    */
   private void initFields() {
      try {
         this.kindLabel = new Label();
         this.modeLabel = new Label();
         this.nameLabel = new Label();
         this.amountField = new TextField(1, false, 15);
         this.ownerField = new TextField(1, false, 17);
         this.ibanField = new TextField(1, false, 10);
         // With flags equal to 1, the card field is created with 19 instead of 16 as its last
         // argument; the same flag later switches modeLabel to a bank name.
         if (this.record.getFlags() == 1) {
            this.cardField = new TextField(1, false, 19);
         } else {
            this.cardField = new TextField(1, false, 16);
         }

         this.cardNumberField = new TextField(1, false, 16);
         this.amountField.setLeftToRight(true);
         this.ibanField.setLeftToRight(true);
         if (this.record != null) {
            if (!this.record.getTag().equals("")) {
               this.ibanField.setText(this.record.getTag());
            }

            if (!this.record.getAmount().equals("")) {
               this.amountField.setText(this.record.getAmount());
            }

            if (!this.record.getBankName().equals("")) {
               this.ownerField.setText(this.record.getBankName());
            }

            // kinds 3 and 5 are shown with the 610433 prefix
            if (!this.record.getBranchName().equals("")) {
               if (this.record.getKind() == 3) {
                  this.cardNumberField.setText(new StringBuffer().append("610433").append(this.record.getBranchName()).toString());
               } else if (this.record.getKind() == 5) {
                  this.cardNumberField.setText(new StringBuffer().append("610433").append(this.record.getBranchName()).toString());
               } else {
                  this.cardNumberField.setText(this.record.getBranchName());
               }
            }

            // The card field adds the same 610433 prefix, but it checks the mode rather than the
            // kind. For example, mode 3 with account number "1234" shows "6104331234".
            if (!this.record.getAccountNumber().equals("")) {
               if (this.record.getMode() == 3) {
                  this.cardField.setText(new StringBuffer().append("610433").append(this.record.getAccountNumber()).toString());
               } else if (this.record.getMode() == 5) {
                  this.cardField.setText(new StringBuffer().append("610433").append(this.record.getAccountNumber()).toString());
               } else {
                  this.cardField.setText(this.record.getAccountNumber());
               }
            }

            // Kind 0 leaves kindLabel without text.
            if (this.record.getKind() != 0) {
               this.kindLabel.setText(CardUtils.getPaymentTypeName(this.record.getKind()), 1);
            }

            // With flags 1, the label shows the bank name that CardUtils derives from the account
            // number. Otherwise it shows the payment type name for the mode, and unlike kindLabel
            // it does so even when that value is 0.
            if (this.record.getFlags() == 1) {
               this.modeLabel.setText(CardUtils.getBankName(this.record.getAccountNumber()), 1);
            } else {
               this.modeLabel.setText(CardUtils.getPaymentTypeName(this.record.getMode()), 1);
            }

            // With an empty customer name, nameLabel gets no text.
            if (!this.record.getCustomerName().equals("")) {
               this.nameLabel.setText(new StringBuffer().append("به نام  ").append(this.record.getCustomerName()).toString(), 1);
            }
         }

         this.amountField.setFocusable(false);
         this.modeLabel.setFocusable(false);
         this.kindLabel.setFocusable(false);
         this.nameLabel.setFocusable(false);
         this.ownerField.setFocusable(false);
         this.ibanField.setFocusable(false);
         this.cardField.setFocusable(false);
         this.cardNumberField.setFocusable(false);
         // Heights are fixed at 7 for the text fields and 10 for the labels, while widths keep
         // what each widget already reports.
         this.amountField.setSize(this.amountField.getWidth(), 7);
         this.kindLabel.setSize(this.kindLabel.getWidth(), 10);
         this.modeLabel.setSize(this.modeLabel.getWidth(), 10);
         this.nameLabel.setSize(this.nameLabel.getWidth(), 10);
         this.cardField.setSize(this.cardField.getWidth(), 7);
         this.cardNumberField.setSize(this.cardNumberField.getWidth(), 7);
         // An empty owner field gets an explicit width of 98, and an empty IBAN field an explicit
         // width of 80, instead of their own reported widths.
         if (!this.ownerField.getText().equals("")) {
            this.ownerField.setSize(this.ownerField.getWidth(), 7);
         } else {
            this.ownerField.setSize(98, 7);
         }

         if (!this.ibanField.getText().equals("")) {
            this.ibanField.setSize(this.ibanField.getWidth(), 7);
         } else {
            this.ibanField.setSize(80, 7);
         }

         // Each button gets images from ResourceStrings for state 2 and state 3 on top of its
         // constructor text, and starts in state 0. Back runs ReturnToHomeAction and confirm runs
         // TransferReviewSendAction, both with this screen.
         this.backMenu = new MenuButton(ResourceStrings.get(ResourceStrings.BACK_TEXT));
         this.backMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.BACK_TEXT_FOCUSED));
         this.backMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.BACK_TEXT_PRESSED));
         this.backMenu.setState(0);
         this.backMenu.setAction(new ReturnToHomeAction(this));
         this.confirmMenu = new MenuButton(ResourceStrings.get(ResourceStrings.CONFIRM_TEXT));
         this.confirmMenu.setStateImage(2, ResourceStrings.get(ResourceStrings.CONFIRM_TEXT_FOCUSED));
         this.confirmMenu.setStateImage(3, ResourceStrings.get(ResourceStrings.CONFIRM_TEXT_PRESSED));
         this.confirmMenu.setState(0);
         this.confirmMenu.setAction(new TransferReviewSendAction(this));
      } catch (Exception ex) {
      }

   }

   /**
    * Places everything at fixed pixel positions. kindLabel and modeLabel are centred in an 80-wide
    * band that starts at x 15, so a 40-wide label lands at 15 + (80 - 40) / 2 = 35. nameLabel is
    * right-aligned to x 165, so a 50-wide label starts at 115.
    */
   private void layout() {
      try {
         this.setSize(this.height, this.width);
         this.add(this.kindLabel, 15 + (80 - this.kindLabel.getWidth()) / 2, 52);
         this.add(this.cardNumberField, 16, 68);
         this.add(this.ownerField, 16, 83);
         this.add(this.modeLabel, 15 + (80 - this.modeLabel.getWidth()) / 2, 101);
         this.add(this.cardField, 16, 117);
         this.add(this.nameLabel, 165 - this.nameLabel.getWidth(), 131);
         this.add(this.amountField, 16, 151);
         this.add(this.ibanField, 16, 167);
         this.add(this.backMenu, 18, 183);
         this.add(this.confirmMenu, 97, 183);
         // The sheet is added after the other widgets. It receives the key listener and the
         // initial focus, and the screen's focus listener is built with the same sheet.
         Sheet sheet = new Sheet(ResourceStrings.get(ResourceStrings.REVIEW_SHEET_TEXT));
         this.add(sheet, 8, 29);
         sheet.setKeyListener(new TransferReviewKeyListener(this, sheet));
         this.setFocusListener(new TransferReviewFocusListener(this, sheet));
         sheet.requestFocus();
      } catch (Exception ex) {
      }

   }

   /**
    * Static accessors let other classes in the package read this screen's private record and
    * buttons.
    */
   static TransactionData getRecord(ReviewScreen panel) {
      return panel.record;
   }

   static MenuButton getConfirmMenu(ReviewScreen panel) {
      return panel.confirmMenu;
   }

   static MenuButton getBackMenu(ReviewScreen panel) {
      return panel.backMenu;
   }
}
