/*
 * MIDI sound-effect player that reads every track into memory when it is built and plays one track
 * at a time through a single MIDP Player. selectTrack picks a track by exact name, and play starts
 * it unless something is already playing. stop, or the end of the track, halts playback but keeps
 * the player, so the same track can restart without being rebuilt. The playing and loadedIndex
 * fields record whether audio is running and which track the current player was built from.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public final class SoundPlayer
implements PlayerListener {

	private static final String[] trackNames = {"/whistleshort.mid",
											    "/basket.mid", 
											    "/boos1.mid", 
											    "/buzzer1.mid", 
											    "/rimbounce.mid", 
											    "/swish.mid",
											    "/intro.mid", };// 7 tracks, ids 0 - 6

	/**
	 * Byte count read for each track, in the same order as trackNames; a resource longer than its
	 * size is cut short.
	 */
	private static final int[] trackSizes = {85,442,256,85,154,81,2652};
	private byte[][] trackData;
	private Player player;
	private String currentTrack;
	private int trackIndex;
	private int loadedIndex;
	private boolean playing;

	public SoundPlayer() {
		super();	
		this.currentTrack = null;
		this.player = null;
		this.trackIndex = -1;
		this.loadedIndex = -1;

		this.playing = false;
	
		// One slot per track name; a slot stays null when its resource is missing or cannot be
		// read.
		this.trackData = new byte[trackNames.length][];
		
		InputStream in;
		int t, n, r;
		
		for (t = 0; t < trackNames.length; ++t) {
			
			try {
				in = getClass().getResourceAsStream(trackNames[t]);
				this.trackData[t] = new byte[trackSizes[t]];
				// read() may return fewer bytes than asked, so it is called until the buffer is full
				// or the stream ends.
				n = 0;
				while (n < trackSizes[t] && 0 < (r = in.read(this.trackData[t], n, trackSizes[t] - n))) {
					n += r;
				}
				in.close();
			} catch (Exception e) {
				this.trackData[t] = null;// the track could not be loaded
			}
		}
		
	}
	
	public final void selectTrack(String trackName) {
		this.currentTrack = trackName;
		
		int i = -1;
		
		// Names must match exactly, including the leading slash. An unknown name leaves trackIndex
		// at -1, so play does nothing.
		for (int x = 0; x < trackNames.length; ++x) {
			if (this.currentTrack.equals(trackNames[x])) {
				i = x;
			}
		}
		
		this.trackIndex = i;
	}
	
	public final void play() {
		if (this.trackIndex >= 0 && this.trackIndex < this.trackData.length && this.trackData[this.trackIndex] != null) {
			
			// A call made while a track is playing is ignored rather than interrupting it;
			// playSound calls stop first so that it can switch tracks.
			if (!playing) {
				
				// skip playback if the device cannot play a tone
				try {
					// Manager.playTone throws when the device cannot play a tone, and the return
					// then skips all of the player setup.
					Manager.playTone(10, 1, 1);
				} catch (Exception e) {
					return;
				}
				
				// A new Player is built only when the selected track differs from the one the
				// current player holds, and the old player is closed first.
				if (this.loadedIndex != this.trackIndex) {
					try {
						if (this.player != null) { this.player.close(); }
						this.player = Manager.createPlayer(new ByteArrayInputStream(this.trackData[this.trackIndex]), "audio/midi");
						this.player.addPlayerListener(this);
					} catch (Exception e1) {
						return;
					}
				}
				try {
					this.player.realize();
					this.player.prefetch();
					this.player.start();
					
					// This is recorded only after start succeeds, so a failed start leaves no
					// player marked as loaded.
					this.loadedIndex = this.trackIndex;
					this.playing = true;
				} catch (Exception e2) {
					
					try {
						this.player.stop();
					} catch (Exception e4) {}
					
					try {
						this.player.deallocate();
					} catch (Exception e5) {}
					
					try {
						this.player.close();
					} catch (Exception e6) {}
					
					// After a failed start the player is fully released and dropped, so the next
					// play builds a new one.
					this.player = null;
					this.loadedIndex = -1;
				}
			}
		}
	}
	
	public final void stop() {
		if (this.playing) {
			this.playing = false;
			
			try {
				// Only a started player is stopped. deallocate frees its resources but keeps the
				// object, and loadedIndex is left unchanged so play can reuse it.
				if (this.player.getState() == Player.STARTED) {
					try {
						this.player.stop();	
					} catch (Exception e3) {}
				}
				
				try {
					this.player.deallocate();
				} catch (Exception e1) {}
			} catch (Exception e) {
				
			}
		}
	}

	/**
	 * ERROR closes the player, so the next play builds a new one. END_OF_MEDIA only stops and
	 * deallocates it, so it stays reusable for the same track.
	 */
	public final void playerUpdate(Player player, String event, Object eventData) {
		if (event == PlayerListener.ERROR) {
			this.playing = false;
			
			try {
				player.stop();
			} catch (Exception e3) {}
			
			try {
				player.deallocate();
			} catch (Exception e1) {}
			
			try {
				player.close();
			} catch (Exception e2) {}
			this.loadedIndex = -1;

		} else if (event == PlayerListener.END_OF_MEDIA) {
			this.playing = false;

			try {
				player.stop();
			} catch (Exception e3) {}
			
			try {
				player.deallocate();
			}catch (Exception e1) {}
			
		}

	}

}
