package unnamed;

import java.util.Hashtable;

/**
 * Reads playbook.txt: a row a play, its name, then the formations it runs through in order. The
 * table maps the name to those formation names.
 */
public final class PlaybookParser {
	public static final Hashtable parse(String path)
	throws Exception {
		Hashtable playbooks = new Hashtable();
		DataReader in = new DataReader(path);
		String[] row;

		while (null != (row = TextParser.readRow(in))) {
			String[] steps = new String[row.length - 1];
			System.arraycopy(row, 1, steps, 0, steps.length);
			playbooks.put(row[0], steps);
		}
		return playbooks;
	}
}
