package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Types a text over successive paints: each call shows <code>step</code> more letters than the
 * call before, where they stand when the whole text is centred on x, top at y, in the Graphics'
 * current colour and font. Once the whole text has shown for <code>hold</code> calls it starts
 * again with none.
 */
public class TextWriter {

	private int letters = 0, held = 0;

	public void paint(Graphics g, String text, int x, int y, int step, int hold) {
		if (letters >= text.length() && held >= hold) {
			letters = 0;
			held = 0;
			return;
		}
		letters = Math.min(letters + step, text.length());
		if (letters == text.length()) {
			held++;
		}
		Font font = g.getFont();
		g.drawString(text.substring(0, letters), x - font.stringWidth(text) / 2, y,
				Graphics.TOP | Graphics.LEFT);
	}
}
