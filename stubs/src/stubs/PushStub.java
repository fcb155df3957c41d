/*
 * STAND-IN, not part of the product: a push registry for MicroEmulator (stubs/ only), whose stock
 * registry keeps nothing. It remembers the MIDlet's registrations (e.g. sms://:5000) and lists them.
 */
package stubs;

import java.util.LinkedHashMap;
import java.util.Map;

import org.microemu.microedition.Implementation;
import org.microemu.microedition.io.PushRegistryDelegate;

public final class PushStub implements PushRegistryDelegate, Implementation {

    private final Map<String, String[]> entries = new LinkedHashMap<String, String[]>();

    public synchronized void registerConnection(String connection, String midlet, String filter) {
        entries.put(connection, new String[] {midlet, filter});
    }

    public synchronized boolean unregisterConnection(String connection) {
        return entries.remove(connection) != null;
    }

    /** Every registration, whether or not a message is waiting (the app opens them either way). */
    public synchronized String[] listConnections(boolean available) {
        return entries.keySet().toArray(new String[0]);
    }

    public synchronized String getMIDlet(String connection) {
        String[] e = entries.get(connection);
        return e == null ? null : e[0];
    }

    public synchronized String getFilter(String connection) {
        String[] e = entries.get(connection);
        return e == null ? null : e[1];
    }

    public long registerAlarm(String midlet, long time) {
        return 0;
    }
}
