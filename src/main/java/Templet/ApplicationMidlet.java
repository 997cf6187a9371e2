/*
 * Starts the app on the splash canvas, builds the menu canvas and decides whether to show start
 * and closing ads. On OVI builds, startApp reads the "showadd" key through Configuration and can
 * ask the server through HTTPPost, storing YES once the server answers anything but "false".
 * midpStop reads the same key to choose between exiting at once and showing the closing ad through
 * VservManager. filmGuru is set to this instance in the constructor.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    private LoadingCanvas loadingCanvas;
    private MenuCanvas menuCanvas;
    public static ApplicationMidlet filmGuru;
    private String showAdKey = "showadd";
    private boolean adsEnabled = false;
	 private static Hashtable adParams;
	public ApplicationMidlet() {

		filmGuru = this;
		// The loading canvas is created and shown before menuCanvas is built, so the splash is on
		// screen while the menu is constructed; its constructor also loads LoadingCanvas.back.
		loadingCanvas = new LoadingCanvas(this);
		Display.getDisplay(this).setCurrent(loadingCanvas);
		 menuCanvas = new MenuCanvas(this);
		 

	}

	protected void destroyApp(boolean unconditional) {

	}

	/**
	 * Called by LoadingCanvas when the splash ends or the screen changes to the design size.
	 */
	final void showMenu() {
		Display.getDisplay(this).setCurrent(menuCanvas);
	}

	public void iOpenUrl(String s){
		System.out.println("oepn URL"+s);
		try {
		    platformRequest(s);
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Exits directly when ads are off, otherwise shows the closing ad.
	 */
	 public void midpStop() {
			// Any value other than YES (case ignored) exits at once without an ad. That includes
			// the empty value of a missing key and the null of a store error.
			String st =  Configuration.Get(showAdKey);
				
				if(!"YES".equalsIgnoreCase(st)){
					destroyApp(true);
					notifyDestroyed();
					return;
				}
				// adParams is static and rebuilt on each call, so the start and end ad requests
				// never share entries.
				adParams		= new Hashtable();
				adParams.put("staticAdOnlyOnFailure", "false");
				adParams.put("zoneId",Constants. ZoneID);
				adParams.put("viewMandatory", "true");
				adParams.put("staticAdResource", "Your_Resource_Name.Extention");
				adParams.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");	
					adParams.put("staticAdPosition", "0");	
					adParams.put("staticAdTemplate", "staticAd_end.txt");
					adParams.put("showAds", "true");
					new VservManager(this, adParams).showAtEnd();	
	}

	protected void pauseApp() {
		if(!VservManager.startMainApp){
			return ;
		}		
	}

	

	private void showStartAd() {
			adParams		= new Hashtable();
			adParams.put("staticAdOnlyOnFailure", "false");
			adParams.put("staticAdTemplate", "staticAd_start.txt");
			adParams.put("zoneId",  Constants.ZoneID);
			adParams.put("viewMandatory", "true");
			adParams.put("staticAdPosition", "0");
			adParams.put("staticAdResource", "Your_Resource_Name.Extention");
			adParams.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			adParams.put("showAds", "true");
			new VservManager(this, adParams).showAtStart();	
	}
	
	
	protected final void showLoading() {
		Display.getDisplay(this).setCurrent(loadingCanvas);
	}

	public void constructorMainApp() {
	}

	/**
	 * On OVI builds the start ad shows only when checkAds returns true; other builds always show
	 * it.
	 */
	public void startApp() {
		if (Constants. isOVI ) {
			Display.getDisplay(this).setCurrent(loadingCanvas);

			// checkAds can block on a network request, so the loading canvas is set first to keep
			// something on screen.
			adsEnabled = checkAds();

			if (!adsEnabled) {
				Display.getDisplay(this).setCurrent(loadingCanvas);

				
			}
			else{
			 showStartAd();
		
			}
	    }
		else{
			 showStartAd();
		}
		
	}

	
	
	/**
	 * An empty value, meaning the key is missing, first stores NO as a default record, then the
	 * server is asked. A reply other than "false", case ignored, writes YES through Set, so later
	 * launches skip the request. Any exception, including an IOException from the request, gives
	 * false.
	 */
	private boolean checkAds()  {

		String adflag = Configuration.Get(showAdKey);
		 System.out.println("RMS Value======================== "+adflag);
		// A stored YES skips the server. A store error (null) asks it too.
		if ("YES".equalsIgnoreCase(adflag)) {
			return true;
		} else if ("".equalsIgnoreCase(adflag)) {
			System.out.println("Setting No to RMS======================== ");
			Configuration.Add(showAdKey, "NO");
		}

		try {
			String wrapper = HTTPPost.instanse().HttpByPost();
			 System.out.println("Server Ads Responc====================================== "+wrapper);
			// An empty reply is not "false", so it also turns ads on.
			if (!wrapper.equalsIgnoreCase("false")) {
				 System.out.println("non false responce================================== "+wrapper);
				Configuration.Set(showAdKey, "YES");
				return true;

			} else {
				return false;
			}

		} catch (Exception e) {

			return false;
		}
	}

}
