package unnamed;

/**
 * The widget of key mn.RosterMan; no screen of this version asks more of it.
 */
public final class RosterMan
extends Widget {
}
