package unnamed;

/**
 * The widget of key fm.SelectItem; no screen of this version asks more of it.
 */
public final class SelectItem
extends Widget {
}
