package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeStatusAccountListAction implements ActionListener {
   private final ChequeStatusPanel owner;

   ChequeStatusAccountListAction(ChequeStatusPanel owner) {
      this.owner = owner;
   }

   public final void onAction(Object source) {
      // Unlike ChequeStatusSendAction, the second field is joined to the third without padding.
      AccountModel model = new AccountModel(ChequeStatusPanel.getCardInfo(this.owner).getBankCode(), ChequeStatusPanel.getFirstField(this.owner).getText(), ChequeStatusPanel.getSecondField(this.owner).getText() + ChequeStatusPanel.getThirdField(this.owner).getText());
      AccountListPanel listPanel;
      // The list is shown only if it has at least one item. Otherwise a message leads back to a
      // new ChequeStatusPanel built from the same model.
      if ((listPanel = new AccountListPanel(this.owner.width, this.owner.height, 6, model)).getItemCount() > 0) {
         MobileBanking.getInstance().showPanel(listPanel);
      } else {
         MobileBanking.getInstance().showPanel(new ResultPanel(this.owner.width, this.owner.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new ChequeStatusPanel(this.owner.width, this.owner.height, model)));
      }
   }
}
