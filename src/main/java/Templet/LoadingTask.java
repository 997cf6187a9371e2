package Templet;

import java.util.TimerTask;

/**
 * Timer task of the loading screen: each run paints one frame of <code>LoadingCanvas</code>.
 */
public class LoadingTask extends TimerTask {

	private LoadingCanvas canvas;

	public LoadingTask(LoadingCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.mypaint();
	}
}
