package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

/**
 * The saved season, record 1 of its store: the season (int), the user's team (UTF) and whether
 * the season is fresh (boolean).
 */
public final class SaveFile {
	public int season;
	public String userTeam;
	public boolean fresh;

	public final void read(RecordStore store)
	throws Exception {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		this.season = in.readInt();
		this.userTeam = in.readUTF();
		this.fresh = in.readBoolean();
		in.close();
	}
}
