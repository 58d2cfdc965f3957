/*
 * On-screen scoreboard that drives the game clock and the shot clock. It keeps the score, clock
 * and foul widgets in step with the ClockState shared through GameData. load reads its position
 * and the ids of eight child widgets and resolves them through the canvas, and unload releases
 * them. Once startClock is called, tick runs both clocks once per second of wall time; the score
 * line and foul sprite refresh each second even while the clock is stopped.
 */
package unnamed;

public final class Scoreboard
extends Widget {

	/**
	 * Buffer reused for the clock text, so each update avoids building a new StringBuffer.
	 */
	private StringBuffer timeText;
	private GameData game;
	private long lastTick;
	private Sprite homeLogo;
	private Sprite foulSprite;
	private Rect homeScore;
	private Rect awayScore;
	private Rect shotClockBar;
	private FontText scoreLine;// respective to the teams
	private FontText clockText;
	private FontText shotClockText;
	private boolean clockRunning;
	/**
	 * Seconds left on the shot clock, counting from 24 down to 0; reaching 0 does not stop the
	 * game clock.
	 */
	public int shotClock;
	private ClockState clock;
	
	public Scoreboard() {
		super();
	}
	
	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		
		this.game = GameData.getInstance();
		
		super.x = in.readInt();
		super.y = in.readInt();
		super.visible = in.readBoolean();
		
		// Get the widget objects
		this.homeLogo = (Sprite)Environment.canvas.getWidget(in.readInt());
		this.homeScore = (Rect)Environment.canvas.getWidget(in.readInt());
		this.awayScore = (Rect)Environment.canvas.getWidget(in.readInt());
		this.foulSprite = (Sprite)Environment.canvas.getWidget(in.readInt());
		this.scoreLine =(FontText)Environment.canvas.getWidget(in.readInt());
		this.clockText = (FontText)Environment.canvas.getWidget(in.readInt());
		this.shotClockBar = (Rect)Environment.canvas.getWidget(in.readInt());
		this.shotClockText = (FontText)Environment.canvas.getWidget(in.readInt());
		
		this.lastTick = System.currentTimeMillis(); // in milliseconds
		
		this.shotClock = 24;
		this.clockRunning = false;
		this.clock = game.clock;
		// Like resetShotClock, this stores the current game clock in periodStartClock.
		this.clock.periodStartClock = this.clock.clockSeconds;
		
		this.timeText = new StringBuffer(10);
		
		// This call must come after timeText is created, because refreshClock writes into it.
		refreshClock();
		
		Environment.app.collectGarbage();
	}
	
	public final void unload()
	throws Exception {
		Environment.canvas.releaseWidget(this.homeLogo, true);
		Environment.canvas.releaseWidget(this.homeScore, true);
		Environment.canvas.releaseWidget(this.awayScore, true);
		Environment.canvas.releaseWidget(this.scoreLine, true);
		Environment.canvas.releaseWidget(this.clockText, true);
		Environment.canvas.releaseWidget(this.foulSprite, true);
		Environment.canvas.releaseWidget(this.shotClockBar, true);
		Environment.canvas.releaseWidget(this.shotClockText, true);
		this.timeText = null;
		this.game = null;
		this.homeLogo = null;
		this.foulSprite = null;
		this.homeScore = null;
		this.awayScore = null;
		this.shotClockBar = null;
		this.scoreLine = null;
		this.clockText = null;
		this.shotClockText = null;
		this.clock = null;
	}
	
	public final void tick()
	throws Exception {
		
		int secs;
		long now;
		
		// Acts only once more than 1000 ms have passed, and the next second is counted from now. A
		// late frame therefore delays the following tick rather than catching up.
		if ((now = System.currentTimeMillis()) > (this.lastTick + 1000)) {
			
			if (this.clockRunning) {
				// Update the game clock
	
				--this.clock.clockSeconds;
				
				// The clock stops when it reaches 0.
				if (0 >= this.clock.clockSeconds) {
					this.clockRunning = false;
				}
				
				if (null != this.clockText) {
					// Update the clock display
					secs = this.clock.clockSeconds % 60;
					timeText.delete(0, this.timeText.length());
					
					timeText.append(this.clock.clockSeconds / 60);// minutes
					timeText.append(':');
					
					if (10 > secs) {
						this.timeText.append('0');
					}
					
					timeText.append(secs);
					this.clockText.setText(timeText.toString());
				}
				
				if (0 < this.shotClock) {
					--this.shotClock;
				}
				
				// Unlike clockText, shotClockText is not null-checked, so the shot clock text
				// widget must be loaded while the clock runs.
				this.shotClockText.setText(Integer.toString(shotClock));
			}
			
			this.lastTick = now;
			
			if (null != this.scoreLine && null != this.clock) {
			
				if (1 == this.clock.scoreMode) {
					scoreLine.setText(new StringBuffer().append(this.game.homeTeam.abbr).append(' ').append(this.clock.homeScore).append(' ').toString());
				} else {
					updateScoreLine();
				}
			}
			
			if (null != this.clock && null != this.foulSprite) {
				// Foul counts 1 to 4 select frames 0 to 3, and any count of five or more stays on
				// frame 4.
				this.foulSprite.frameIndex = 5 > this.clock.fouls ? (this.clock.fouls - 1) : 4;
			}
		}
	}

	public final void setActive(boolean visible) {
		super.visible = visible;
		
		if (null != this.homeLogo) {
			this.homeLogo.visible = super.visible;
		}
		if (null != this.homeScore) {
			this.homeScore.visible = super.visible;
		}
		if (null != this.awayScore) {
			this.awayScore.visible= super.visible;
		}
		if (null != this.foulSprite) {
			this.foulSprite.visible = super.visible;
		}
		if (null != this.scoreLine) {
			this.scoreLine.visible = super.visible;
		}
		if (null != this.clockText) {
			this.clockText.visible = super.visible;
		}
		// The shot clock widgets are only hidden here, never shown; they appear only through
		// showShotClock.
		if (null != this.shotClockBar && !super.visible) {
			this.shotClockBar.visible = super.visible;
		}
		if (null != this.shotClockText && !super.visible) {
			this.shotClockText.visible = super.visible;
		}
	}
	
	public final void refreshClock() {
		// A zero clock means the period has run out, so the clock is reset to the full period
		// length.
		if (0 != this.clock.clockSeconds) {
			setClock(this.clock.clockSeconds);
		} else {
			setClock(-1);
		}
	}
	
	public final void setClock(int secondsLeft) {
		// -1 selects a full period; any other value is taken as the seconds left and narrowed to a
		// short.
		this.clock.clockSeconds = (short)((-1 == secondsLeft) ? this.clock.periodLength : secondsLeft);

		if (null != this.clockText) {
			int secs = this.clock.clockSeconds % 60;
			timeText.delete(0, this.timeText.length());
			
			timeText.append(this.clock.clockSeconds / 60);// minutes
			timeText.append(':');
			
			if (10 > secs) {
				this.timeText.append('0');
			}
			timeText.append(secs);// seconds
			this.clockText.setText(this.timeText.toString());
		}
	}
	
	public final void startClock() {
		this.clockRunning = true;
	}

	public final void stopClock() {
		this.clockRunning = false;
	}

	public final void resetShotClock() {
		this.shotClock = 24;
		this.shotClockText.setText(Integer.toString(this.shotClock));
		// The current game clock is stored in periodStartClock, as load does.
		this.clock.periodStartClock = this.clock.clockSeconds;
	}
	
	public final void showShotClock() {
		this.shotClockBar.visible = true;
		this.shotClockText.visible = true;
	}
	
	/**
	 * The abbreviation from game.homeTeam and the home score, two spaces, then the abbreviation from
	 * game.awayTeam and the away score.
	 */
	public final void updateScoreLine() {
		this.scoreLine.setText(new StringBuffer().append(this.game.homeTeam.abbr).
														append(' ').
														append(this.clock.homeScore).
														append("  ").
														append(this.game.awayTeam.abbr).
														append(' ').
														append(this.clock.awayScore).toString());
	}
	
	public final void hideShotClock() {
		this.shotClockBar.visible = false;
		this.shotClockText.visible = false;
	}
}
