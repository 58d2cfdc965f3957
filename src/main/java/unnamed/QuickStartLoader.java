package unnamed;

/**
 * The widget of key ex.QuickStartLoader; no screen of this version asks more of it.
 */
public final class QuickStartLoader
extends Widget {
}
