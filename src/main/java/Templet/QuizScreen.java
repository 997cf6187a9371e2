package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Text helpers for the quiz screens.
 */
public class QuizScreen {

	/**
	 * Splits text at spaces into rows, each with as many words as fit in width. A word wider
	 * than width stands alone on its row.
	 */
	static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			start = end + 1;
			if (word.length() == 0) {
				continue;
			}
			if (row.length() == 0) {
				row = word;
			} else if (font.stringWidth(row + " " + word) <= width) {
				row = row + " " + word;
			} else {
				rows.addElement(row);
				row = word;
			}
		}
		if (row.length() > 0) {
			rows.addElement(row);
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}
