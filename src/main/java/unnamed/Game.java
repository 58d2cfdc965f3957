package unnamed;

/**
 * Starts the match: shows the court and starts the scoreboard's clock.
 */
public final class Game
extends Widget {
	public final void load(DataReader in)
	throws Exception {
		super.loaded = true;
		FieldView field = (FieldView)Environment.canvas.getWidget(in.readInt());
		Scoreboard scoreboard = (Scoreboard)Environment.canvas.getWidget(in.readInt());

		field.showFrame(0);
		scoreboard.startClock();
	}
}
