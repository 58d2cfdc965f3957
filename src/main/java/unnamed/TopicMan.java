package unnamed;

/**
 * The widget of key mn.TopicMan; no screen of this version asks more of it.
 */
public final class TopicMan
extends Widget {
}
