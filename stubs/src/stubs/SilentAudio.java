/*
 * STAND-IN, not part of the product: a silent sound device for machines that have none (CI, servers).
 * MicroEmulator plays the MIDlet's notification sound through a javax.sound Clip; without a mixer the
 * player can't be created at all. This mixer hands out Clips that accept any sound and, when started,
 * report at once that they have stopped, as a real Clip does at the end of a short sound.
 */
package stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public final class SilentAudio extends MixerProvider {

    static final Mixer.Info INFO = new Mixer.Info("Silent", "stand-in", "silent sound device", "1") { };

    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] { INFO };
    }

    public Mixer getMixer(Mixer.Info info) {
        if (info != null && info != INFO) {
            throw new IllegalArgumentException("not this mixer");
        }
        return (Mixer) device(Mixer.class, new Part());
    }

    static Object device(Class type, InvocationHandler part) {
        return Proxy.newProxyInstance(SilentAudio.class.getClassLoader(), new Class[] { type }, part);
    }

    /** The mixer and its clips: what a call asks of them, with empty answers elsewhere. */
    static final class Part implements InvocationHandler {
        private final Vector listeners = new Vector();
        private AudioFormat format;
        private boolean open;

        public Object invoke(Object self, Method m, Object[] a) throws Exception {
            String n = m.getName();
            if (n.equals("getMixerInfo")) return INFO;
            if (n.equals("isLineSupported")) return Boolean.valueOf(((Line.Info) a[0]).getLineClass() == Clip.class);
            if (n.equals("getSourceLineInfo") && a == null) return new Line.Info[] { new DataLine.Info(Clip.class, null) };
            if (n.equals("getLine")) return device(Clip.class, new Part());
            if (n.equals("open")) {
                if (a != null && a[0] instanceof AudioInputStream) {
                    AudioInputStream in = (AudioInputStream) a[0];
                    format = in.getFormat();
                    while (in.read(new byte[4096]) > 0) { }
                }
                open = true;
                return null;
            }
            if (n.equals("close")) { open = false; return null; }
            if (n.equals("isOpen")) return Boolean.valueOf(open);
            if (n.equals("getFormat")) return format;
            if (n.equals("addLineListener")) { listeners.addElement(a[0]); return null; }
            if (n.equals("removeLineListener")) { listeners.removeElement(a[0]); return null; }
            if (n.equals("start") || n.equals("loop")) {
                for (int i = 0; i < listeners.size(); i++) {
                    ((LineListener) listeners.elementAt(i)).update(new LineEvent((Line) self, LineEvent.Type.STOP, 0));
                }
                return null;
            }
            if (n.equals("equals")) return Boolean.valueOf(self == a[0]);
            if (n.equals("hashCode")) return Integer.valueOf(System.identityHashCode(self));
            if (n.equals("toString")) return "silent " + m.getDeclaringClass().getName();
            Class r = m.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return Integer.valueOf(0);
            if (r == long.class) return Long.valueOf(0);
            if (r == float.class) return Float.valueOf(0);
            if (r.isArray()) return java.lang.reflect.Array.newInstance(r.getComponentType(), 0);
            return null;
        }
    }
}
