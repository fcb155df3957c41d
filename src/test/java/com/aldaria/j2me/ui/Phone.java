package com.aldaria.j2me.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.io.Connection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.DisplayAccess;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;
import org.microemu.microedition.io.ConnectorDelegate;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Test harness: runs the MIDlet in MicroEmulator in this JVM (headless, memory RMS, the stubs/ stand-ins
 * registered as --impl stubs.BankImpl does, --appclassloader system) and drives it by key presses on the
 * toolkit's canvas, on MicroEmulator's event thread. It records the text SMS the stand-in bank receives
 * and the URLs the MIDlet asks the platform to handle. One MIDlet per JVM (MicroEmulator keeps static
 * state): surefire forks a fresh JVM per test class.
 */
public final class Phone {

    /** The stand-in bank's customer (its system properties bank.password and bank.exchangeKey). */
    public static final String PASSWORD = "1234";
    public static final String EXCHANGE_KEY = "1234567890abcdef";

    /** Text SMS sent to the bank, in order. */
    public static final List<String> SENT = new ArrayList<String>();
    /** URLs given to platformRequest, in order. */
    public static final List<String> DIALLED = new ArrayList<String>();

    private static MobileBanking app;

    private Phone() {
    }

    /** Starts the MIDlet once per JVM and waits for its first panel. */
    public static synchronized MobileBanking boot() throws Exception {
        if (app == null) {
            System.setProperty("java.awt.headless", "true");
            System.setProperty("bank.password", PASSWORD);
            System.setProperty("bank.exchangeKey", EXCHANGE_KEY);
            new stubs.BankImpl().registerImplementation(new HashMap<Object, Object>());
            final ConnectorDelegate sms = ImplFactory.getCGFImplementation("sms://:5000");
            ImplFactory.registerGCF("sms", new ConnectorAdapter() {
                public Connection open(String name, int mode, boolean timeouts) throws java.io.IOException {
                    final Object link = sms.open(name, mode, timeouts);
                    return (Connection) Proxy.newProxyInstance(Phone.class.getClassLoader(),
                            new Class[] {MessageConnection.class}, (p, m, a) -> {
                                if (m.getName().equals("send") && a[0] instanceof TextMessage) {
                                    SENT.add(((TextMessage) a[0]).getPayloadText());
                                }
                                try {
                                    return m.invoke(link, a);
                                } catch (java.lang.reflect.InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            });
                }
            });
            Headless.main(new String[] {"--appclassloader", "system", MobileBanking.class.getName()});
            Common common = (Common) MIDletBridge.getMicroEmulator();
            Field f = field(Common.class, "emulatorContext");
            final Object context = f.get(common);
            f.set(common, Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class[] {EmulatorContext.class},
                    (p, m, a) -> {
                        if (m.getName().equals("platformRequest")) {
                            DIALLED.add((String) a[0]);
                            return false;
                        }
                        return m.invoke(context, a);
                    }));
            return started();
        }
        return app;
    }

    /** Starts the MIDlet again after it quit, as a user would: same RMS, same stand-ins. */
    public static MobileBanking restart() throws Exception {
        // the quit may still be under way on the event thread: wait for it, as a user would
        for (int i = 0; i < 200 && MobileBanking.getInstance() != null; i++) {
            Thread.sleep(50);
        }
        if (MobileBanking.getInstance() != null) {
            throw new AssertionError("the MIDlet is still running");
        }
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        return started();
    }

    /** Waits for the first panel. */
    private static MobileBanking started() throws Exception {
        for (int i = 0; i < 200 && (MobileBanking.getInstance() == null
                || MobileBanking.getInstance().getCurrentPanel() == null); i++) {
            Thread.sleep(50);
        }
        app = MobileBanking.getInstance();
        if (app == null) {
            throw new AssertionError("the MIDlet did not start");
        }
        sync();
        return app;
    }

    static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static Display display() {
        return Display.getDisplay(app);
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    /** Waits until the event thread has handled everything queued so far, and what that queued in turn. */
    public static void sync() throws Exception {
        for (int i = 0; i < 4; i++) {
            CountDownLatch done = new CountDownLatch(1);
            display().callSerially(done::countDown);
            for (int wait = 0; !done.await(50, TimeUnit.MILLISECONDS); wait++) {
                if (MobileBanking.getInstance() == null) {
                    return;   // the MIDlet quit: its event thread is gone
                }
                if (wait == 200) {
                    throw new AssertionError("the event thread is stuck");
                }
            }
        }
    }

    /** Runs r on the event thread and waits for it. */
    public static void onEventThread(Runnable r) throws Exception {
        display().callSerially(r);
        sync();
    }

    /** The panel shown. */
    public static Panel panel() {
        return app.getCurrentPanel();
    }

    /** Waits (up to 10 s) for a panel of the given class and returns it. */
    public static <T extends Panel> T await(Class<T> type) throws Exception {
        for (int i = 0; i < 200 && !type.isInstance(panel()); i++) {
            Thread.sleep(50);
            sync();
        }
        if (!type.isInstance(panel())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the panel shown is " + dump());
        }
        return type.cast(panel());
    }

    /** Presses keys: digits as themselves, D and F as the game keys DOWN and FIRE. */
    public static void press(String keys) throws Exception {
        for (char c : keys.toCharArray()) {
            int code = c == 'D' ? UiManager.instance.getKeyCode(Canvas.DOWN)
                    : c == 'F' ? UiManager.instance.getKeyCode(Canvas.FIRE) : c;
            DisplayAccess display = access();
            display.keyPressed(code);
            display.keyReleased(code);
            sync();
        }
    }

    /** Moves the focus with DOWN onto the component of the panel shown at x, y and presses FIRE. */
    public static void fire(int x, int y) throws Exception {
        Component target = at(x, y);
        for (int i = 0; i < 60 && UiManager.instance.getOwner() != target; i++) {
            press("D");
        }
        if (UiManager.instance.getOwner() != target) {
            throw new AssertionError("no focus on " + x + "," + y + " of " + dump());
        }
        press("F");
    }

    /** Types text into the field at x, y through the toolkit's input path: FIRE opens a TextBox, OK ends it. */
    public static void type(int x, int y, final String text) throws Exception {
        fire(x, y);
        final Displayable box = display().getCurrent();
        if (!(box instanceof TextBox)) {
            throw new AssertionError("no text box after FIRE on the field at " + x + "," + y);
        }
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Command ok = null;
        for (Object c : (Vector<?>) commands.invoke(box)) {
            if (((Command) c).getCommandType() == Command.OK) {
                ok = (Command) c;
            }
        }
        final Command command = ok;
        onEventThread(() -> {
            ((TextBox) box).setString(text);
            access().commandAction(command, box);
        });
    }

    /** The component of the panel shown (or of a panel inside it) whose top left corner is x, y. */
    public static Component at(int x, int y) throws Exception {
        for (Component c : components(panel())) {
            if (c.getX() == x && c.getY() == y) {
                return c;
            }
        }
        throw new AssertionError("nothing at " + x + "," + y + " on " + dump());
    }

    static List<Component> components(Panel p) throws Exception {
        List<Component> all = new ArrayList<Component>();
        for (Object o : (Vector<?>) field(Panel.class, "children").get(p)) {
            all.add((Component) o);
            if (o instanceof Panel) {
                all.addAll(components((Panel) o));
            }
        }
        return all;
    }

    /** The text a label, field or text button shows, or null. */
    static String text(Component c) throws Exception {
        if (c instanceof Label) {
            return ((Label) c).getText();
        }
        if (c instanceof InputField) {
            return ((InputField) c).getText();
        }
        Object content = c instanceof Button ? ((Object[]) field(Button.class, "content").get(c))[0] : null;
        return content instanceof String ? (String) content : null;
    }

    /** Every text the panel shown holds (labels, fields and text buttons), one a line, in the order they were added. */
    public static String texts() {
        StringBuilder s = new StringBuilder();
        try {
            for (Component c : components(panel())) {
                String t = text(c);
                if (t != null && t.length() > 0) {
                    s.append(t).append('\n');
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return s.toString();
    }

    /** The panel shown, one component a line: class, position, focus and text (for failure messages). */
    public static String dump() throws Exception {
        StringBuilder s = new StringBuilder(panel().getClass().getSimpleName()).append('\n');
        for (Component c : components(panel())) {
            s.append("  ").append(c.getClass().getSimpleName()).append(' ').append(c.getX()).append(',')
                    .append(c.getY()).append(c == UiManager.instance.getOwner() ? " *" : "")
                    .append(c.canFocus() ? " f" : "").append(" ").append(text(c)).append('\n');
        }
        return s.toString();
    }

    /** An RMS record of the "CustomerSetting" store, as bytes. */
    public static byte[] recordBytes(int id) throws Exception {
        RecordStore rs = RecordStore.openRecordStore("CustomerSetting", false);
        try {
            return rs.getRecord(id);
        } finally {
            rs.closeRecordStore();
        }
    }

    /** An RMS record of the "CustomerSetting" store, as text. */
    public static String record(int id) throws Exception {
        return new String(recordBytes(id));
    }

    /** Lets the app's session timer (MobileBanking.timer) fire now instead of after its 10 minutes. */
    public static void expireSession() throws Exception {
        Timer timer = MobileBanking.timer;
        Object queue = field(Timer.class, "queue").get(timer);
        synchronized (queue) {
            for (Object task : (Object[]) field(queue.getClass(), "queue").get(queue)) {
                if (task != null) {
                    synchronized (field(TimerTask.class, "lock").get(task)) {
                        field(TimerTask.class, "nextExecutionTime").setLong(task, System.currentTimeMillis());
                    }
                }
            }
            queue.notifyAll();
        }
    }
}
