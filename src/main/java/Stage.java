/*
 * Routes key presses and releases to a fixed set of Channel objects, and starts or stops all of
 * them together. Keys 2, 4, 5, 6 and 8 each drive a numbered tile and also the channel that the
 * UP, LEFT, FIRE, RIGHT or DOWN game action reaches, so the keypad and the direction keys share
 * those five channels.
 */
import javax.microedition.lcdui.Canvas;

public final class Stage {
    public Channel backdrop = new Channel();
    public Channel banner = new Channel();
    public Channel cursor = new Channel();
    public Channel dial = new Channel();
    public Channel effect = new Channel();
    public Channel fader = new Channel();
    public Channel glow = new Channel();
    public Channel header = new Channel();
    /**
     * Holds one channel per digit key, indexed by the digit: tiles[0] for '0' through tiles[9] for
     * '9'.
     */
    public Channel[] tiles = new Channel[10];

    public Stage() {
        // Every slot is filled here, so startAll, stopAll and dispatch never meet a null tile.
        for (int i = 0; i < 10; i++) {
            this.tiles[i] = new Channel();
        }
    }

    public final void startAll() {
        this.backdrop.start();
        this.banner.start();
        this.cursor.start();
        this.dial.start();
        this.effect.start();
        this.fader.start();
        this.glow.start();
        this.header.start();
        for (int i = 0; i < 10; i++) {
            this.tiles[i].start();
        }
    }

    public final void stopAll() {
        this.backdrop.stop();
        this.banner.stop();
        this.cursor.stop();
        this.dial.stop();
        this.effect.stop();
        this.fader.stop();
        this.glow.stop();
        this.header.stop();
        for (int i = 0; i < 10; i++) {
            this.tiles[i].stop();
        }
    }

    // Key codes '#' (35), '*' (42) and '0'..'9' (48..57) are handled directly;
    // any other key is mapped through its game action.
    public final void dispatch(int keyCode, int gameAction, boolean pressed) {
        // pressed is passed through unchanged, so the same call marks a channel active on press
        // and inactive on release.
        switch (keyCode) {
            case Canvas.KEY_POUND:
                this.fader.setActive(pressed);
                return;
            case Canvas.KEY_STAR:
                this.glow.setActive(pressed);
                return;
            case Canvas.KEY_NUM0:
                this.tiles[0].setActive(pressed);
                return;
            case Canvas.KEY_NUM1:
                this.tiles[1].setActive(pressed);
                return;
            case Canvas.KEY_NUM2:
                // For example, pressing '2' calls setActive(true) on tiles[2] and backdrop, while
                // UP alone touches only backdrop.
                this.tiles[2].setActive(pressed);
                this.backdrop.setActive(pressed);
                return;
            case Canvas.KEY_NUM3:
                this.tiles[3].setActive(pressed);
                return;
            case Canvas.KEY_NUM4:
                this.tiles[4].setActive(pressed);
                this.cursor.setActive(pressed);
                return;
            case Canvas.KEY_NUM5:
                this.tiles[5].setActive(pressed);
                this.effect.setActive(pressed);
                return;
            case Canvas.KEY_NUM6:
                this.tiles[6].setActive(pressed);
                this.dial.setActive(pressed);
                return;
            case Canvas.KEY_NUM7:
                this.tiles[7].setActive(pressed);
                return;
            case Canvas.KEY_NUM8:
                this.tiles[8].setActive(pressed);
                this.banner.setActive(pressed);
                return;
            case Canvas.KEY_NUM9:
                this.tiles[9].setActive(pressed);
                return;
            default:
                // Any other game action is ignored.
                switch (gameAction) {
                    // The game action is consulted only when keyCode matched none of the key
                    // cases, so a digit key never also runs through this mapping.
                    case Canvas.UP:
                        this.backdrop.setActive(pressed);
                        return;
                    case Canvas.LEFT:
                        this.cursor.setActive(pressed);
                        return;
                    case Canvas.RIGHT:
                        this.dial.setActive(pressed);
                        return;
                    case Canvas.DOWN:
                        this.banner.setActive(pressed);
                        return;
                    case Canvas.FIRE:
                        this.effect.setActive(pressed);
                        return;
                    default:
                        return;
                }
            // Case order does not affect matching, so a keyCode of 11 reaches this case even
            // though it follows default, setting header without consulting the game action.
            case 11:
                this.header.setActive(pressed);
                return;
        }
    }
}
