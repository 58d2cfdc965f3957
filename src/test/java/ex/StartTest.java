/*
 * Tests that start the application via Host.start and check the first screen, how mapKey
 * translates raw key codes, and which class createObject builds for each key.
 */
package ex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.Environment;
import unnamed.FieldView;
import unnamed.GameLoader;
import unnamed.MainMenu;
import unnamed.Player2;

public class StartTest {
	@Test
	public void startsOnTheMenuOfMenu1() throws Exception {
		NBALive256 app = Host.start();
		assertSame(app.display.getCurrent(), Environment.canvas);
		assertTrue(Environment.canvas.firstScreen instanceof MainMenu);
		assertTrue(Environment.canvas.firstScreen.visible);
		// The menu holds only "Continue Season", with 2 as its matching screens entry.
		assertArrayEquals(new String[] {"Continue Season"}, (String[])Host.get(Environment.canvas.firstScreen, "labels"));
		assertArrayEquals(new int[] {2}, (int[])Host.get(Environment.canvas.firstScreen, "screens"));
	}

	@Test
	public void mapKeySwapsSoftKeysAndTurnsKeysIntoGameActions() throws Exception {
		NBALive256 app = Host.start();
		// Codes -6 and -7 swap; canvas codes become game actions; KEY_NUM1 passes through
		// unchanged.
		assertEquals(-7, app.mapKey(-6));
		assertEquals(-6, app.mapKey(-7));
		int up = Environment.canvas.getKeyCode(Canvas.UP);
		assertEquals(Canvas.UP, app.mapKey(up));
		assertEquals(Canvas.FIRE, app.mapKey(Environment.canvas.getKeyCode(Canvas.FIRE)));
		assertEquals(Canvas.KEY_NUM1, app.mapKey(Canvas.KEY_NUM1));
	}

	@Test
	public void createObjectBuildsTheClassOfAKey() throws Exception {
		NBALive256 app = Host.start();
		// Keys need not match class names: "gm.Field" yields a FieldView.
		assertTrue(app.createObject("gm.Field") instanceof FieldView);
		assertTrue(app.createObject("ex.GameLoaderHeavy") instanceof GameLoader);
		assertTrue(app.createObject("gm.Player") instanceof Player2);
		try {
			app.createObject("gm.Nothing");
			fail();
		} catch (ClassNotFoundException e) {
			// The exception message must name the missing key.
			assertTrue(e.getMessage().indexOf("gm.Nothing") >= 0);
		}
	}
}
