package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A filled box; its color is read as a decimal 0xRRGGBB value.
 */
public final class Rect
extends Widget {
	private int width;
	private int height;
	private int color;

	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		super.x = in.readInt();
		super.y = in.readInt();
		this.width = in.readInt();
		this.height = in.readInt();
		this.color = in.readInt();
		super.visible = in.readBoolean();
	}

	public final void paint(Graphics g) {
		g.setColor(this.color);
		g.fillRect(super.x, super.y, this.width, this.height);
	}
}
