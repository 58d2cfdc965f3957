package unnamed;

/**
 * The widget of key co.Text; no screen of this version asks more of it.
 */
public final class Text
extends Widget {
}
