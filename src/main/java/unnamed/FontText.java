package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A line of text drawn from its top left corner; its color is read as a decimal 0xRRGGBB value.
 */
public final class FontText
extends Widget {
	private int color;
	private String text;

	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		super.x = in.readInt();
		super.y = in.readInt();
		this.color = in.readInt();
		this.text = in.readString();
		super.visible = in.readBoolean();
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final void paint(Graphics g) {
		g.setColor(this.color);
		g.drawString(this.text, super.x, super.y, Graphics.TOP | Graphics.LEFT);
	}
}
