/*
 * Splash canvas driven by a Timer that schedules a LoadingTask every 500 ms. At the design size
 * each paint advances frame: frames 0 to 5 fill a progress bar, frames 6 to 10 add the main image,
 * and frame 11 cancels the timer and calls midlet.showMenu. At any other size it shows a "not
 * supported" message, and any key or touch exits. It also loads the static back image used by the
 * other screens.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This clas covers rendering of splash screen.
 *
 */
public class LoadingCanvas extends Canvas  {

	private Timer timer;
   
	private Image logo,mainImage;

    private int canvasHeight = Constants. CANVAS_HEIGHT;


    private int canvasWidth = Constants. CANVAS_WIDTH;

    private  int barOffset=50;
    private TextWriter textWriter;
   public static Image back;
    
    // progress bar fill, frame counter, bar and text offsets from the bottom, fill step
    private int progress=0, frame=0, barBottomOffset=80, progressStep=4, textBottomOffset=70;

    
    private ApplicationMidlet midlet;

   
	/**
	 * A change to exactly the design size stops the timer and jumps straight to the menu.
	 */
	protected void sizeChanged(int width, int height) {
		// The live size replaces the stored values before the check, so later paints use it.
		this. canvasHeight = height;
		this. canvasWidth = width;
        if (width==Constants. CANVAS_WIDTH&&height==Constants. CANVAS_HEIGHT) {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			midlet.showMenu();
        }
	
	}
   

    public LoadingCanvas(ApplicationMidlet midlet) {
         setFullScreenMode(true);
         // The size is read after full-screen mode is set, so any device size other than 240 by
         // 320 gets the not-supported branch.
         this. canvasHeight = getHeight();
         this. canvasWidth = getWidth();         
         textWriter = new TextWriter();
        this.midlet = midlet;

        // A failed load is swallowed and leaves that image null.
        try {
			System. out.println("before loading");
			 logo = Image.createImage("/res/logo.png");
			 System. out.println("before loading2");
			 mainImage  = Image.createImage("/res/main.png");
			 back = Image.createImage("/res/back.png");

		} catch (Exception e) {

		}
        if (timer == null) {
        	 timer = new Timer();         
        	 // The first task runs after 10 ms, then every 500 ms.
        	 timer.schedule(new LoadingTask(this), 10, 500);     
        	}
        }


   

    public void darwNoSupport(Graphics g) {



    }

    

    public void paint(Graphics g) {


    	g.setColor(0xffffff);
        g.fillRect(0, 0, canvasWidth, canvasHeight);


        if (canvasWidth==Constants. CANVAS_WIDTH&&canvasHeight==Constants. CANVAS_HEIGHT){

        	g.drawImage(logo, (canvasWidth / 2),
            (canvasHeight / 2) - (2* logo.getHeight()), Graphics.HCENTER | Graphics.TOP);
    	
        	g.setColor(0xff0000);
        	// The bar is drawn before progress grows, so frame 0 draws width 0 and frames 1 to 5
        	// draw 20, 40, 60, 80 and 100 pixels.
        	g.fillRect(canvasWidth/2-barOffset , canvasHeight-barBottomOffset, progress*5, 5);
        	g.setColor(0);

        	g.drawRect(canvasWidth/2-barOffset , canvasHeight-barBottomOffset, 100, 5);
        	g.setColor(0xff0000);
        	textWriter.paint(g,Constants.CompanyURL,(canvasWidth/2), canvasHeight-textBottomOffset, 5,6);
    		// Frames 0 to 5 grow the bar, frames 6 to 10 draw the main image, and frame 11 ends
    		// the splash.
    		if (frame<6){
    			if (progress < 20  )
    				progress+=progressStep;
    			
    		} else if (frame>5&&frame<=10){
    			// Frames 6 to 10 draw the main image at the top-left.
    			g.drawImage( mainImage,0,0,Graphics.TOP | Graphics.LEFT);

    	} else if (frame==11) {
		if (frame>6) {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (canvasWidth == Constants. CANVAS_WIDTH && canvasHeight == Constants. CANVAS_HEIGHT)
				midlet.showMenu();
		}
    	}
		// frame only advances at the design size, so the off-size branch never ends the splash.
		frame += 1;
       } else {
    	   g.setColor(0xffffff);
    		g.fillRect(0,0,canvasWidth,canvasHeight);
    	try {
    		// The logo is loaded again on every off-size paint.
    		logo = Image.createImage("/res/logo.png");
    	} catch (IOException e) {
    		
    		e.printStackTrace();
    	}
    	g.drawImage(logo, (canvasWidth / 2),(canvasHeight / 2) - (2* logo.getHeight()), Graphics.HCENTER | Graphics.TOP);
    	g.setColor(0x000000);
    	g.drawString("SIZE NOT SUPORTED",(canvasWidth/2),(canvasHeight/2),Graphics.HCENTER|Graphics.TOP);
        }
    }    

 
	/**
	 * Outside the design size any touch ends the app; at the design size touches are ignored.
	 */
	protected void pointerPressed(int x, int y) {
		if (canvasWidth==Constants. CANVAS_WIDTH && canvasHeight==Constants. CANVAS_HEIGHT){
		 
		}else{
			midlet .notifyDestroyed();
			
		}
    	

}

	/**
	 * Same rule as for touches: any key exits outside the design size.
	 */
	protected void keyPressed(int keyCode){
		if (canvasWidth==Constants. CANVAS_WIDTH && canvasHeight==Constants. CANVAS_HEIGHT){	
	
			}else{
				midlet .notifyDestroyed();
				
			}
	}
	
	/**
	 * serviceRepaints waits for the pending paint, so the paint and its frame step finish before
	 * this call returns.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

}
