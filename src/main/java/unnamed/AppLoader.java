/*
 * Each call first empties the canvas, then finds or adds a cached node for screen<N>.txt and
 * builds the listed widgets through Engine.createObject, loading each from the shared reader.
 */
package unnamed;

/**
 * Opens a screen: builds the widgets that screen<N>.txt lists, in order, each at the next id.
 */
public final class AppLoader {
	private Engine app;
	/**
	 * Newest-first linked list of nodes, one for each screen path opened so far.
	 */
	private FileNode files;

	public AppLoader(Engine app) {
		super();
		this.app = app;
		this.files = null;
	}

	public final void load(int screen)
	throws Exception {
		// Releasing empties the canvas vector, so the new widgets get ids from 0: the fourth
		// widget listed gets id 3.
		Environment.canvas.releaseWidgets();

		String path = new StringBuffer().append("screen").append(screen).append(".txt").toString();
		FileNode node = this.files;
		while (null != node && !path.equals(node.path)) {
			node = node.next;
		}
		if (null == node) {
			node = new FileNode(path, null, false);
			node.next = this.files;
			this.files = node;
		}

		DataReader in = new DataReader(node.getPath());
		int count = in.readInt();
		Widget widget;

		for (int i = 0; i < count; ++i) {
			widget = this.app.createObject(in.readString());
			// Registered before load, so a later widget's load can already fetch earlier ids.
			int id = Environment.canvas.addWidget(widget);
			if (0 == i) {
				node.index = id;
			}
			widget.load(in);
		}

		node.count = count;
		node.visited = true;
	}
}
