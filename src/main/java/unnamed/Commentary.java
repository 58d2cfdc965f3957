package unnamed;

/**
 * The widget of key gm.Commentary; no screen of this version asks more of it.
 */
public final class Commentary
extends Widget {
}
