package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A part of a screen, built by Engine.createObject from its key in the screen data. The bodies
 * here do nothing, so a widget overrides only what it uses.
 */
public abstract class Widget {
	public boolean loaded;
	public boolean visible;
	public int x;
	public int y;
	public int layer;

	public void load(DataReader in)
	throws Exception {
	}

	public void unload()
	throws Exception {
	}

	public void paint(Graphics g) {
	}

	public void tick()
	throws Exception {
	}

	public void keyPressed(int keyCode) {
	}
}
