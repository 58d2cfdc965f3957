/*
 * Each test writes a save through Host, presses a real key and then checks the canvas widgets by
 * id and the shared GameData. The setup returns to the menu and nulls the parsed tables, so each
 * test can tell whether its open parsed them.
 */
package ex;

import static org.junit.Assert.*;

import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;

import unnamed.Environment;
import unnamed.FieldView;
import unnamed.GameData;

/**
 * Continuing a saved season through the menu entry: MicroEmulator's left soft key (-6) selects,
 * its right soft key (-7) goes back.
 */
public class MatchTest {
	private GameData data;

	@Before
	public void openMenu() throws Exception {
		Host.start();
		// An earlier test may have left a screen open.
		if (!Environment.canvas.firstScreen.visible) {
			Host.press(-7);
		}
		this.data = GameData.getInstance();
		this.data.homePlayers = null;
		this.data.awayPlayers = null;
		this.data.formations = null;
		this.data.playbooks = null;
	}

	@Test
	public void continuingASavedSeasonOpensTheMatch() throws Exception {
		Host.save("RVR", false);
		Host.press(-6);

		assertFalse(Environment.canvas.firstScreen.visible);
		// Ids restart at 0 after the release, so id 3 is the fourth widget of the screen file.
		FieldView field = (FieldView)Environment.canvas.getWidget(3);
		assertTrue(field.visible);
		assertNotNull(Host.get(field, "frame"));
		assertEquals(2006, this.data.clock.season);
		assertEquals("RVR", this.data.clock.userTeam);
		// The clock starts at 12 * 60 = 720 and may already have lost a second or two, so anything
		// above 717 passes.
		assertTrue(this.data.clock.clockSeconds > 12 * 60 - 3);

		Hashtable home = this.data.homePlayers;
		assertEquals(5, home.size());
		assertEquals("RVR", ((String[])home.get("Silas Okafor"))[0]);
		assertEquals(5, this.data.awayPlayers.size());
		assertEquals("CMT", ((String[])this.data.awayPlayers.get("Ray Lindqvist"))[0]);
		// That row's team is neither side's, so both tables drop it.
		assertNull(home.get("Quinn Harrow"));
		assertNull(this.data.awayPlayers.get("Quinn Harrow"));
		// Five players with an x and a y each make ten numbers.
		assertEquals(10, ((int[])this.data.formations.get("box")).length);
		assertArrayEquals(new String[] {"box", "stack"}, (String[])this.data.playbooks.get("post"));

		Object scoreLine = Environment.canvas.getWidget(8);
		// The text is set by a frame tick, so this polls for up to 50 × 50 ms = 2.5 s.
		for (int i = 0; i < 50 && !"RVR 0  CMT 0".equals(Host.get(scoreLine, "text")); ++i) {
			Thread.sleep(50);
		}
		assertEquals("RVR 0  CMT 0", Host.get(scoreLine, "text"));

		Host.press(-7);
		assertTrue(Environment.canvas.firstScreen.visible);
		// Closing released every widget, so id 0 gives null.
		assertNull(Environment.canvas.getWidget(0));

		Host.press(-6);
		assertFalse(Environment.canvas.firstScreen.visible);
		// The same table object after reopening shows that present tables are not parsed again.
		assertSame(home, this.data.homePlayers);
	}

	@Test
	public void aFreshSaveSkipsTheParsing() throws Exception {
		Host.save("CMT", true);
		Host.press(-6);

		assertFalse(Environment.canvas.firstScreen.visible);
		assertEquals("CMT", this.data.clock.userTeam);
		assertNull(this.data.homePlayers);
		assertNull(this.data.awayPlayers);
		assertNull(this.data.formations);
		assertNull(this.data.playbooks);
	}

	@Test
	public void withoutASavedSeasonTheMenuStays() throws Exception {
		Host.save(null, false);
		Host.press(-6);

		// With no record the load throws; the menu catches it, releases the partly built widgets
		// and stays visible.
		assertTrue(Environment.canvas.firstScreen.visible);
		assertNull(Environment.canvas.getWidget(0));
	}
}
