package unnamed;

/**
 * onlineTopUp is true while the online top-up flow runs (set by OpenTopUpAction) and false for the
 * charge-PIN purchase (OpenChargePinAction): ChargeCompanyPanel then offers only the two operators
 * online top-up takes.
 */
public final class ChargeFlow {
    public static boolean onlineTopUp = false;
}
