package Templet;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.Message;

/**
 * Runs the MIDlet in MicroEmulator's headless phone and drives it as a user would.
 */
class Phone {

    private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";

    /** Addresses the MIDlet handed to the phone with platformRequest. */
    static final List<String> requests = new Vector<String>();

    static {
        Message.addListener((level, title, text, error) -> {
            if (text != null && text.startsWith(REQUEST)) {
                requests.add(text.substring(REQUEST.length()));
            }
        });
    }

    /** Starts the MIDlet and waits until its first screen is shown. */
    static ApplicationMidlet start(int width, int height) throws InterruptedException {
        Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                "--resizableDevice", "" + width, "" + height, "Templet.ApplicationMidlet" });
        waitFor(() -> current() != null && current().isShown());
        return ApplicationMidlet.filmGuru;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(ApplicationMidlet.filmGuru).getDisplayAccess();
    }

    static Displayable current() {
        return Display.getDisplay(ApplicationMidlet.filmGuru).getCurrent();
    }

    /** The MIDlet is gone and the phone is back in its launcher. */
    static boolean ended() {
        return MIDletBridge.getMIDletContext(ApplicationMidlet.filmGuru) == null
                && MIDletBridge.getCurrentMIDlet() instanceof Launcher;
    }

    static void keys(int... codes) {
        // Taken once: a key or touch that ends the MIDlet takes its DisplayAccess with it.
        DisplayAccess display = display();
        for (int code : codes) {
            display.keyPressed(code);
            display.keyReleased(code);
        }
    }

    static void touch(int x, int y) {
        DisplayAccess display = display();
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
    }

    /** Waits up to five seconds for the phone's event thread to make the condition true. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Graphics that records the strings drawn, with their x, instead of drawing them. */
    static class Recorder extends Graphics {
        final List<String> strings = new Vector<String>();
        final List<Integer> xs = new Vector<Integer>();
        Font font = Font.getDefaultFont();

        public Font getFont() { return font; }
        public void setFont(Font font) { this.font = font; }
        public void setColor(int rgb) { }
        public void fillRect(int x, int y, int width, int height) { }
        public void drawRect(int x, int y, int width, int height) { }
        public void drawImage(Image image, int x, int y, int anchor) { }
        public void drawString(String text, int x, int y, int anchor) {
            strings.add(text);
            xs.add(x);
        }
    }
}
