/*
 * Drives the game through the MIDlet lifecycle: the first start builds the canvas, registers the
 * MIDlet for sound, starts a Watchdog and runs the canvas thread, while later starts and pauses
 * send show and hide notices to the canvas.
 */
import javax.microedition.midlet.MIDlet;

public class App extends MIDlet implements Runnable {
    public static BasketballCanvas game;

    public final void destroyApp(boolean unconditional) {
        if (game != null) {
            game.stopGame();
            game = null;
        }
    }

    public final void pauseApp() {
        game.onHideNotify();
    }

    public final void startApp() {
        if (game == null) {
            game = new BasketballCanvas(this);
            SoundPlayer.setMidlet(this);
            new Watchdog(game);
            try {
                new Thread(game).start();
            } catch (Error e) {
                // An Error from thread start releases the canvas and ends the MIDlet.
                destroyApp(false);
                notifyDestroyed();
            }
        } else {
            game.onShowNotify();
        }
    }

    public final void run() {
        if (game != null) {
            game.notifyWaiter(game.waitLock, game.waitFlag);
        }
    }
}
