package unnamed;

/**
 * The widget of key co.FrameRate; no screen of this version asks more of it.
 */
public final class FrameRate
extends Widget {
}
