/*
 * Runs the app on an emulated 240x320 or 200x300 phone to check when the loading screen gives way
 * to the menu, what it shows on an unsupported size and how a resize lets it go on, and traces
 * TextWriter's typing cycle through a Recorder that keeps each drawn string and its x.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;

public class LoadingTest {

    @Test
    public void loadingScreenOpensTheMenuAtFrameEleven() throws Exception {
        Phone.start(240, 320);
        long started = System.currentTimeMillis();
        assertTrue(Phone.current() instanceof LoadingCanvas);
        // Polls every 50 ms and gives up after 9 s, so a menu that never appears fails the
        // assertion instead of hanging.
        while (!(Phone.current() instanceof MenuCanvas) && System.currentTimeMillis() - started < 9000) {
            Thread.sleep(50);
        }
        long took = System.currentTimeMillis() - started;
        assertTrue(Phone.current() instanceof MenuCanvas);
        // Eleven 500 ms ticks after the first at 10 ms.
        assertTrue("menu after " + took + " ms", took > 4500);
    }

    @Test
    public void textWriterTypesHoldsAndStartsAgain() throws Exception {
        Phone.start(240, 320);
        String text = "www.bluefinstudio.example";
        TextWriter writer = new TextWriter();
        Phone.Recorder g = new Phone.Recorder();
        // Twelve calls give eleven strings: calls 1 to 5 draw 5..25 letters, the fifth starting
        // the hold count at 1; calls 6 to 10 raise it to 6; call 11 finds 25 letters held 6 times,
        // resets and draws nothing; call 12 draws 5.
        for (int call = 0; call < 12; call++) {
            writer.paint(g, text, 120, 250, 5, 6);
        }
        // 5 more letters a call, the whole 25 for six calls, then none, then typing again.
        Integer[] lengths = new Integer[g.strings.size()];
        for (int i = 0; i < lengths.length; i++) {
            lengths[i] = g.strings.get(i).length();
            assertEquals(text.substring(0, lengths[i]), g.strings.get(i));
            // x is the centre minus half the full text's width on every call, so each typed prefix
            // starts where the whole centred text would.
            assertEquals(120 - g.font.stringWidth(text) / 2, (int) g.xs.get(i));
        }
        assertEquals(Arrays.asList(5, 10, 15, 20, 25, 25, 25, 25, 25, 25, 5), Arrays.asList(lengths));
    }

    @Test
    public void otherSizeIsUnsupportedUntilResizedTo240x320() throws Exception {
        Phone.start(200, 300);
        Phone.Recorder g = new Phone.Recorder();
        ((LoadingCanvas) Phone.current()).paint(g);
        // The expected string is matched exactly as drawn, and it must be the only one.
        assertEquals(Arrays.asList("SIZE NOT SUPORTED"), g.strings);
        // On an unsupported size an OK key, and below a touch, each end the midlet, so each case
        // starts the phone again.
        Phone.keys(Constants.OK_KEY);
        assertTrue(Phone.waitFor(Phone::ended));

        Phone.start(200, 300);
        Phone.touch(10, 10);
        assertTrue(Phone.waitFor(Phone::ended));

        // Resizing the display to 240x320 and reporting sizeChanged lets the loading screen go on
        // to the menu without ending.
        Phone.start(200, 300);
        ((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay())
                .setDisplayRectangle(new Rectangle(0, 0, 240, 320));
        Phone.display().sizeChanged();
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof MenuCanvas));
        assertFalse(Phone.ended());
    }
}
