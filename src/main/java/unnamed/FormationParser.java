package unnamed;

import java.util.Hashtable;

/**
 * Reads formbook.txt: a row a formation, its name, then the x and y of each of the five players
 * on the court. The table maps the name to those ten numbers.
 */
public final class FormationParser {
	public static final Hashtable parse(String path)
	throws Exception {
		Hashtable formations = new Hashtable();
		DataReader in = new DataReader(path);
		String[] row;

		while (null != (row = TextParser.readRow(in))) {
			int[] spots = new int[row.length - 1];
			for (int i = 0; i < spots.length; ++i) {
				spots[i] = Integer.parseInt(row[i + 1]);
			}
			formations.put(row[0], spots);
		}
		return formations;
	}
}
