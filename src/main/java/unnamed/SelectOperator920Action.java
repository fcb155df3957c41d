/*
 * Reports operator code "920" to the company panel's sub panel, together with the panel's stored x
 * and y positions.
 */
package unnamed;

final class SelectOperator920Action implements ActionCallback {
   private final ChargeCompanyPanel panel;

   SelectOperator920Action(ChargeCompanyPanel panel) {
      this.panel = panel;
   }

   public final void onAction(Object source) {
      ChargeCompanyPanel.getSubPanel(this.panel).onOperatorSelected("920", ChargeCompanyPanel.getPosX(this.panel), ChargeCompanyPanel.getPosY(this.panel));
   }
}
