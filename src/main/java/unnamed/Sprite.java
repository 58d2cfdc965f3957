package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the frame at frameIndex, and nothing when the index is out of range. A frame name of
 * "logo" loads "/logo.png".
 */
public final class Sprite
extends Widget {
	public int frameIndex;
	private Image[] frames;

	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		super.x = in.readInt();
		super.y = in.readInt();
		this.frames = new Image[in.readInt()];
		for (int i = 0; i < this.frames.length; ++i) {
			this.frames[i] = Image.createImage(Environment.app.getResourcePath(new StringBuffer().append(in.readString()).append(".png").toString()));
		}
		super.visible = in.readBoolean();
	}

	public final void unload()
	throws Exception {
		this.frames = null;
	}

	public final void paint(Graphics g) {
		if (null != this.frames && 0 <= this.frameIndex && this.frameIndex < this.frames.length) {
			g.drawImage(this.frames[this.frameIndex], super.x, super.y, Graphics.TOP | Graphics.LEFT);
		}
	}
}
