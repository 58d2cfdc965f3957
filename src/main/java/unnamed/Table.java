package unnamed;

/**
 * The widget of key fm.Table; no screen of this version asks more of it.
 */
public final class Table
extends Widget {
}
