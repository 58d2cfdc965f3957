/*
 * Reads the whole resource into memory at construction, then hands out its lines through a
 * character cursor; readInt and readBoolean each consume one line.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text resource one value a line.
 */
public final class DataReader {
	private String text;
	private int position;

	public DataReader(String path)
	throws IOException {
		super();

		InputStream in = getClass().getResourceAsStream(path);
		if (null == in) {
			throw new IOException(new StringBuffer().append("Missing resource: ").append(path).toString());
		}

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[512];
		int read;
		// Stops when read returns 0 or -1 at the end of the stream.
		while (0 < (read = in.read(buffer))) {
			bytes.write(buffer, 0, read);
		}
		in.close();

		this.text = new String(bytes.toByteArray(), "UTF-8");
		this.position = 0;
	}

	/**
	 * The next line without its surrounding spaces, or null past the end.
	 */
	public final String readString() {
		if (this.position >= this.text.length()) {
			return null;
		}

		// A last line with no newline ends at the text's end; position then passes the length, so
		// the next call gives null.
		int end = this.text.indexOf('\n', this.position);
		if (0 > end) {
			end = this.text.length();
		}

		String line = this.text.substring(this.position, end).trim();
		this.position = end + 1;
		return line;
	}

	public final int readInt() {
		// Past the end the null line makes parseInt throw NumberFormatException.
		return Integer.parseInt(readString());
	}

	public final boolean readBoolean() {
		// Any other line, null included, gives false.
		return "true".equals(readString());
	}
}
