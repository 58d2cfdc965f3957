package unnamed;

/**
 * The running engine and its canvas, set by Engine.startApp and shared by every widget.
 */
public final class Environment {
	public static Engine app;
	public static AppCanvas canvas;
}
