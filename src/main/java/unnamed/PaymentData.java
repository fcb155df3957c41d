package unnamed;

/**
 * Transfer data held by LoanRepaymentPanel. Nothing reads a value from it, so it holds none.
 */
public final class PaymentData {
}
