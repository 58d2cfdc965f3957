package unnamed;

/**
 * The widget of key co.Gauge; no screen of this version asks more of it.
 */
public final class Gauge
extends Widget {
}
