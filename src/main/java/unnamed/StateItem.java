package unnamed;

/**
 * The widget of key fm.StateItem; no screen of this version asks more of it.
 */
public final class StateItem
extends Widget {
}
