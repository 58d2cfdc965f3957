package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen: the entries of menu<N>.txt, each a label and the screen it opens. It is
 * visible while no screen is open.
 */
public final class MainMenu
extends Widget {
	private byte menu;
	private String[] labels;
	private int[] screens;
	private int selected;

	public MainMenu(byte menu) {
		super();
		this.menu = menu;
	}

	/**
	 * Reads its own file, so the reader passed in is not used.
	 */
	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		super.visible = true;

		DataReader reader = new DataReader(Environment.app.getResourcePath(new StringBuffer().append("menu").append(this.menu).append(".txt").toString()));
		int count = reader.readInt();
		this.labels = new String[count];
		this.screens = new int[count];
		for (int i = 0; i < count; ++i) {
			this.labels[i] = reader.readString();
			this.screens[i] = reader.readInt();
		}
		this.selected = 0;

		Environment.app.playSound("/intro.mid");
	}

	public final void paint(Graphics g) {
		Font font = g.getFont();
		int top = (Environment.canvas.getHeight() - this.labels.length * font.getHeight()) / 2;

		for (int i = 0; i < this.labels.length; ++i) {
			g.setColor(this.selected == i ? 0xFFCC00 : 0xFFFFFF);
			g.drawString(this.selected == i ? new StringBuffer().append("> ").append(this.labels[i]).toString() : this.labels[i],
					Environment.canvas.getWidth() / 2, top + i * font.getHeight(), Graphics.TOP | Graphics.HCENTER);
		}
	}

	/**
	 * -7 (the mapped select key) or FIRE opens the selected entry's screen; -6 closes the open
	 * screen.
	 */
	public final void keyPressed(int keyCode) {
		try {
			if (!super.visible) {
				if (-6 == keyCode) {
					Environment.canvas.releaseWidgets();
					super.visible = true;
				}
			} else if (Canvas.UP == keyCode) {
				this.selected = (this.selected + this.labels.length - 1) % this.labels.length;
			} else if (Canvas.DOWN == keyCode) {
				this.selected = (this.selected + 1) % this.labels.length;
			} else if (Canvas.FIRE == keyCode || -7 == keyCode) {
				try {
					Environment.app.loader.load(this.screens[this.selected]);
					super.visible = false;
				} catch (Exception e) {
					// No saved season: the menu stays.
					Environment.canvas.releaseWidgets();
				}
			}
		} catch (Exception e) {
			// An unload failed; the widgets are released all the same.
		}
	}
}
