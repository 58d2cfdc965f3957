package ex;

import java.lang.reflect.Field;

import org.microemu.app.Headless;

import unnamed.Environment;

/**
 * Starts the MIDlet once for all tests, as MicroEmulator's Headless starts it.
 */
final class Host {
	static NBALive256 start() throws Exception {
		if (null == Environment.app) {
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ex.NBALive256"});
			// The display shows the canvas a moment later.
			for (int i = 0; i < 100 && !Environment.canvas.isShown(); ++i) {
				Thread.sleep(50);
			}
		}
		return (NBALive256)Environment.app;
	}

	/**
	 * A field that the program keeps private.
	 */
	static Object get(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
