package unnamed;

/**
 * The widget of key ex.MenuSlide; no screen of this version asks more of it.
 */
public final class MenuSlide
extends Widget {
}
