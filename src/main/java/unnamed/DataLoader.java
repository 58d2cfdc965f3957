package unnamed;

/**
 * The widget of key ex.DataLoader; no screen of this version asks more of it.
 */
public final class DataLoader
extends Widget {
}
