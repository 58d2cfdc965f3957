/*
 * Platform layer for a MIDP game engine: the constructor sets engine timing and display values,
 * and the methods supply the hooks the engine calls for key mapping, the first screen, the loader,
 * building widgets by string key, vibration, sound, resource paths and garbage collection. Widgets
 * named in loaded data are built through createObject. All sound goes through one SoundPlayer that
 * is created on first use. Every resource path gets a leading slash.
 */
package ex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.AppLoader;
import unnamed.BgColor;
import unnamed.Color;
import unnamed.DataLoader;
import unnamed.Environment;
import unnamed.ExhibitionMan;
import unnamed.Font2;
import unnamed.FontText;
import unnamed.FrameRate;
import unnamed.Form;
import unnamed.FieldView;
import unnamed.Gauge;
import unnamed.Game;
import unnamed.GameLoader;
import unnamed.MainMenu;
import unnamed.MenuSlide;
import unnamed.Player2;
import unnamed.QuickStartLoader;
import unnamed.Rect;
import unnamed.ResultManHeavy;
import unnamed.RosterMan;
import unnamed.ScrollBar;
import unnamed.Scoreboard;
import unnamed.SelectItem;
import unnamed.SetRosterMan;
import unnamed.SoundPlayer;
import unnamed.SplashMan;
import unnamed.Sprite;
import unnamed.StateItem;
import unnamed.StatMan;
import unnamed.Table;
import unnamed.Team;
import unnamed.Text;
import unnamed.TileSprite;
import unnamed.Timer;
import unnamed.TopicMan;
import unnamed.Widget;
import unnamed.Ball;
import unnamed.Commentary;

public class NBALive256
extends unnamed.Engine {
	/**
	 * Created on the first playSound call and then kept, so the tracks it preloads are read only
	 * once.
	 */
	private SoundPlayer soundPlayer;

	public NBALive256() {
		super();
		
		// These values are handed to the engine base class, which defines their units and use.
		super.frameRate = 12;
		super.frameDelay = 15;
		super.fullScreen = true;
		super.pauseDelay = 500;
		super.idleDelay = 100;
		Font.getDefaultFont();
	}
	
	/* ---------------------------------------------------------------------------
	 * Platform Dependent Methods
	 * ---------------------------------------------------------------------------
	 */
	
	// Maps the device key codes to the codes used by the engine.
	public final int mapKey(int keyCode) {
		// Stays 0 when there is no canvas, so only the soft-key checks and the pass-through below
		// can apply.
		int gaCode = 0;
		
		if (null != Environment.canvas) {
			try {
				// getGameAction throws IllegalArgumentException for a code that is not a valid
				// key; catching it lets any code be passed in.
				gaCode = Environment.canvas.getGameAction(keyCode);
			} catch (IllegalArgumentException e) {
				gaCode = 0;
			}
		}		
		int mappedKey;

		// The two soft keys are swapped.
		if ((keyCode == -7) || (keyCode == 7)) {
			mappedKey = -6;
		} else if ((keyCode == -6) || (keyCode == 6) ){
	        mappedKey = -7;
		} else if ((gaCode == Canvas.FIRE) ||  (gaCode == Canvas.RIGHT) || (gaCode == Canvas.LEFT) || (gaCode == Canvas.UP) || (gaCode == Canvas.DOWN)) {
			mappedKey = gaCode;
		} else {
			// Any other key, such as a digit, passes through unchanged.
			mappedKey = keyCode;
		}
		
		return mappedKey;
	}
	
	public final Widget createFirstScreen()
	throws Exception {
		// MainMenu.load is given no data reader on this path.
		MainMenu mainMenu = new MainMenu((byte)1);
		mainMenu.load(null);
		
		return mainMenu;
	}
	
	public final AppLoader createLoader()
	throws Exception {
		return new AppLoader(this);
	}
	
	public final void setFullScreen(Canvas canvas) {
		canvas.setFullScreenMode(true);
	}

	/**
	 * Factory that turns a key from loaded data into a fresh widget. Keys are matched exactly and
	 * case-sensitively, and several keys map to classes of another name, such as gm.Field to
	 * FieldView. A key with no branch throws ClassNotFoundException naming the key, so a new
	 * widget type needs its own branch here.
	 */
	public final Widget createObject(String objectKey)
	throws Exception {
		Widget object;
		
		if ("co.BgColor".equals(objectKey)) {
			object = new BgColor();
		} else if ("co.Color".equals(objectKey)) {
			object = new Color();
		} else if ("co.Font".equals(objectKey)) {
			object = new Font2();
		} else if ("co.FontText".equals(objectKey)) {
			object = new FontText();
		} else if ("co.FrameRate".equals(objectKey)) {
			object = new FrameRate();
		} else if ("co.Gauge".equals(objectKey)) {
			object = new Gauge();
		} else if ("co.Rect".equals(objectKey)) {
			object = new Rect();
		} else if ("co.Sprite".equals(objectKey)) {
			object = new Sprite();
		} else if ("co.Text".equals(objectKey)) {
			object = new Text();
		} else if ("co.TileSprite".equals(objectKey)) {
			object = new TileSprite();
		} else if ("co.Timer".equals(objectKey)) {
			object = new Timer();
		} else if ("fm.Form".equals(objectKey)) {			
			object = new Form();
		} else if ("fm.Table".equals(objectKey)) {	
			object = new Table();
		} else if ("fm.SelectItem".equals(objectKey)) {	
			object = new SelectItem();
		} else if ("fm.StateItem".equals(objectKey)) {
			object = new StateItem();
		} else if ("fm.ScrollBar".equals(objectKey)) {
			object = new ScrollBar();
		} else if ("ex.DataLoader".equals(objectKey)) {
			object = new DataLoader();
		} else if ("ex.GameLoaderHeavy".equals(objectKey)) {
			object = new GameLoader();
		} else if ("ex.MenuSlide".equals(objectKey)) {	
			object = new MenuSlide();
		} else if ("ex.QuickStartLoader".equals(objectKey)) {
			object = new QuickStartLoader();
		} else if ("gm.Ball".equals(objectKey)) {	
			object = new Ball();
		} else if ("gm.Field".equals(objectKey)) {
			object = new FieldView();
		} else if ("gm.Game".equals(objectKey)) {
			object = new Game();
		} else if ("gm.Player".equals(objectKey)) {
			object = new Player2();
		} else if ("gm.Team".equals(objectKey)) {
			object = new Team();
		} else if ("gm.Commentary".equals(objectKey)) {
			object = new Commentary();
		} else if ("gm.Scoreboard".equals(objectKey)) {
			object = new Scoreboard();
		} else if ("mn.ExhibitionMan".equals(objectKey)) {	
			object = new ExhibitionMan();
		} else if ("mn.ResultManHeavy".equals(objectKey)) {
			object = new ResultManHeavy();
		} else if ("mn.RosterMan".equals(objectKey)) {	
			object = new RosterMan();
		} else if ("mn.SetRosterMan".equals(objectKey)) {
			object = new SetRosterMan();
		} else if ("mn.SplashMan".equals(objectKey)) {	
			object = new SplashMan();
		} else if ("mn.StatMan".equals(objectKey)) {	
			object = new StatMan();
		} else if ("mn.TopicMan".equals(objectKey)) {
			object = new TopicMan();
		} else {
			throw new ClassNotFoundException(new StringBuffer().append("Unable to make object: ").append(objectKey).toString());
		}
		
		return object;
	}
	
	/**
	 * The vibration and sound methods are synchronized on this object, so a stop cannot interleave
	 * with a start from another thread.
	 */
	public final synchronized void vibrate(int duration) {
		super.display.vibrate(duration);
	}
	
	public final synchronized void stopVibrate() {
		// A duration of 0 ends any vibration in progress, as Display.vibrate defines.
		super.display.vibrate(0);
	}
	
	public final synchronized void playSound(String trackName) {
		// Whatever is playing is stopped before the new track is chosen. A failure while selecting
		// or starting the track stops playback again instead of propagating.
		stopSound();

		if (null == this.soundPlayer) {
			this.soundPlayer = new SoundPlayer();
		}
		
		try {
			this.soundPlayer.selectTrack(trackName);
			this.soundPlayer.play();
		} catch (Exception exception) {
			stopSound();
		}
    }
	
	public final synchronized void stopSound() {
		if (null != this.soundPlayer) {
			this.soundPlayer.stop();
		}
    }
    
    public final String getResourcePath(String resourceName) {
    	// Resources are stored in the top level directory.
    	return new StringBuffer().append("/").append(resourceName).toString();
    }
    
    public final void collectGarbage()
    throws Exception {
    	// System.gc only requests a collection. FieldView.showFrame calls this before loading an
    	// image, and Scoreboard.load calls it after loading.
    	System.gc();
    }
    
    public final void destroyApp(boolean unconditional)
    throws MIDletStateChangeException {
    	super.destroyApp(unconditional);
    }

}
