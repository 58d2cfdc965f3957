package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads comma-separated rows. A row of Players.txt is a team abbreviation, the player's name,
 * position and number; the player tables map the name to the whole row.
 */
public final class TextParser {
	/**
	 * The fields of the next row, or null past the end.
	 */
	public static final String[] readRow(DataReader in) {
		String line = in.readString();
		if (null == line) {
			return null;
		}

		Vector fields = new Vector();
		int start = 0;
		int end;
		while (0 <= (end = line.indexOf(',', start))) {
			fields.addElement(line.substring(start, end).trim());
			start = end + 1;
		}
		fields.addElement(line.substring(start).trim());

		String[] row = new String[fields.size()];
		fields.copyInto(row);
		return row;
	}

	/**
	 * The players whose team is a key of teams.
	 */
	public static final Hashtable parsePlayers(Hashtable teams, String path)
	throws Exception {
		Hashtable players = new Hashtable();
		parsePlayers(teams, players, new Hashtable(), null, path);
		return players;
	}

	/**
	 * In one pass, puts the players whose team is a key of homeTeams in homePlayers, and those
	 * whose team is a key of awayTeams in awayPlayers.
	 */
	public static final void parsePlayers(Hashtable homeTeams, Hashtable homePlayers, Hashtable awayTeams, Hashtable awayPlayers, String path)
	throws Exception {
		DataReader in = new DataReader(path);
		String[] row;

		while (null != (row = readRow(in))) {
			if (homeTeams.containsKey(row[0])) {
				homePlayers.put(row[1], row);
			}
			if (awayTeams.containsKey(row[0])) {
				awayPlayers.put(row[1], row);
			}
		}
	}
}
