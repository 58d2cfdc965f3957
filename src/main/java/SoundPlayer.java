/*
 * Plays one bundled sound at a time and triggers vibration through the MIDlet's Display. Static
 * fields hold the single Player, the index it plays and the enable flags. startPlaying hands a
 * clip to a short-lived thread, whose run calls playSound, which frees the old Player with
 * releasePlayer before loading a new one. The busy flag drops new requests until that thread
 * finishes, and vibrate2 does nothing until setMidlet has been called.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public final class SoundPlayer implements Runnable {
    private static String[] mimeTypes = {"audio/midi", "audio/x-wav", "audio/mp3"};
    private static MIDlet midlet = null;

    private static Player player;
    private static boolean soundEnabled = true;
    private static boolean vibrationEnabled = true;
    /**
     * Stays -1 while no Player is held; releasePlayer relies on this to skip cleanup.
     */
    public static int playingIndex = -1;
    private int soundIndex = -1;
    private static boolean busy = false;

    public SoundPlayer(int soundIndex) {
        // Set here, on the caller's thread, so a second startPlaying made before the new thread
        // runs is already refused.
        busy = true;
        this.soundIndex = soundIndex;
    }

    public static final void setMidlet(MIDlet midlet) {
        SoundPlayer.midlet = midlet;
    }

    public static final void vibrate2(int duration) {
        if (vibrationEnabled && midlet != null) {
            Display.getDisplay(midlet).vibrate(duration);
        }
    }

    public static final void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        if (!soundEnabled) {
            stopSound();
        }
    }

    public static final boolean isSoundEnabled() {
        return soundEnabled;
    }

    public static final void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
    }

    public static final boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public static final boolean loadPlayer(int resIndex) {
        try {
            Object obj = new Object();
            // Both arrays are indexed by the same resIndex; for example a mimeIndexes entry of 1
            // selects audio/x-wav.
            player = Manager.createPlayer(obj.getClass().getResourceAsStream(
                    BasketballCanvas.soundFiles[resIndex]), mimeTypes[BasketballCanvas.mimeIndexes[resIndex]]);
            return true;
        } catch (Exception e) {
            player = null;
            return false;
        }
    }

    public static final void startPlaying(int resIndex) {
        if (!busy && soundEnabled) {
            new Thread(new SoundPlayer(resIndex)).start();
        }
    }

    public static final void playSound(int soundIndex) {
        if (!soundEnabled) {
            return;
        }

        releasePlayer();
        if (!loadPlayer(soundIndex)) {
            return;
        }

        try {
            // Set first so that releasePlayer treats this Player as held.
            playingIndex = soundIndex;
            player.realize();
            player.prefetch();
            player.setLoopCount(1);
            player.start();
        } catch (Exception e) {
            try {
                player.deallocate();
            } catch (Exception e0) {
            }
            try {
                player.close();
            } catch (Exception e1) {
            }
            player = null;
            playingIndex = -1;
        }
    }

    public final void run() {
        try {
            playSound(soundIndex);
        } catch (Exception e2) {
        }
        // Reached after any Exception from playback, so busy is cleared and later requests can
        // start.
        busy = false;
    }

    public static final void stopSound() {
        releasePlayer();
    }

    public static final void halt() {
        releasePlayer();
    }

    public static final void releasePlayer() {
        // Each step is tried on its own so that a failure in stop or deallocate still lets close
        // run and the fields reset.
        if (playingIndex == -1) {
            return;
        }

        try {
            player.stop();
        } catch (Exception e0) {
        }
        try {
            player.deallocate();
        } catch (Exception e1) {
        }
        try {
            player.close();
        } catch (Exception e2) {
        }
        player = null;
        playingIndex = -1;
    }
}
