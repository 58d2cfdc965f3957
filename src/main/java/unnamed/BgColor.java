package unnamed;

/**
 * The widget of key co.BgColor; no screen of this version asks more of it.
 */
public final class BgColor
extends Widget {
}
