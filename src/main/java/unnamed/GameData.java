/*
 * One lazily made instance, reached through getInstance, carries the save, clock, teams and parsed
 * tables between widgets and screen loads.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The match's shared state. The parsed tables are kept across loads.
 */
public final class GameData {
	private static GameData instance;
	public SaveFile saveFile;
	public ClockState clock;
	public Game pendingGame;
	public PlayerList homeRoster;
	public PlayerList awayRoster;
	public boolean ready;
	public Team homeTeam;
	public Team awayTeam;
	public Hashtable homePlayers;
	public Hashtable awayPlayers;
	public Hashtable formations;
	public Hashtable playbooks;

	private GameData() {
		super();
		this.saveFile = new SaveFile();
	}

	/**
	 * Synchronized so the key thread and the frame thread cannot build two instances.
	 */
	public static final synchronized GameData getInstance() {
		if (null == instance) {
			instance = new GameData();
		}
		return instance;
	}
}
