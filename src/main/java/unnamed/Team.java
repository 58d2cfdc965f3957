package unnamed;

import java.util.Hashtable;

/**
 * One side of the match: the home team is GameData.homeTeam, the away team GameData.awayTeam.
 * teamTable holds the abbreviations whose players it takes from Players.txt: its own.
 */
public final class Team
extends Widget {
	public String abbr;
	public Hashtable teamTable;

	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		boolean home = in.readBoolean();
		this.abbr = in.readString();
		this.teamTable = new Hashtable();
		this.teamTable.put(this.abbr, this);

		if (home) {
			GameData.getInstance().homeTeam = this;
		} else {
			GameData.getInstance().awayTeam = this;
		}
	}
}
