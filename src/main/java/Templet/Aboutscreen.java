/*
 * Draws the about screen: four centred text lines, a back image in the corner and two separator
 * bars. It turns key and pointer input into either a platform request for menuCanvas.url or a
 * return to menuCanvas.mainState. Bar heights come from menuCanvas.topBar and the image from the
 * static LoadingCanvas.back, so both must be set before paint or handlePointer runs.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This class contains all logics and rendering code for about screen.
 */
public class Aboutscreen {
     /**
      * Sizes come from the fixed design constants, not the live canvas, so every position assumes
      * the 240 by 320 layout.
      */
     int canvasHeight = Constants. CANVAS_HEIGHT;
    private int canvasWidth = Constants. CANVAS_WIDTH;
     private Font font = Font.getFont ( Font .FACE_MONOSPACE, Font .STYLE_BOLD,
            Font .SIZE_LARGE);
    public MenuCanvas menuCanvas;

    /**
     * @param canvas Reference to <code>MenuCanvas</code>
     */
     public Aboutscreen(MenuCanvas canvas) {
         menuCanvas = canvas;
    }

    /**
     * Draw about screen
     */
    final void paint(Graphics g) {
         g .setColor(0xffffff);
         g .setFont( font );
         // Lines step down from the top bar height. The first two are one font height apart, and
         // the third and fourth start at top+5+2*(h+5) and top+5+3*(h+5); with a 20-pixel font
         // that gives top, top+20, top+55 and top+80.
         g .drawString(" Real Madrid",( canvasWidth / 2),(menuCanvas. topBar .getHeight()), Graphics . HCENTER | Graphics .TOP);
         g .drawString("FC Fans Quiz",( canvasWidth / 2),(menuCanvas. topBar .getHeight()+ font .getHeight()), Graphics . HCENTER | Graphics .TOP);
         g .drawString("Developed By:",( canvasWidth / 2),(menuCanvas. topBar .getHeight()+5+2*( font .getHeight()+5)), Graphics . HCENTER | Graphics .TOP);
         g .drawString("Bluefin Studio",( canvasWidth / 2),(menuCanvas. topBar .getHeight()+5+3*( font .getHeight()+5)), Graphics . HCENTER | Graphics .TOP);

         // Anchoring TOP|LEFT at width minus image width and height minus image height puts the
         // back image flush in the bottom-right corner.
         g .drawImage( LoadingCanvas . back ,( canvasWidth -  LoadingCanvas. back .getWidth()),(
                 canvasHeight -  LoadingCanvas. back .getHeight()), Graphics .TOP
                | Graphics .LEFT);
         // Bars are drawn last so they sit over the text and the image.
         paintBars( g );
    }

    /**
     * Draws the separator lines under the top bar and above the bottom bar.
     */
    private void paintBars(Graphics g) {
        // Any exception while drawing the bars is swallowed, so it leaves the bars undrawn without
        // stopping the paint.
        try {
            if (menuCanvas. topBar != null) {
                g .setColor(0xf6ea2e);
                g .fillRect(0, menuCanvas. topBar .getHeight(), canvasWidth, 2);
            }
            if (menuCanvas. bottomBar != null) {
                g .setColor(0xf6ea2e);
                g .fillRect(0, canvasHeight - menuCanvas. topBar .getHeight() - 2, canvasWidth, 2);
            }
        } catch (Exception e) {
        }
    }

    protected final void handleKey( int keycode) {
         switch ( keycode) {
         case Constants . LEFT_SOFT_KEY:

             break;
         case Constants . OK_KEY:
             try {
                 // OK opens menuCanvas.url through the platform. A failure is only logged.
                 menuCanvas .midlet.platformRequest( menuCanvas .url);
            } catch (Exception e) {
                System. out.println("Add");
            }
             break;
         case Constants . DOWN_KEY:

             break;
         case Constants . UP_KEY:

             break;
         case Constants . RIGHT_SOFT_KEY:
             // Right soft key switches menuCanvas to its main state; left, up and down do nothing
             // here.
             menuCanvas .currentScreen = menuCanvas .mainState;
             break;
        }
    }

    /**
     * Pointer events handling.
     * @param x X coordinate
     * @param y Y coordinate
     */
    protected final void handlePointer( int x,  int y) {
        // A touch in the strip that starts one top-bar height above the bottom edge, anywhere
        // outside the back image, acts like OK. All comparisons are strict, so points exactly on
        // an edge fall through to the later tests.
        if(((x > 0 && x < canvasWidth) && (y > canvasHeight - menuCanvas. topBar .getHeight() && y < (canvasHeight -  LoadingCanvas. back .getHeight())))||((x > 0 && x < (canvasWidth -  LoadingCanvas. back .getWidth())) && (y >canvasHeight - menuCanvas. topBar .getHeight() && y < canvasHeight))){
            handleKey(Constants . OK_KEY );

        }else if(((x > 0 && x < canvasWidth) && (y > 0 && y < menuCanvas. topBar .getHeight()))){
            // A touch inside the top bar also acts like OK.
            handleKey(Constants . OK_KEY );

         } else if (x > (canvasWidth -  LoadingCanvas. back .getWidth()) && y > (canvasHeight -  LoadingCanvas. back .getHeight())) {
             // Only a touch in the back image's corner reaches this branch and returns to the main
             // state.
             menuCanvas .currentScreen = menuCanvas .mainState;

        }

    }
}
