package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet base: shows the canvas and runs the frame loop. A subclass supplies the platform
 * methods and sets the timing fields in its constructor.
 */
public abstract class Engine
extends MIDlet
implements Runnable {
	public int frameRate;
	public int frameDelay;
	public boolean fullScreen;
	public int pauseDelay;
	public int idleDelay;
	public Display display;
	public AppLoader loader;
	private Thread thread;
	private boolean paused;
	private boolean running;

	public abstract int mapKey(int keyCode);

	public abstract Widget createFirstScreen()
	throws Exception;

	public abstract AppLoader createLoader()
	throws Exception;

	public abstract void setFullScreen(Canvas canvas);

	public abstract Widget createObject(String objectKey)
	throws Exception;

	public abstract void vibrate(int duration);

	public abstract void stopVibrate();

	public abstract void playSound(String trackName);

	public abstract void stopSound();

	public abstract String getResourcePath(String resourceName);

	public abstract void collectGarbage()
	throws Exception;

	/**
	 * The first call builds the canvas, the loader and the first screen and starts the frame
	 * thread. Later calls only resume.
	 */
	public void startApp()
	throws MIDletStateChangeException {
		if (null == this.thread) {
			Environment.app = this;
			this.display = Display.getDisplay(this);
			Environment.canvas = new AppCanvas();
			if (this.fullScreen) {
				setFullScreen(Environment.canvas);
			}

			try {
				this.loader = createLoader();
				Environment.canvas.firstScreen = createFirstScreen();
			} catch (Exception e) {
				throw new MIDletStateChangeException(e.toString());
			}

			this.display.setCurrent(Environment.canvas);
			this.running = true;
			this.thread = new Thread(this);
			this.thread.start();
		}
		this.paused = false;
	}

	public void pauseApp() {
		this.paused = true;
		stopSound();
		stopVibrate();
	}

	public void destroyApp(boolean unconditional)
	throws MIDletStateChangeException {
		this.running = false;
		stopSound();
		stopVibrate();
	}

	public final void run() {
		long start;

		while (this.running) {
			try {
				if (this.paused) {
					Thread.sleep(this.pauseDelay);
				} else if (!Environment.canvas.isShown()) {
					Thread.sleep(this.idleDelay);
				} else {
					start = System.currentTimeMillis();
					Environment.canvas.tick();
					Environment.canvas.repaint();
					Environment.canvas.serviceRepaints();
					Thread.sleep(Math.max(this.frameDelay, 1000 / this.frameRate - (System.currentTimeMillis() - start)));
				}
			} catch (Exception e) {
				// A failing frame is dropped and the loop goes on.
			}
		}
	}
}
