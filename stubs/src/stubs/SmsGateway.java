/*
 * STAND-IN, not part of the product: the SMS network for MicroEmulator (stubs/ only), registered as
 * the "sms" connector. "sms://:PORT" opens the phone's inbox on that port; a text SMS sent to the
 * bank's number (sms://50001234) goes to the stand-in Bank, whose answer arrives as a binary SMS on
 * port 5000. The listener is told through Display.callSerially, so the answer is handled on the
 * event thread after the UI event that sent the request.
 */
package stubs;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.io.Connection;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectorAdapter;

public final class SmsGateway extends ConnectorAdapter {

    static final String BANK_NUMBER = "50001234";
    static final String REPLY_PORT = "5000";

    private final Bank bank;
    private final Map<String, List<Sms>> inboxes = new HashMap<String, List<Sms>>();
    private final Map<String, Link> listening = new HashMap<String, Link>();

    SmsGateway(Bank bank) {
        this.bank = bank;
    }

    public Connection open(String name, int mode, boolean timeouts) throws IOException {
        return new Link(name.substring(name.indexOf("//") + 2));
    }

    private synchronized List<Sms> inbox(String port) {
        List<Sms> box = inboxes.get(port);
        if (box == null) {
            box = new ArrayList<Sms>();
            inboxes.put(port, box);
        }
        return box;
    }

    /** Puts a binary SMS from the bank into the phone's inbox on a port and tells its listener. */
    void deliver(String port, byte[] payload) {
        Sms sms = new Sms(MessageConnection.BINARY_MESSAGE, "sms://" + BANK_NUMBER);
        sms.data = payload;
        final Link link;
        synchronized (this) {
            inbox(port).add(sms);
            notifyAll();
            link = listening.get(port);
        }
        final MessageListener listener = link == null ? null : link.listener;
        if (listener != null) {
            Runnable call = new Runnable() {
                public void run() {
                    listener.notifyIncomingMessage(link);
                }
            };
            if (listener instanceof MIDlet) {
                Display.getDisplay((MIDlet) listener).callSerially(call);
            } else {
                new Thread(call).start();
            }
        }
    }

    /** One connection: "PHONE[:PORT]" is a client, ":PORT" the phone's inbox. */
    private final class Link implements MessageConnection {
        private final String address;
        private final String port;
        MessageListener listener;

        Link(String address) {
            this.address = address;
            this.port = address.startsWith(":") ? address.substring(1) : null;
        }

        public Message newMessage(String type) {
            return newMessage(type, port == null ? "sms://" + address : null);
        }

        /**
         * Any type string is accepted here, unlike WMA, which throws IllegalArgumentException for
         * a type other than text or binary.
         */
        public Message newMessage(String type, String to) {
            return new Sms(type, to);
        }

        /**
         * Always one segment, whatever the payload's length, unlike WMA, where the count grows
         * with the payload and is 0 for a message that cannot be sent.
         */
        public int numberOfSegments(Message m) {
            return 1;
        }

        public Message receive() throws IOException {
            if (port == null) {
                throw new IOException("not a server connection");
            }
            synchronized (SmsGateway.this) {
                List<Sms> box = inbox(port);
                while (box.isEmpty()) {
                    try {
                        SmsGateway.this.wait();
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                }
                return box.remove(0);
            }
        }

        public void send(Message m) throws IOException {
            String to = m.getAddress() == null ? "" : m.getAddress().substring(m.getAddress().indexOf("//") + 2);
            if (!to.equals(BANK_NUMBER) && !to.startsWith(BANK_NUMBER + ":")) {
                throw new IOException("no route to " + m.getAddress());
            }
            if (!(m instanceof Sms) || ((Sms) m).text == null) {
                throw new IOException("the bank reads text messages only");
            }
            deliver(REPLY_PORT, bank.onText(((Sms) m).text));
        }

        public void setMessageListener(MessageListener l) throws IOException {
            if (port == null) {
                throw new IOException("not a server connection");
            }
            listener = l;
            synchronized (SmsGateway.this) {
                if (l != null) {
                    listening.put(port, this);
                } else if (listening.get(port) == this) {
                    listening.remove(port);
                }
            }
        }

        public void close() throws IOException {
            if (port != null) {
                setMessageListener(null);
            }
        }
    }

    /** A text or binary SMS. */
    private static final class Sms implements TextMessage, BinaryMessage {
        private final String type;
        private String address;
        private final Date time = new Date();
        String text;
        byte[] data;

        Sms(String type, String address) {
            this.type = type;
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return time;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }

        public byte[] getPayloadData() {
            return data;
        }

        public void setPayloadData(byte[] data) {
            this.data = data;
        }
    }
}
