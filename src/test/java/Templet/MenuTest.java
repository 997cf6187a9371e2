/*
 * Before each test a fresh 240x320 start opens the menu through showMenu and clears the recorded
 * platform requests, so each test counts only its own addresses. After each test the midlet is
 * destroyed unless the test already ended it, so the next start begins anew. Tests press keys or
 * touch, then read currentScreen, the requests and the strings a Recorder receives; getTextRows is
 * also checked directly with the default font.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MenuTest {

    private MenuCanvas menu;

    @Before
    public void openMenu() throws Exception {
        Phone.start(240, 320).showMenu();
        assertTrue(Phone.waitFor(() -> Phone.current() instanceof MenuCanvas));
        menu = (MenuCanvas) Phone.current();
        Phone.requests.clear();
    }

    @After
    public void endMidlet() {
        if (!Phone.ended()) {
            // Tests that choose Exit have already ended the midlet, so it is destroyed only when
            // still running.
            ApplicationMidlet.filmGuru.notifyDestroyed();
        }
    }

    private boolean showing(int state) {
        return menu.currentScreen == state;
    }

    @Test
    public void aboutByKeysOpensSiteAndGoesBack() throws Exception {
        // DOWN then UP comes back to row 0, so OK opens About.
        Phone.keys(Constants.DOWN_KEY, Constants.UP_KEY, Constants.OK_KEY);
        assertTrue(Phone.waitFor(() -> showing(menu.aboutState)));
        // On the about screen OK hands the site address to the phone, and RIGHT_SOFT_KEY returns
        // to the main menu.
        Phone.keys(Constants.OK_KEY);
        assertTrue(Phone.waitFor(() -> Phone.requests.contains("http://www.bluefinstudio.example")));
        Phone.keys(Constants.RIGHT_SOFT_KEY);
        assertTrue(Phone.waitFor(() -> showing(menu.mainState)));
    }

    @Test
    public void touchesOpenAnItemAndTheBackImageReturns() throws Exception {
        // The Disclaimer row: below the 30 px top bar, 20 px gap, rows a font height plus 10 apart.
        int rowHeight = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE).getHeight();
        Phone.touch(120, 30 + 20 + rowHeight + 10 + rowHeight / 2);
        assertTrue(Phone.waitFor(() -> showing(menu.disclaimerState)));
        // A touch near the top of the disclaimer screen hands exactly one address to the phone.
        Phone.touch(120, 10);
        assertTrue(Phone.waitFor(() -> Phone.requests.size() == 1));
        // A touch at the bottom-right corner returns to the menu, and the count stays at one, so
        // that touch requests nothing.
        Phone.touch(230, 310);
        assertTrue(Phone.waitFor(() -> showing(menu.mainState)));
        assertEquals(1, Phone.requests.size());
    }

    @Test
    public void disclaimerRowsFitTheWidth() throws Exception {
        Phone.keys(Constants.DOWN_KEY, Constants.OK_KEY);
        assertTrue(Phone.waitFor(() -> showing(menu.disclaimerState)));
        Phone.Recorder g = new Phone.Recorder();
        menu.paint(g);
        assertTrue(g.strings.size() > 1);
        for (String row : g.strings) {
            assertTrue(row, g.font.stringWidth(row) <= Constants.CANVAS_WIDTH);
        }
        // Joining the rows with spaces must give back the disclaimer's first and last words, so no
        // text is lost at either end.
        String text = String.join(" ", g.strings);
        assertTrue(text, text.startsWith("This app is for fun ") && text.endsWith(" contained within."));
    }

    @Test
    public void rowsKeepEveryWordAndALongWordStandsAlone() {
        Font font = Font.getDefaultFont();
        String text = "one two three four five six seven supercalifragilisticexpialidocious eight";
        // The width is exactly that of the first three words, so row 0 must be "one two three" and
        // the long word, wider than any row, has to stand alone.
        int width = font.stringWidth("one two three");
        String[] rows = QuizScreen.getTextRows(text, font, width);
        // The input has single spaces, so rejoining the rows reproduces it only if every word is
        // kept in order.
        assertEquals(text, String.join(" ", rows));
        for (String row : rows) {
            assertTrue(row, font.stringWidth(row) <= width || row.indexOf(' ') < 0);
        }
        assertEquals("one two three", rows[0]);
        assertTrue(java.util.Arrays.asList(rows).contains("supercalifragilisticexpialidocious"));
    }

    @Test
    public void exitWithoutYesEndsAtOnce() throws Exception {
        Phone.keys(Constants.UP_KEY, Constants.OK_KEY);
        assertTrue(Phone.waitFor(Phone::ended));
    }

    @Test
    public void openUrlHandsTheAddressToThePhone() throws Exception {
        // iOpenUrl is called directly, off the event thread, and the address must reach the
        // phone's request list.
        ApplicationMidlet.filmGuru.iOpenUrl("http://www.bluefinstudio.example/quiz");
        assertTrue(Phone.waitFor(() -> Phone.requests.contains("http://www.bluefinstudio.example/quiz")));
    }
}
