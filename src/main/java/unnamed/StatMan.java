package unnamed;

/**
 * The widget of key mn.StatMan; no screen of this version asks more of it.
 */
public final class StatMan
extends Widget {
}
