package unnamed;

/**
 * The clock, scores and fouls of one match of the user's team. Times are in seconds; a period
 * lasts twelve minutes.
 */
public final class ClockState {
	public int season;
	public String userTeam;
	public short clockSeconds;
	public int periodStartClock;
	public short periodLength;
	public int scoreMode;
	public int homeScore;
	public int awayScore;
	public int fouls;

	public ClockState(int season, String userTeam) {
		super();
		this.season = season;
		this.userTeam = userTeam;
		this.periodLength = 12 * 60;
	}
}
