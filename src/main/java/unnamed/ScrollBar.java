package unnamed;

/**
 * The widget of key fm.ScrollBar; no screen of this version asks more of it.
 */
public final class ScrollBar
extends Widget {
}
