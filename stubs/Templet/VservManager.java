/*
 * Stand-in for the Vserv ad SDK's VservManager, which can't be had here. It serves no ads: it
 * only says which ad would be shown and hands the screen back to the app.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	public static boolean startMainApp;

	private MIDlet midlet;
	private Hashtable params;

	public VservManager(MIDlet midlet, Hashtable params) {
		this.midlet = midlet;
		this.params = params;
	}

	/**
	 * No start ad is served; the app's own screen stays current.
	 */
	public void showAtStart() {
		System.out.println("VservManager stand-in: no start ad served for zone " + params.get("zoneId"));
		startMainApp = true;
	}

	/**
	 * No end ad is served; the MIDlet ends.
	 */
	public void showAtEnd() {
		System.out.println("VservManager stand-in: no end ad served for zone " + params.get("zoneId"));
		midlet.notifyDestroyed();
	}
}
