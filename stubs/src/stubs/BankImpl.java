/*
 * STAND-IN, not part of the product: plugs the stand-in SMS network, push registry and bank into
 * MicroEmulator (stubs/ only). Start MicroEmulator with "--impl stubs.BankImpl"; the customer's
 * password and exchange key are the system properties bank.password (default 1234) and
 * bank.exchangeKey (default 1234567890abcdef).
 */
package stubs;

import java.util.Map;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.PushRegistryDelegate;

public final class BankImpl implements ImplementationInitialization {

    public void registerImplementation(Map params) {
        ImplFactory.registerGCF("sms", new SmsGateway(new Bank(Ledger.fromSettings(Bank.now()))));
        ImplFactory.register(PushRegistryDelegate.class, new PushStub());
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }
}
