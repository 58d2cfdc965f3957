package unnamed;

/**
 * The widget of key co.Font; no screen of this version asks more of it.
 */
public final class Font2
extends Widget {
}
