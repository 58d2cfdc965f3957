package unnamed;

/**
 * The widget of key gm.Player; no screen of this version asks more of it.
 */
public final class Player2
extends Widget {
}
