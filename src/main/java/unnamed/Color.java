package unnamed;

/**
 * The widget of key co.Color; no screen of this version asks more of it.
 */
public final class Color
extends Widget {
}
