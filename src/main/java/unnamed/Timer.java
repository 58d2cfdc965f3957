package unnamed;

/**
 * The widget of key co.Timer; no screen of this version asks more of it.
 */
public final class Timer
extends Widget {
}
