package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Holds the open screen's widgets, a widget's id being its place in its screen file, and the
 * first screen, which takes the keys.
 */
public final class AppCanvas
extends Canvas {
	public Widget firstScreen;
	private Vector widgets;

	public AppCanvas() {
		super();
		this.widgets = new Vector();
	}

	/**
	 * Null for any id that holds no widget.
	 */
	public final Widget getWidget(int id) {
		return (0 <= id && id < this.widgets.size()) ? (Widget)this.widgets.elementAt(id) : null;
	}

	/**
	 * Returns the id of the added widget.
	 */
	public final int addWidget(Widget widget) {
		this.widgets.addElement(widget);
		return this.widgets.size() - 1;
	}

	/**
	 * The id of a released widget then gives null.
	 */
	public final void releaseWidget(Widget widget, boolean unload)
	throws Exception {
		int id = this.widgets.indexOf(widget);

		if (null != widget && 0 <= id) {
			this.widgets.setElementAt(null, id);
			if (unload) {
				widget.unload();
			}
		}
	}

	/**
	 * Releases and unloads the open screen's widgets, the last first.
	 */
	public final synchronized void releaseWidgets()
	throws Exception {
		for (int id = this.widgets.size() - 1; id >= 0; --id) {
			releaseWidget(getWidget(id), true);
		}
		this.widgets.removeAllElements();
	}

	public final synchronized void tick()
	throws Exception {
		Widget widget;

		for (int id = 0; id < this.widgets.size(); ++id) {
			if (null != (widget = getWidget(id))) {
				widget.tick();
			}
		}
	}

	/**
	 * Paints the visible widgets from the highest layer down, then the first screen.
	 */
	protected final synchronized void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());

		Widget widget;
		int layer = Integer.MAX_VALUE;
		int next;

		do {
			next = Integer.MIN_VALUE;
			for (int id = 0; id < this.widgets.size(); ++id) {
				if (null != (widget = getWidget(id)) && widget.visible) {
					if (layer == widget.layer) {
						widget.paint(g);
					} else if (layer > widget.layer && next < widget.layer) {
						next = widget.layer;
					}
				}
			}
			layer = next;
		} while (Integer.MIN_VALUE != next);

		if (null != this.firstScreen && this.firstScreen.visible) {
			this.firstScreen.paint(g);
		}
	}

	protected final synchronized void keyPressed(int keyCode) {
		if (null != this.firstScreen) {
			this.firstScreen.keyPressed(Environment.app.mapKey(keyCode));
		}
	}
}
