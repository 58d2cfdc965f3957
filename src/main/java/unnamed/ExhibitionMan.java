package unnamed;

/**
 * The widget of key mn.ExhibitionMan; no screen of this version asks more of it.
 */
public final class ExhibitionMan
extends Widget {
}
