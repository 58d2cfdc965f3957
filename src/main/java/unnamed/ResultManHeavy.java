package unnamed;

/**
 * The widget of key mn.ResultManHeavy; no screen of this version asks more of it.
 */
public final class ResultManHeavy
extends Widget {
}
