package unnamed;

/**
 * The widget of key mn.SetRosterMan; no screen of this version asks more of it.
 */
public final class SetRosterMan
extends Widget {
}
