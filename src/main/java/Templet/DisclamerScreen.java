/*
 * Shows a fixed disclaimer text wrapped to the canvas width, with the same back image, separator
 * bars and input handling as the about screen. OK opens menuCanvas.url, while the right soft key
 * or a touch on the back image returns to menuCanvas.mainState. It relies on menuCanvas.topBar and
 * LoadingCanvas.back being set before paint.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
	int canvasHeight = Constants.CANVAS_HEIGHT;
	private int canvasWidth = Constants.CANVAS_WIDTH;
	private String[] lines;

	private String text = "This app is for fun and entertainment based on questions about football stars. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	/**
	 * lineIndex and y only hold loop state for paint and are reset on each call.
	 */
	private int lineIndex, y;

	public MenuCanvas menuCanvas;

	/**
	 * Constructor
	 * 
	 * @param canvas
	 *            Reference to <code>MenuCanvas</code>
	 */
	public DisclamerScreen(MenuCanvas canvas) {
		menuCanvas = canvas;

	}

	/**
	 * Draw disclaimer
	 */
	final void paint(Graphics g) {

		g.setColor(0xffffff);
		g.drawImage(LoadingCanvas.back, (canvasWidth - LoadingCanvas.back
				.getWidth()), (canvasHeight - LoadingCanvas.back.getHeight()),
				Graphics.TOP | Graphics.LEFT);

		// The text is wrapped again on every paint through QuizScreen.getTextRows, at the full
		// canvas width.
		lines = QuizScreen.getTextRows(text, font, canvasWidth);
		// The first line starts 5 pixels below the top bar, and each following line moves down one
		// font height; with a 12-pixel font the third line sits at top+29.
		y = menuCanvas.topBar.getHeight() + 5;
		lineIndex = 0;
		g.setFont(font);

		while (lineIndex < lines.length) {
			// Anchor 0 is treated as TOP|LEFT, giving a 2-pixel left margin.
			g.drawString(lines[lineIndex], 2, y, 0);
			y += font.getHeight();
			lineIndex++;
		}
		// Bars go last so they overlap the text.
		paintBars(g);
	}

	/**
	 * Draws the separator lines under the top bar and above the bottom bar.
	 */
	private void paintBars(Graphics g) {
		try {
			if (menuCanvas.topBar != null) {
				g.setColor(0xf6ea2e);
				g.fillRect(0, menuCanvas.topBar.getHeight(), canvasWidth, 2);
			}
			if (menuCanvas.bottomBar != null) {
				g.setColor(0xf6ea2e);
				g.fillRect(0, canvasHeight - menuCanvas.topBar.getHeight() - 2,
						canvasWidth, 2);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Only OK and the right soft key act; the other listed keys are ignored.
	 */
	protected final void handleKey(int keycode) {
		switch (keycode) {
		case Constants.LEFT_SOFT_KEY:

			break;
		case Constants.OK_KEY:
			try {
				// OK opens menuCanvas.url. A failure only logs.
				menuCanvas.midlet.platformRequest(menuCanvas.url);
			} catch (Exception e) {
				System.out.println("Add");
			}
			break;
		case Constants.DOWN_KEY:

			break;
		case Constants.UP_KEY:

			break;
		case Constants.RIGHT_SOFT_KEY:
			menuCanvas.currentScreen = menuCanvas.mainState;
			break;
		}
	}

	/**
	 * Pointer events handling.
	 * 
	 * @param x
	 *            X coordinate
	 * @param y
	 *            Y coordinate
	 */
	protected final void handlePointer(int x, int y) {
		// A touch in the bottom strip outside the back image, or in the top bar, behaves as OK.
		// Comparisons are strict, so edge pixels fall through.
		if (((x > 0 && x < canvasWidth) && (y > canvasHeight
				- menuCanvas.topBar.getHeight() && y < (canvasHeight - LoadingCanvas.back
				.getHeight())))
				|| ((x > 0 && x < (canvasWidth - LoadingCanvas.back.getWidth())) && (y > canvasHeight
						- menuCanvas.topBar.getHeight() && y < canvasHeight))) {
			handleKey(Constants.OK_KEY);

		} else if (((x > 0 && x < canvasWidth) && (y > 0 && y < menuCanvas.topBar
				.getHeight()))) {
			handleKey(Constants.OK_KEY);

		} else if (x > (canvasWidth - LoadingCanvas.back.getWidth())
				&& y > (canvasHeight - LoadingCanvas.back.getHeight())) {
			// A touch on the back image's corner returns to menuCanvas.mainState.
			menuCanvas.currentScreen = menuCanvas.mainState;

		}

	}
}
