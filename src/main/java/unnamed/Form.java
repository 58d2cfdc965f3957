package unnamed;

/**
 * The widget of key fm.Form; no screen of this version asks more of it.
 */
public final class Form
extends Widget {
}
