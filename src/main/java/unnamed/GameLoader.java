/*
 * Widget whose load prepares the shared GameData for a match. It reads saved state from the record
 * store, builds the game clock and empty rosters and, unless the save is fresh, parses player,
 * formation and playbook text resources. Tables already present in GameData are kept, so each
 * resource is parsed only while its table is null.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

public final class GameLoader
extends Widget {
	public final void load(DataReader in)
	throws Exception {
		// The widget stays marked unloaded, and its only stream field is an int stored in x.
		super.loaded = false;
		super.x = in.readInt();
		
		// Preparation runs only while no widget with id -9999 is registered on the canvas.
		if (null == Environment.canvas.getWidget(-9999)) {
			
			GameData data = GameData.getInstance();
			// Opening with false makes this throw RecordStoreNotFoundException when no save
			// exists, rather than creating an empty store.
			RecordStore record = RecordStore.openRecordStore("NBALive2006", false);
			try {
				data.saveFile.read(record);
				data.clock = new ClockState(data.saveFile.season, data.saveFile.userTeam);
			} finally {
				record.closeRecordStore();
			}
			data.pendingGame = null;
			data.homeRoster = new PlayerList();
			data.awayRoster = new PlayerList();
			data.ready = false;
			
			if (!data.saveFile.fresh) {
				
				if (null == data.homePlayers) {
					
					if (null == data.awayPlayers) {
						// When both tables are missing, a single parsePlayers call fills both from
						// Players.txt.
						data.homePlayers = new Hashtable();
						data.awayPlayers = new Hashtable();
						
						TextParser.parsePlayers(data.homeTeam.teamTable, data.homePlayers, data.awayTeam.teamTable, data.awayPlayers, Environment.app.getResourcePath("Players.txt"));
					} else {
						data.homePlayers = TextParser.parsePlayers(data.homeTeam.teamTable, Environment.app.getResourcePath("Players.txt"));
					}
				} else {
					if (null == data.awayPlayers) {
						data.awayPlayers = TextParser.parsePlayers(data.awayTeam.teamTable, Environment.app.getResourcePath("Players.txt"));
					}
				}
				
				if (null == data.formations) {
					data.formations = FormationParser.parse(Environment.app.getResourcePath("formbook.txt"));
				}
				
				if (null == data.playbooks) {
					data.playbooks = PlaybookParser.parse(Environment.app.getResourcePath("playbook.txt"));
				}
			}
		}
	}
}
