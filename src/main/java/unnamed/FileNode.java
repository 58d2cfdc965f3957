/*
 * Node in a singly linked list of resource entries, holding a path, a compressed flag and a kind
 * copied from the parent (0 without one); index and count stay -1 until set.
 */
package unnamed;

public final class FileNode {
	public int count;
	public int index;
	public boolean compressed;
	public byte kind;
	public boolean visited;
	public String path;
	public FileNode next;
	
	public FileNode(String path, FileNode parent, boolean compressed) {
		super();
		
		this.path = path;
		this.compressed = compressed;
		
		// Inherit the kind from the parent.
		this.kind = (null != parent)? parent.kind : 0;

		this.index = -1;
		this.count = -1;
		
		this.visited = false;
		this.next = null;
	}
	
	public final String getPath() {
		return Environment.app.getResourcePath(this.path);
	}

}
