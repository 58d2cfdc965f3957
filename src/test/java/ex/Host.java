package ex;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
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
	 * Sends a key as the emulator's keypad does, and waits until the canvas has handled it.
	 */
	static void press(int keyCode) throws Exception {
		final boolean[] done = {false};
		MIDletBridge.getMIDletAccess(Environment.app).getDisplayAccess().keyPressed(keyCode);
		Environment.app.display.callSerially(new Runnable() {
			public void run() {
				done[0] = true;
			}
		});
		for (int i = 0; i < 100 && !done[0]; ++i) {
			Thread.sleep(50);
		}
	}

	/**
	 * Writes the saved season in the format that SaveFile.read reads, or deletes it for null.
	 */
	static void save(String userTeam, boolean fresh) throws Exception {
		try {
			RecordStore.deleteRecordStore("NBALive2006");
		} catch (Exception e) {
			// there was none
		}
		if (null != userTeam) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(2006);
			out.writeUTF(userTeam);
			out.writeBoolean(fresh);
			RecordStore store = RecordStore.openRecordStore("NBALive2006", true);
			store.addRecord(bytes.toByteArray(), 0, bytes.size());
			store.closeRecordStore();
		}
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
