/*
 * Draws a three-row main menu on a black screen between a top and a bottom bar image and, while
 * the about or disclaimer screen is current, hands paint, key and pointer events to that screen
 * instead. currentScreen is the switch all three handlers read: open() moves it off mainState, and
 * both sub-screens receive this canvas in their constructors. Every key or touch ends in repaint,
 * so a state change shows on the next paint.
 */
package Templet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Main menu: About, Disclaimer and Exit. It also hands paint, keys and touches to the about and
 * disclaimer screens while one of them is current.
 */
public class MenuCanvas extends Canvas {

	public ApplicationMidlet midlet;
	public Image topBar, bottomBar;
	public String url = "http://" + Constants.CompanyURL;

	/**
	 * These are instance fields compared against currentScreen; any value that is neither
	 * mainState nor aboutState paints and routes to the disclaimer screen.
	 */
	public int mainState = 0, aboutState = 1, disclaimerState = 2;
	public int currentScreen = mainState;

	private int canvasHeight = Constants.CANVAS_HEIGHT;
	private int canvasWidth = Constants.CANVAS_WIDTH;
	private String[] items = { "About", "Disclaimer", "Exit" };
	/**
	 * Index into items of the highlighted row; key moves wrap, so it stays within 0..2.
	 */
	private int selected = 0;
	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);
	private Aboutscreen aboutscreen;
	private DisclamerScreen disclamerScreen;

	public MenuCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		this.midlet = midlet;
		try {
			topBar = Image.createImage("/res/topbar.png");
			bottomBar = Image.createImage("/res/bottombar.png");
		} catch (Exception e) {
		}
		aboutscreen = new Aboutscreen(this);
		disclamerScreen = new DisclamerScreen(this);
	}

	/**
	 * Top of an item's row: 20 px below the top bar, rows a font height plus 10 px apart.
	 */
	private int itemTop(int index) {
		// Shared by paint and pointerPressed so the highlight and the touch area agree. With a 30
		// px top bar and a 20 px font, row 1 starts at 30 + 20 + 1 * 30 = 80.
		return topBar.getHeight() + 20 + index * (font.getHeight() + 10);
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, canvasWidth, canvasHeight);
		g.drawImage(topBar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bottomBar, 0, canvasHeight - bottomBar.getHeight(),
				Graphics.TOP | Graphics.LEFT);
		g.setFont(font);
		if (currentScreen == mainState) {
			g.setColor(0xffffff);
			g.drawString(Constants.MENU, canvasWidth / 2, 0, Graphics.HCENTER | Graphics.TOP);
			for (int i = 0; i < items.length; i++) {
				if (i == selected) {
					g.setColor(0xf6ea2e);
					// The highlight is a full-width yellow strip one font height tall, and the
					// selected item's text is then drawn in black over it.
					g.fillRect(0, itemTop(i), canvasWidth, font.getHeight());
					g.setColor(0);
				} else {
					g.setColor(0xffffff);
				}
				g.drawString(items[i], canvasWidth / 2, itemTop(i), Graphics.HCENTER | Graphics.TOP);
			}
		} else if (currentScreen == aboutState) {
			aboutscreen.paint(g);
		} else {
			disclamerScreen.paint(g);
		}
	}

	/**
	 * Indexes 0 and 1 only switch state; any other index, including Exit at 2, ends through the
	 * midlet's midpStop.
	 */
	private void open(int index) {
		if (index == 0) {
			currentScreen = aboutState;
		} else if (index == 1) {
			currentScreen = disclaimerState;
		} else {
			midlet.midpStop();
		}
	}

	protected void keyPressed(int keyCode) {
		if (currentScreen == mainState) {
			if (keyCode == Constants.UP_KEY) {
				// Adding length - 1 rather than subtracting 1 keeps the value non-negative: from 0
				// it gives (0 + 2) % 3 = 2, wrapping to Exit.
				selected = (selected + items.length - 1) % items.length;
			} else if (keyCode == Constants.DOWN_KEY) {
				selected = (selected + 1) % items.length;
			} else if (keyCode == Constants.OK_KEY) {
				open(selected);
			}
		} else if (currentScreen == aboutState) {
			aboutscreen.handleKey(keyCode);
		} else {
			disclamerScreen.handleKey(keyCode);
		}
		// Repainting after every key, whichever screen handled it, makes a state change from
		// open() or a sub-screen show at once.
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		if (currentScreen == mainState) {
			for (int i = 0; i < items.length; i++) {
				// The range is half-open, so the 10 px gap between rows hits nothing; a hit both
				// selects and opens the row in one touch.
				if (y >= itemTop(i) && y < itemTop(i) + font.getHeight()) {
					selected = i;
					open(i);
				}
			}
		} else if (currentScreen == aboutState) {
			aboutscreen.handlePointer(x, y);
		} else {
			disclamerScreen.handlePointer(x, y);
		}
		repaint();
	}
}
