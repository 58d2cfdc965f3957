/*
 * Before each test a fresh save for RVR is written and the match opened; after it the match is
 * closed. The scoreboard, id 12, is ticked by hand inside a block synchronized on the canvas,
 * which blocks AppCanvas.tick and paint, both synchronized on it, so the frame thread cannot tick
 * in between.
 */
package ex;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.ClockState;
import unnamed.Environment;
import unnamed.GameData;
import unnamed.Scoreboard;
import unnamed.Sprite;

/**
 * The rules of the match screen's scoreboard. The frame loop is held off while a test ticks it.
 */
public class ScoreboardTest {
	private Scoreboard scoreboard;
	private ClockState clock;

	@Before
	public void openMatch() throws Exception {
		Host.start();
		Host.save("RVR", true);
		Host.press(-6);
		this.scoreboard = (Scoreboard)Environment.canvas.getWidget(12);
		this.clock = GameData.getInstance().clock;
	}

	@After
	public void closeMatch() throws Exception {
		Host.press(-7);
	}

	/**
	 * One tick a second later.
	 */
	private void tickSecond() throws Exception {
		// lastTick is private; backdating it by 1001 ms lets the next tick act as if just over a
		// second had passed, without waiting.
		Field lastTick = Scoreboard.class.getDeclaredField("lastTick");
		lastTick.setAccessible(true);
		lastTick.setLong(this.scoreboard, System.currentTimeMillis() - 1001);
		this.scoreboard.tick();
	}

	@Test
	public void theClocksStopAtZero() throws Exception {
		synchronized (Environment.canvas) {
			// One tick takes the shot clock 1 to 0; the game clock goes 2, 1, 0, and the third
			// tick shows it holds at 0.
			this.scoreboard.setClock(2);
			this.scoreboard.shotClock = 1;
			tickSecond();
			assertEquals("0", Host.get(Environment.canvas.getWidget(11), "text"));
			tickSecond();
			tickSecond();
			assertEquals(0, this.clock.clockSeconds);
			assertEquals("0:00", Host.get(Environment.canvas.getWidget(9), "text"));
			assertEquals(0, this.scoreboard.shotClock);
		}
	}

	@Test
	public void aZeroClockRestartsAtTheFullPeriod() throws Exception {
		synchronized (Environment.canvas) {
			// A zero clock refreshed comes back as 12 * 60 = 720, shown as "12:00".
			this.clock.clockSeconds = 0;
			this.scoreboard.refreshClock();
			assertEquals(12 * 60, this.clock.clockSeconds);
			assertEquals("12:00", Host.get(Environment.canvas.getWidget(9), "text"));
		}
	}

	@Test
	public void foulsGiveTheAwaySpritesFrame() throws Exception {
		Sprite fouls = (Sprite)Environment.canvas.getWidget(7);
		// Pairs of fouls and expected frame: 0 gives -1, which draws nothing; 1 to 5 give fouls -
		// 1; 9 stays at 4.
		int[][] cases = {{0, -1}, {1, 0}, {4, 3}, {5, 4}, {9, 4}};
		synchronized (Environment.canvas) {
			for (int i = 0; i < cases.length; ++i) {
				this.clock.fouls = cases[i][0];
				tickSecond();
				assertEquals(cases[i][1], fouls.frameIndex);
			}
		}
	}
}
