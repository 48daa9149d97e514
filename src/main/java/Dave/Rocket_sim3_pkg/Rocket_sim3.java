package Dave.Rocket_sim3_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * This class is the model for Rocket_sim3
 */
public class Rocket_sim3 extends Model {

	public Rocket_sim3Simulation _simulation = null;
	public Rocket_sim3View _view = null;
	public Rocket_sim3 _model = this;

	// --------------------------
	// Initialization
	// --------------------------

	static {
		// This runs once per class load, before any model instance, so data tools use the full
		// implementation.
		ToolForData.setTool(new ToolForDataFull());
	}

	/**
	 * Gets the XML or EJS file that describes this model
	 * @return the resource name as a String
	 */
	public static String _getEjsModel() {return "/Dave/Rocket_sim3.ejs";}

	/**
	 * Gets the directory where this model is defined with slashes
	 * @return the name of the directory 
	 */
	public static String _getModelDirectory() {return "Dave/";}

	/**
	 * Gets the dimension for the applet
	 * @return the dimension
	 */
	public static Dimension _getEjsAppletDimension() {return new Dimension(474, 537);}

	/**
	 * Gets the names of imported resources 
	 * @return a set of resource names as strings (or null)
	 */
	public static Set<String> _getEjsResources() { 
		// Values are of the form "/<modeldir>/....."  (modeldir ends with "/" or it is empty)
		Set<String> names = new HashSet<String>();
		names.add("/Dave/Chemical Rocket.GIF");
		names.add("/Dave/Chemical Rocket Descent.GIF");
		return names;
	}

	/**
	 * Common initializations for creating the model instance
	 * @param args
	 * @return whether to continue with this model
	 */
	public static boolean _common_initialization(String[] args) {
		String _theLookAndFeel = null;
		boolean _theDecoratedWindows = true;
		if(args!=null) for(int arg_index=0; arg_index<args.length; arg_index++) {
			// The look-and-feel name is taken from the argument after the flag, and that argument
			// is skipped. The decoration flags default to true, and the last one given wins.
			if(args[arg_index].equals("-_lookAndFeel")) { // Set global Look&Feel decoration
				arg_index += 1;
				_theLookAndFeel = args[arg_index];
			} else if(args[arg_index].equals("-_decorateWindows")) {
				_theDecoratedWindows = true;
			} else if(args[arg_index].equals("-_doNotDecorateWindows")) {
				_theDecoratedWindows = false;
			}
		}
		// A decoration flag has effect only when a look-and-feel is also given.
		if(_theLookAndFeel!=null) OSPRuntime.setLookAndFeel(_theDecoratedWindows,_theLookAndFeel);

		ResourceLoader.addSearchPath("Dave/");

		boolean libraryPathSet = false; // true once the library path has been set
		// Under EJS the library path is set here. If that throws, the flag stays false and the
		// path is set again below. Either way it is set before returning.
		try {
			if(System.getProperty("osp_ejs")!=null) { // Here when the simulation is launched from EJS
				Simulation.setPathToLibrary("/Users/sample/EJS_4.2.7/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception exc) {
			libraryPathSet = false;
		}
		// Now check for command line options
		try {
			// A missing or non-numeric screen property is ignored, and the default screen stays in
			// use.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {}

		if(!libraryPathSet) { // To make sure the library files can be located
			Simulation.setPathToLibrary("/Users/sample/EJS_4.2.7/bin/config/");
		}
		return true;
	}

	public static void main(String[] args) {
		// Shown here, _common_initialization always returns true. Exit code -1 is used only
		// outside launcher mode.
		if(!Rocket_sim3._common_initialization(args)) {
			if(!OSPRuntime.isLauncherMode()) System.exit(-1);
			return;
		}
		new Rocket_sim3(args);
	}

	/**
	 * Gets a View component for applets
	 * @param args
	 * @param jFrame 
	 * @return the view component
	 */
	public static JComponent getModelPane(String[] args, JFrame jFrame) {
		if(!_common_initialization(args)) return null;
		// "frame1" must match the main window name in Rocket_sim3Simulation.
		Rocket_sim3 model_1 = new Rocket_sim3("frame1", jFrame, null, null, args, true);
		return (JComponent) model_1._getView().getComponent("frame1");
	}

	/**
	 * Constructs a Rocket_sim3
	 */
	public Rocket_sim3() { this(null,null,null,null,null,false); }

	/**
	 * Constructs a Rocket_sim3
	 * @param args String[] 
	 */
	public Rocket_sim3(String[] args) { this(null,null,null,null,args,true); }
  	
	/**
	 * Constructs a Rocket_sim3
	 * @param viewName
	 * @param parentView a Frame
	 * @param codeBase
	 * @param launcherApplet
	 * @param args String[] 
	 * @param autoplayFirst boolean
	 */
	public Rocket_sim3(String viewName, Frame parentView, URL codeBase, LauncherApplet launcherApplet, String[] args, boolean autoplayFirst) {

		// Arguments and applet are stored before the simulation is built. processArguments runs
		// last, once the view exists.
		__theArguments = args;
		__theApplet = launcherApplet;
		NumberFormat numberFormat_1 = NumberFormat.getInstance();
		if(numberFormat_1 instanceof DecimalFormat) { ((DecimalFormat) numberFormat_1).getDecimalFormatSymbols().setDecimalSeparator('.'); }

		_simulation = new Rocket_sim3Simulation(this, viewName, parentView, codeBase, autoplayFirst); 
		_view = (Rocket_sim3View) _simulation.getView();
		_simulation.processArguments(args);
	}

	// --------------------------
	// Accessed from the Simulation
	// --------------------------

	@Override
	public View _getView() {return _view;}

	@Override
	public Simulation _getSimulation() {return _simulation;}

	@Override
	public int _getPreferredStepsPerDisplay() {return 1;}

	@Override
	public void _resetModel() {

		// actions
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;

		// variables

		vyi = 0.0;
		// Derived values are assigned after their sources, matching the order of the field
		// initializers below.
		vy = vyi;
		yi = 0.0;
		y = yi;
		t = 0.0;
		g = 9.81;
		dt = 0.1;
		xi = 1.0;
		x = xi;
		vxi = 10.0;
		vx = vxi;
		force = 6.0;
		m = 0.125;
		// This must stay after force and m are assigned: 6.0 / 0.125 = 48.0.
		a = force/m;
		T = 0.0;
		dT = 0.1;
		uprocket = true;
		downrocket = false;
	}

	/**
	 * initializes the ODE solvers
	 */
	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
		if(_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	@Override
	public void _resetSolvers() {
		// Resets the initial conditions held by the external apps handler.
		_external.resetIC();
	}

	@Override
	public void _stepModel() {
		if(_isEnabled_evolution1) _evolution1();
	}

	@Override
	public void _updateModel() {if(_isEnabled_constraints1) _constraints1();}

	@Override
	public void _freeMemory() {
		// This is only a hint to the JVM.
		System.gc();
	}

	@Override
	public String _externalInitCommand(String varID) {
		return null;
	}

	@Override
	public void _externalSetValues(boolean forEvolution, ExternalApp externalApp) {
		// This method is empty
	}

	@Override
	public void _externalGetValues(boolean forEvolution, ExternalApp externalApp) {
		// This method is empty
	}

	// --------------------------
	// Variables 
	// --------------------------

	/**
	 * The external apps handler
	 */
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	public double vyi = 0.0;
	public double vy = vyi;
	public double yi = 0.0;
	public double y = yi;
	public double t = 0.0;
	public double g = 9.81;
	public double dt = 0.1;
	public double xi = 1.0;
	public double x = xi;
	public double vxi = 10.0;
	public double vx = vxi;
	public double angle;
	public double v;
	public double angle2;
	public double maxheighttime;
	public double maxy;
	public double maxx;
	public double force = 6.0;
	public double m = 0.125;
	public double a = force/m;
	public double T = 0.0;
	public double impulse;
	public double dT = 0.1;
	public double netimpulse;
	public double yi2;
	public double vyi2;
	public double xi2;
	public boolean uprocket = true;
	public boolean downrocket = false;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	// --------------------------
	// Methods for the Frames
	// --------------------------

  	/**
   	* Enables or disables a Page
   	* @param name String
   	* @param enabling boolean
   	*/
	public void _setPageEnabled(String name, boolean enabling) {
		boolean found = false;
		// Names must match the page names exactly. The checks are independent, and an unknown name
		// only prints a warning.
		if("Init Page".equals(name)) {
			_isEnabled_initialization1 = enabling;
			found = true;
		}
		if("Evol Page".equals(name)) {
			_isEnabled_evolution1 = enabling;
			found = true;
		}
		if("FixRel Page".equals(name)) {
			_isEnabled_constraints1 = enabling;
			found = true;
		}
		if(!found) {
			System.out.println("_setPageEnabled() warning. Page not found: "+name);
		}		
	}

	/**
	 * A function connected to the evaluation frame Init Page
	 */
	public void _initialization1() {
	}

	/**
	 * A function connected to the evaluation frame Evol Page
	 * Powered ascent while T < 1.6, then free flight under gravity
	 */
	public void _evolution1() {
		// Powered phase: it runs while T < 1.6, and T grows by dT = 0.1 each step. Net upward
		// acceleration is a - g = 48 - 9.81 = 38.19. The state at the last powered step is copied
		// into yi2, vyi2 and xi2, and the coast phase below starts from those values.
		if(T<1.6) {
			T += dT;
			vy = vyi + (a - g)*T;
			y = yi + vyi*T + .5*(a - g)*T*T;
			x = xi + vxi*T;
			vx = vxi;
			yi2 = y;
			vyi2 = vy;
			xi2 = x;
		}
		else {
			// Coast phase: t counts time since burnout, starting from 0, and the motion is plain
			// projectile motion from the burnout state. The run pauses on the first step with y
			// below 0, so the last drawn point can lie slightly under ground.
			t += dt;
			vy = vyi2 - g*t;
			y = yi2 + vyi2*t - .5*g*t*t;
			x = xi2 + vxi*t;
			vx = vxi;
			if(y<0) 
				_pause();
			}
	}

	/**
	 * A function connected to the evaluation frame FixRel Page
	 */
	public void _constraints1() {
		// These use the launch values vyi and yi, not the burnout state. With the defaults vyi = 0
		// and yi = 0 this gives maxheighttime = 0, maxy = 0 and maxx = 1.0.
		maxheighttime = vyi/g;
		maxy = yi + vyi*maxheighttime - .5*g*maxheighttime*maxheighttime;
		maxx = vxi*2*maxheighttime + vxi * (Math.sqrt((2*yi)/g)) + 1.0;
		// The switch from the ascent image to the descent image is one-way here. Only _resetModel
		// sets uprocket back to true.
		if(vy<0){ 
			uprocket = false;
			downrocket = true;
			}
	}

	/**
	 * A function connected to the lib frame Page
	 */
	public void lib_Page() {
	}

	/**
	 * A function connected to the lib frame reset
	 */
	public void _method_for_reset_action() {
		_reset();
	}

	/**
	 * A function connected to the lib frame play
	 */
	public void _method_for_play_actionOn() {
		_play();
	}

	/**
	 * A function connected to the lib frame play
	 */
	public void _method_for_play_actionOff() {
		_pause();
	}

}
