package unnamed;

/**
 * The widget of key co.TileSprite; no screen of this version asks more of it.
 */
public final class TileSprite
extends Widget {
}
