package unnamed;

/**
 * The widget of key gm.Ball; no screen of this version asks more of it.
 */
public final class Ball
extends Widget {
}
