/*
 * Reads the app's private sound player by reflection: the loaded and requested track indexes, its
 * playing flag and the state of its media Player. All tests share the one started MIDlet.
 */
package ex;

import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MIDletAccess;

import unnamed.Environment;

/**
 * MicroEmulator makes and starts the players; this machine has no sound device to hear them.
 */
public class SoundTest {
	private static int state(Object soundPlayer) throws Exception {
		Player player = (Player)Host.get(soundPlayer, "player");
		// A player not yet made counts as CLOSED, so the not-started checks hold either way.
		return null == player ? Player.CLOSED : player.getState();
	}

	@Test
	public void theMenuAndPlaySoundStartTheirTracks() throws Exception {
		NBALive256 app = Host.start();
		// MainMenu.load reads its own file and ignores this reader, so null is passed; it plays
		// "/intro.mid".
		Environment.canvas.firstScreen.load(null);
		Object sound = Host.get(app, "soundPlayer");
		assertEquals(6, Host.get(sound, "loadedIndex"));
		assertEquals(Player.STARTED, state(sound));

		app.playSound("/swish.mid");
		assertEquals(5, Host.get(sound, "loadedIndex"));
		assertEquals(Player.STARTED, state(sound));
		assertEquals(Boolean.TRUE, Host.get(sound, "playing"));
	}

	@Test
	public void anUnknownTrackPlaysNothing() throws Exception {
		NBALive256 app = Host.start();
		app.playSound("/basket.mid");
		// An unknown name leaves trackIndex at -1 and the track playing before it stopped.
		app.playSound("/nothing.mid");
		Object sound = Host.get(app, "soundPlayer");
		assertEquals(-1, Host.get(sound, "trackIndex"));
		assertEquals(Boolean.FALSE, Host.get(sound, "playing"));
		assertTrue(Player.STARTED != state(sound));
	}

	@Test
	public void pausingTheMidletStopsTheTrack() throws Exception {
		NBALive256 app = Host.start();
		app.playSound("/buzzer1.mid");
		MIDletAccess host = MIDletBridge.getMIDletAccess(app);
		host.pauseApp();
		Object sound = Host.get(app, "soundPlayer");
		assertEquals(Boolean.FALSE, Host.get(sound, "playing"));
		assertTrue(Player.STARTED != state(sound));
		// Resuming only clears the paused flag, so later tests find the frame loop running again.
		host.startApp();
	}
}
