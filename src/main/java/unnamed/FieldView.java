/*
 * Full-screen background widget that reads a list of image names and shows one of them at a time.
 * showFrame loads the chosen image on demand as a PNG resource, replacing the previous one. paint
 * draws it at the top-left corner when the widget is visible.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FieldView
extends Widget {
private String[] frameNames;
	private Image frame;
	
	public FieldView() {
		super();
		this.frame = null;
	}
	
	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		// Stream order is an int stored in x, the name count, the names, an int stored in y, then
		// the visible flag. The layer is fixed rather than read.
		super.x = in.readInt();
		int size = in.readInt();
		this.frameNames = new String[size];
		for (int i = 0; i < size; ++i) {
			this.frameNames[i] = in.readString();
		}
		
		super.y = in.readInt();
		
		super.layer = 999;
		super.visible = in.readBoolean();
	}
	
	public final void unload()
	throws Exception {
		this.frameNames = null;
		if (null != this.frame) {
			this.frame = null;
		}
	}
	
	public final void paint(Graphics g) {
		if (super.visible && null != this.frame) {
			
			g.drawImage(this.frame, 0, 0, Graphics.TOP | Graphics.LEFT);
			
		}
	}
	
	public final void showFrame(int frameIndex)
	throws Exception {
		super.visible = true;
		Environment.app.collectGarbage();
		// An index past the end yields no name, so only visibility changes. The index must not be
		// negative.
		String frameName = (null != this.frameNames && this.frameNames.length > frameIndex)? this.frameNames[frameIndex] : null;
		
		if (null != frameName) {
			try {
				// Clearing the old image before the allocation lets its memory be reclaimed if the
				// new load needs it.
				this.frame = null;// mark for garbage collection
				this.frame = Image.createImage(Environment.app.getResourcePath(new StringBuffer().append(frameName).append(".png").toString()));
			} catch (Throwable t) {
				// if we ran out of memory, then try again
				try {
					// Second attempt after any Throwable, including OutOfMemoryError. If it also
					// fails, the frame stays null and paint draws nothing.
					this.frame = Image.createImage(Environment.app.getResourcePath(new StringBuffer().append(frameName).append(".png").toString()));
				} catch (Throwable e) {/* the second try, so give up. */}
			}
		} 
	}
}
