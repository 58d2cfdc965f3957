package unnamed;

/**
 * The widget of key mn.SplashMan; no screen of this version asks more of it.
 */
public final class SplashMan
extends Widget {
}
