/*
 * Binds a rocket simulation's model fields to a Swing window of input fields, buttons, a plot with
 * a trace and two rocket images, and keeps the two in step. The constructor links itself to the
 * model, builds the widgets on the event dispatch thread, then registers one listener per model
 * variable. Values travel from the model to the widgets in propagateValues and back in
 * read(String). A per-variable flag, cleared by blockVariable, stops that variable from being
 * overwritten from the model until read(String) or reset sets it again. reset restores the fixed
 * widget properties and re-enables every flag before handing over to the base class.
 */
package Dave.Rocket_sim3_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl, so widgets and variables are looked up by the string names passed to
 * addElement, setValue, getDouble and getBoolean. A widget name and a model variable name can be
 * the same string (vxi, yi, angle, g) while naming different things.
 */
class Rocket_sim3View extends EjsControl implements View {
  /**
   * _simulation supplies the playing and paused state and the translation of every displayed
   * string.
   */
  private Rocket_sim3Simulation _simulation;
  /**
   * _model is the Rocket_sim3 whose public fields are read and written directly. A renamed model
   * field therefore has to be renamed in read(String) and propagateValues as well.
   */
  private Rocket_sim3 _model;

  /**
   * The public widget fields are assigned only in createControl, so they stay null until it has
   * run. Each holds the getObject() result of the element added under the same name.
   */
  public Component frame1;
  public PlottingPanel2D plottingPanel;
  /**
   * trace1 takes its points from the model variables x and y, connected and with norepeat set, so
   * it draws y against x as the run proceeds.
   */
  public InteractiveTrace trace1;
  /**
   * uprocket and downrocket are both drawn at the model's x and y with the same 2 by 10 size.
   * Their visible property is bound to the model booleans of the same names, and that decides
   * which picture shows.
   */
  public ElementImage uprocket;
  public ElementImage downrocket;
  public JPanel panel8;
  public JPanel panel9;
  /**
   * initial_height is the label for the yi field, which is bound to the model variable yi.
   */
  public JLabel initial_height;
  public JTextField yi;
  public JPanel panel1;
  public JLabel g2;
  public JTextField g;
  public JPanel panel4;
  /**
   * angle is a label. The editable field bound to the model's angle variable is angle2, and in the
   * same way velocity2 is bound to v, not to a variable named velocity.
   */
  public JLabel angle;
  public JTextField angle2;
  public JPanel panel3;
  public JLabel velocity;
  public JTextField velocity2;
  public JPanel panel2;
  public JButton play;
  public JButton reset;
  public JPanel panel7;
  public JPanel panel6;
  /**
   * vxi and vyi are labels here. The read-only fields that show the model's vxi and vyi are vxi2
   * and vyi2.
   */
  public JLabel vxi;
  public JTextField vxi2;
  public JPanel panel5;
  public JLabel vyi;
  public JTextField vyi2;
  /**
   * There is one flag per model variable, 29 in all, and each starts true, so a fresh view pushes
   * every variable. While a flag is false, propagateValues skips that variable. For example, after
   * blockVariable("x") the model's x is no longer written to the control's "x" until read("x") or
   * reset sets the flag true again.
   */
  private boolean __vyi_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __yi_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __vxi_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __angle_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __angle2_canBeChanged__ = true;
  private boolean __maxheighttime_canBeChanged__ = true;
  private boolean __maxy_canBeChanged__ = true;
  private boolean __maxx_canBeChanged__ = true;
  private boolean __force_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __T_canBeChanged__ = true;
  private boolean __impulse_canBeChanged__ = true;
  private boolean __dT_canBeChanged__ = true;
  private boolean __netimpulse_canBeChanged__ = true;
  private boolean __yi2_canBeChanged__ = true;
  private boolean __vyi2_canBeChanged__ = true;
  private boolean __xi2_canBeChanged__ = true;
  private boolean __uprocket_canBeChanged__ = true;
  private boolean __downrocket_canBeChanged__ = true;

  /**
   * The order of steps matters. The model must know its view and be reset before initialize and
   * the first update. The widgets must exist before addElementsMenuEntries and the second update
   * act on them. Listeners come last, once everything is built.
   */
  @SuppressWarnings("deprecation")
  public Rocket_sim3View(Rocket_sim3Simulation _simulation, String _replaceName, Frame _replaceFrame) {
    super(_simulation,_replaceName,_replaceFrame);
    this._simulation = _simulation;
    // The cast expects getModel to return a Rocket_sim3; any other type throws ClassCastException
    // here, before any widget is built.
    _model = (Rocket_sim3) _simulation.getModel();
    // Gives the model a back-reference to this view before the model is reset.
    _model._view = this;


    // Registers the simulation and model under these two names, which are the same names used in
    // the action strings in createControl, such as _model._onExit() and
    // _model._method_for_reset_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
      // _resetModel runs before initialize and before any widget exists, so the first update works
      // from the model's values as they stand after this call.
      _model._resetModel();
    initialize();

    // Simulation updating is switched off across the first update and the widget build, and
    // switched back on only after the second update.
    setUpdateSimulation(false);
    try {
        // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
        // throws. The exception is caught and ignored, so the user codebase simply stays unset
        // when that property is absent.
        setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
       // This first update runs while simulation updating is off and before createControl has
       // added any element.
       update();

    // Swing widgets are built on the event dispatch thread. If already on it, createControl runs
    // directly; otherwise invokeAndWait blocks until createControl returns, so the steps after
    // this see every element.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
        try {
        	SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() { createControl(); }
			});
        } catch (InvocationTargetException exc) {
        	// If createControl throws, or the wait is interrupted, the stack trace is printed and
        	// construction carries on, possibly with some elements not added.
        	exc.printStackTrace();
        } catch (InterruptedException exc) {
        	exc.printStackTrace();
        }
    }
    
    // Placed after createControl so that the elements it works with already exist.
    addElementsMenuEntries();
    // The second update now reaches the built widgets and pushes the current model values into
    // them.
    update();
    setUpdateSimulation(true);

    // There is one listener per model variable, 29 in all, each with the expression apply("name")
    // for its own name. The names match those in read(String), propagateValues and blockVariable.
    // A variable added to the model needs an entry in all four lists and a new flag.
    addListener("vyi","apply(\"vyi\")");
    addListener("vy","apply(\"vy\")");
    addListener("yi","apply(\"yi\")");
    addListener("y","apply(\"y\")");
    addListener("t","apply(\"t\")");
    addListener("g","apply(\"g\")");
    addListener("dt","apply(\"dt\")");
    addListener("xi","apply(\"xi\")");
    addListener("x","apply(\"x\")");
    addListener("vxi","apply(\"vxi\")");
    addListener("vx","apply(\"vx\")");
    addListener("angle","apply(\"angle\")");
    addListener("v","apply(\"v\")");
    addListener("angle2","apply(\"angle2\")");
    addListener("maxheighttime","apply(\"maxheighttime\")");
    addListener("maxy","apply(\"maxy\")");
    addListener("maxx","apply(\"maxx\")");
    addListener("force","apply(\"force\")");
    addListener("m","apply(\"m\")");
    addListener("a","apply(\"a\")");
    addListener("T","apply(\"T\")");
    addListener("impulse","apply(\"impulse\")");
    addListener("dT","apply(\"dT\")");
    addListener("netimpulse","apply(\"netimpulse\")");
    addListener("yi2","apply(\"yi2\")");
    addListener("vyi2","apply(\"vyi2\")");
    addListener("xi2","apply(\"xi2\")");
    addListener("uprocket","apply(\"uprocket\")");
    addListener("downrocket","apply(\"downrocket\")");
  }

  /**
   * Left empty: model values come back from the control only one name at a time, through
   * read(String).
   */
  @Override
  public void read() { }

  /**
   * Copies the control's current value for _name into the matching model field and sets that
   * variable's flag back to true, so propagateValues resumes pushing it. It uses getDouble for the
   * 27 numeric variables and getBoolean for uprocket and downrocket. The tests are separate ifs,
   * not else-ifs, so every name is compared on each call; a null or unknown name matches none and
   * changes nothing. For example, read("g") sets _model.g from the control's g and re-enables
   * __g_canBeChanged__.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void read(String _name) {
    if ("vyi".equals(_name)) {
        _model.vyi = getDouble("vyi");
        __vyi_canBeChanged__ = true;
    }
    if ("vy".equals(_name)) {
        _model.vy = getDouble("vy");
        __vy_canBeChanged__ = true;
    }
    if ("yi".equals(_name)) {
        _model.yi = getDouble("yi");
        __yi_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
        _model.y = getDouble("y");
        __y_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
        _model.t = getDouble("t");
        __t_canBeChanged__ = true;
    }
    if ("g".equals(_name)) {
        _model.g = getDouble("g");
        __g_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
        _model.dt = getDouble("dt");
        __dt_canBeChanged__ = true;
    }
    if ("xi".equals(_name)) {
        _model.xi = getDouble("xi");
        __xi_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
        _model.x = getDouble("x");
        __x_canBeChanged__ = true;
    }
    if ("vxi".equals(_name)) {
        _model.vxi = getDouble("vxi");
        __vxi_canBeChanged__ = true;
    }
    if ("vx".equals(_name)) {
        _model.vx = getDouble("vx");
        __vx_canBeChanged__ = true;
    }
    if ("angle".equals(_name)) {
        _model.angle = getDouble("angle");
        __angle_canBeChanged__ = true;
    }
    if ("v".equals(_name)) {
        _model.v = getDouble("v");
        __v_canBeChanged__ = true;
    }
    if ("angle2".equals(_name)) {
        _model.angle2 = getDouble("angle2");
        __angle2_canBeChanged__ = true;
    }
    if ("maxheighttime".equals(_name)) {
        _model.maxheighttime = getDouble("maxheighttime");
        __maxheighttime_canBeChanged__ = true;
    }
    if ("maxy".equals(_name)) {
        _model.maxy = getDouble("maxy");
        __maxy_canBeChanged__ = true;
    }
    if ("maxx".equals(_name)) {
        _model.maxx = getDouble("maxx");
        __maxx_canBeChanged__ = true;
    }
    if ("force".equals(_name)) {
        _model.force = getDouble("force");
        __force_canBeChanged__ = true;
    }
    if ("m".equals(_name)) {
        _model.m = getDouble("m");
        __m_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
        _model.a = getDouble("a");
        __a_canBeChanged__ = true;
    }
    // T and dT are separate names from t and dt. String.equals is case-sensitive, so read("T")
    // touches only _model.T and its flag, never _model.t.
    if ("T".equals(_name)) {
        _model.T = getDouble("T");
        __T_canBeChanged__ = true;
    }
    if ("impulse".equals(_name)) {
        _model.impulse = getDouble("impulse");
        __impulse_canBeChanged__ = true;
    }
    if ("dT".equals(_name)) {
        _model.dT = getDouble("dT");
        __dT_canBeChanged__ = true;
    }
    if ("netimpulse".equals(_name)) {
        _model.netimpulse = getDouble("netimpulse");
        __netimpulse_canBeChanged__ = true;
    }
    // yi2, vyi2 and xi2 are model variables distinct from yi, vyi and xi. They are also distinct
    // from the widget fields: the widget vyi2 is bound to the model's vyi, not to its vyi2.
    if ("yi2".equals(_name)) {
        _model.yi2 = getDouble("yi2");
        __yi2_canBeChanged__ = true;
    }
    if ("vyi2".equals(_name)) {
        _model.vyi2 = getDouble("vyi2");
        __vyi2_canBeChanged__ = true;
    }
    if ("xi2".equals(_name)) {
        _model.xi2 = getDouble("xi2");
        __xi2_canBeChanged__ = true;
    }
    // uprocket and downrocket are the only boolean variables. They are also the values bound to
    // the visible property of the two rocket images, so setting one true shows that image at the
    // current x, y.
    if ("uprocket".equals(_name)) {
        _model.uprocket = getBoolean("uprocket");
        __uprocket_canBeChanged__ = true;
    }
    if ("downrocket".equals(_name)) {
        _model.downrocket = getBoolean("downrocket");
        __downrocket_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the control. It first sends the simulation's playing and paused state,
   * then each of the 29 variables whose flag is still true. A blocked name keeps the value the
   * control already holds instead of being replaced by the model's.
   */
  @Override
  public void propagateValues() {
        // The play button is bound to _isPaused, so its two states, with their Play and Pause
        // texts and colours, follow the simulation's paused state on each propagation.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused",  _simulation.isPaused());
    if (__vyi_canBeChanged__) setValue("vyi",_model.vyi);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__yi_canBeChanged__) setValue("yi",_model.yi);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__g_canBeChanged__) setValue("g",_model.g);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__xi_canBeChanged__) setValue("xi",_model.xi);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__vxi_canBeChanged__) setValue("vxi",_model.vxi);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__angle_canBeChanged__) setValue("angle",_model.angle);
    if (__v_canBeChanged__) setValue("v",_model.v);
    if (__angle2_canBeChanged__) setValue("angle2",_model.angle2);
    if (__maxheighttime_canBeChanged__) setValue("maxheighttime",_model.maxheighttime);
    if (__maxy_canBeChanged__) setValue("maxy",_model.maxy);
    if (__maxx_canBeChanged__) setValue("maxx",_model.maxx);
    if (__force_canBeChanged__) setValue("force",_model.force);
    if (__m_canBeChanged__) setValue("m",_model.m);
    if (__a_canBeChanged__) setValue("a",_model.a);
    if (__T_canBeChanged__) setValue("T",_model.T);
    if (__impulse_canBeChanged__) setValue("impulse",_model.impulse);
    if (__dT_canBeChanged__) setValue("dT",_model.dT);
    if (__netimpulse_canBeChanged__) setValue("netimpulse",_model.netimpulse);
    if (__yi2_canBeChanged__) setValue("yi2",_model.yi2);
    if (__vyi2_canBeChanged__) setValue("vyi2",_model.vyi2);
    if (__xi2_canBeChanged__) setValue("xi2",_model.xi2);
    // The two booleans are pushed last; together with x and y they decide which rocket image is
    // drawn and where.
    if (__uprocket_canBeChanged__) setValue("uprocket",_model.uprocket);
    if (__downrocket_canBeChanged__) setValue("downrocket",_model.downrocket);
  }

  /**
   * Clears the flag for _varName so that later propagateValues calls leave that control value
   * alone. Repeated calls leave the flag false, and a null or unknown name has no effect. The
   * block lasts until read(_varName) or reset sets the flag true again.
   */
  @Override
  public void blockVariable(String _varName) {
    if ("vyi".equals(_varName)) __vyi_canBeChanged__ = false;
    if ("vy".equals(_varName)) __vy_canBeChanged__ = false;
    if ("yi".equals(_varName)) __yi_canBeChanged__ = false;
    if ("y".equals(_varName)) __y_canBeChanged__ = false;
    if ("t".equals(_varName)) __t_canBeChanged__ = false;
    if ("g".equals(_varName)) __g_canBeChanged__ = false;
    if ("dt".equals(_varName)) __dt_canBeChanged__ = false;
    if ("xi".equals(_varName)) __xi_canBeChanged__ = false;
    if ("x".equals(_varName)) __x_canBeChanged__ = false;
    if ("vxi".equals(_varName)) __vxi_canBeChanged__ = false;
    if ("vx".equals(_varName)) __vx_canBeChanged__ = false;
    if ("angle".equals(_varName)) __angle_canBeChanged__ = false;
    if ("v".equals(_varName)) __v_canBeChanged__ = false;
    if ("angle2".equals(_varName)) __angle2_canBeChanged__ = false;
    if ("maxheighttime".equals(_varName)) __maxheighttime_canBeChanged__ = false;
    if ("maxy".equals(_varName)) __maxy_canBeChanged__ = false;
    if ("maxx".equals(_varName)) __maxx_canBeChanged__ = false;
    if ("force".equals(_varName)) __force_canBeChanged__ = false;
    if ("m".equals(_varName)) __m_canBeChanged__ = false;
    if ("a".equals(_varName)) __a_canBeChanged__ = false;
    if ("T".equals(_varName)) __T_canBeChanged__ = false;
    if ("impulse".equals(_varName)) __impulse_canBeChanged__ = false;
    if ("dT".equals(_varName)) __dT_canBeChanged__ = false;
    if ("netimpulse".equals(_varName)) __netimpulse_canBeChanged__ = false;
    if ("yi2".equals(_varName)) __yi2_canBeChanged__ = false;
    if ("vyi2".equals(_varName)) __vyi2_canBeChanged__ = false;
    if ("xi2".equals(_varName)) __xi2_canBeChanged__ = false;
    if ("uprocket".equals(_varName)) __uprocket_canBeChanged__ = false;
    if ("downrocket".equals(_varName)) __downrocket_canBeChanged__ = false;
  }

  /**
   * Adds the elements in order, each naming its parent, so every parent is added before its
   * children. An invisible frame named _TOP_SECRET_ comes first. frame1 then holds the plot, with
   * panel8 (initial height, gravity, angle and velocity inputs), panel2 (play and reset buttons)
   * and panel7 (read-only vxi and vyi) placed north, south and east. Widgets bound to model names
   * (x, y, yi, angle, v, vxi, vyi, uprocket, downrocket, _isPaused) get their values through the
   * control. The fixed properties set here are the ones reset later restores.
   */
  private void createControl() {
    // TOP_SECRET
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // public Component
    frame1 = (Component)
    addElement(new ControlFrame(),"frame1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.frame1.title","\"Chemical Rocket\"")).setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","17,22").setProperty("size",_simulation.translateString("View.frame1.size","\"474,537\"")).getObject();
    // public PlottingPanel2D
    plottingPanel = (PlottingPanel2D)
    addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","frame1").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("square","true").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Chemical Rocket Simulation\"")).setProperty("titleFont","MS Mincho,BOLD,17").setProperty("xyExpression","10, 9, 8, 7, 6, 5, 4, 3, 2, 1,....Blast Off!").getObject();
    // public InteractiveTrace
    trace1 = (InteractiveTrace)
    addElement(new ControlTrace(),"trace1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GRAY").setProperty("stroke","2").getObject();
    // public ElementImage
    uprocket = (ElementImage)
    addElement(new ControlImage2D(),"uprocket").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","2").setProperty("sizeY","10").setProperty("visible","uprocket").setProperty("imageFile",_simulation.translateString("View.uprocket.imageFile","\"./Chemical Rocket.GIF\"")).setProperty("elementposition","CENTERED").getObject();
    // public ElementImage
    downrocket = (ElementImage)
    addElement(new ControlImage2D(),"downrocket").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","2").setProperty("sizeY","10").setProperty("visible","downrocket").setProperty("imageFile",_simulation.translateString("View.downrocket.imageFile","\"./Chemical Rocket Descent.GIF\"")).setProperty("elementposition","CENTERED").getObject();
    // public JPanel
    panel8 = (JPanel)
    addElement(new ControlPanel(),"panel8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","frame1").setProperty("layout","GRID:1,3,0,0").setProperty("border","2,2,2,2").setProperty("borderType","TITLED").setProperty("borderColor","GREEN").setProperty("borderTitle",_simulation.translateString("View.panel8.borderTitle","\"Starting Values\"")).setProperty("borderPosition","BOTTOM").setProperty("borderJustification","CENTER").getObject();
    // public JPanel
    panel9 = (JPanel)
    addElement(new ControlPanel(),"panel9").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel8").setProperty("layout","border").getObject();
    // public JLabel
    initial_height = (JLabel)
    addElement(new ControlLabel(),"initial_height").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel9").setProperty("text",_simulation.translateString("View.initial_height.text","\"Initial_Height\"")).getObject();
    // public JTextField
    yi = (JTextField)
    addElement(new ControlParsedNumberField(),"yi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel9").setProperty("variable","yi").getObject();
    // public JPanel
    panel1 = (JPanel)
    addElement(new ControlPanel(),"panel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","panel8").setProperty("layout","FLOW:right,0,0").getObject();
    // public JLabel
    g2 = (JLabel)
    addElement(new ControlLabel(),"g2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel1").setProperty("text",_simulation.translateString("View.g2.text","\"Gravity\"")).getObject();
    // public JTextField
    g = (JTextField)
    addElement(new ControlParsedNumberField(),"g").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel1").setProperty("variable","%g%").setProperty("editable","true").getObject();
    // public JPanel
    panel4 = (JPanel)
    addElement(new ControlPanel(),"panel4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel8").setProperty("layout","border").setProperty("borderColor","GREEN").setProperty("borderPosition","BOTTOM").getObject();
    // public JLabel
    angle = (JLabel)
    addElement(new ControlLabel(),"angle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel4").setProperty("text",_simulation.translateString("View.angle.text","\"Angle\"")).getObject();
    // public JTextField
    angle2 = (JTextField)
    addElement(new ControlParsedNumberField(),"angle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel4").setProperty("variable","angle").setProperty("editable","true").getObject();
    // public JPanel
    panel3 = (JPanel)
    addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel8").setProperty("layout","border").getObject();
    // public JLabel
    velocity = (JLabel)
    addElement(new ControlLabel(),"velocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel3").setProperty("text",_simulation.translateString("View.velocity.text","\"Velocity\"")).getObject();
    // public JTextField
    velocity2 = (JTextField)
    addElement(new ControlParsedNumberField(),"velocity2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel3").setProperty("variable","v").setProperty("editable","true").getObject();
    // public JPanel
    panel2 = (JPanel)
    addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","frame1").setProperty("layout","FLOW:center,0,0").setProperty("border","3,3,3,3").setProperty("borderType","TITLED").setProperty("borderColor","MAGENTA").setProperty("borderTitle",_simulation.translateString("View.panel2.borderTitle","\"Pressable Button Group\"")).getObject();
    // public JButton
    play = (JButton)
    addElement(new ControlTwoStateButton(),"play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel2").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.play.textOn","\"Play\"")).setProperty("actionOn","_model._method_for_play_actionOn()").setProperty("background","GREEN").setProperty("textOff",_simulation.translateString("View.play.textOff","\"Pause\"")).setProperty("actionOff","_model._method_for_play_actionOff()").setProperty("backgroundOff","RED").getObject();
    // public JButton
    reset = (JButton)
    addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel2").setProperty("text",_simulation.translateString("View.reset.text","\"reset\"")).setProperty("action","_model._method_for_reset_action()").setProperty("background","CYAN").setProperty("foreground","BLACK").getObject();
    // public JPanel
    panel7 = (JPanel)
    addElement(new ControlPanel(),"panel7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","frame1").setProperty("layout","GRID:1,2,0,0").setProperty("size",_simulation.translateString("View.panel7.size","\"50,20\"")).setProperty("border","2,2,2,2").setProperty("borderType","MATTE").setProperty("borderColor","RED").setProperty("borderTitle",_simulation.translateString("View.panel7.borderTitle","\"Values You May Observe\"")).getObject();
    // public JPanel
    panel6 = (JPanel)
    addElement(new ControlPanel(),"panel6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel7").setProperty("layout","border").getObject();
    // public JLabel
    vxi = (JLabel)
    addElement(new ControlLabel(),"vxi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel6").setProperty("text",_simulation.translateString("View.vxi.text","\"vxi\"")).getObject();
    // public JTextField
    vxi2 = (JTextField)
    addElement(new ControlParsedNumberField(),"vxi2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel6").setProperty("variable","vxi").setProperty("editable","false").getObject();
    // public JPanel
    panel5 = (JPanel)
    addElement(new ControlPanel(),"panel5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel7").setProperty("layout","border").getObject();
    // public JLabel
    vyi = (JLabel)
    addElement(new ControlLabel(),"vyi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel5").setProperty("text",_simulation.translateString("View.vyi.text","\"vyi\"")).getObject();
    // public JTextField
    vyi2 = (JTextField)
    addElement(new ControlParsedNumberField(),"vyi2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel5").setProperty("variable","vyi").setProperty("editable","false").getObject();
  }

  /**
   * Re-applies only the fixed properties from createControl, such as titles, borders, colours,
   * sizes, image files and editable states. Bound properties like x, y, visible, variable, parent
   * and position are not touched here. Elements with no fixed properties (panel9, yi, panel1,
   * panel3, panel6, panel5) are only looked up by name.
   */
  @Override
  public void reset() {
    // public Component
    getElement("frame1").setProperty("title",_simulation.translateString("View.frame1.title","\"Chemical Rocket\"")).setProperty("visible","true");
    // public PlottingPanel2D
    getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("square","true").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Chemical Rocket Simulation\"")).setProperty("titleFont","MS Mincho,BOLD,17").setProperty("xyExpression","10, 9, 8, 7, 6, 5, 4, 3, 2, 1,....Blast Off!");
    // public InteractiveTrace
    getElement("trace1").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GRAY").setProperty("stroke","2");
    // public ElementImage
    getElement("uprocket").setProperty("sizeX","2").setProperty("sizeY","10").setProperty("imageFile",_simulation.translateString("View.uprocket.imageFile","\"./Chemical Rocket.GIF\"")).setProperty("elementposition","CENTERED");
    // public ElementImage
    getElement("downrocket").setProperty("sizeX","2").setProperty("sizeY","10").setProperty("imageFile",_simulation.translateString("View.downrocket.imageFile","\"./Chemical Rocket Descent.GIF\"")).setProperty("elementposition","CENTERED");
    // public JPanel
    getElement("panel8").setProperty("border","2,2,2,2").setProperty("borderType","TITLED").setProperty("borderColor","GREEN").setProperty("borderTitle",_simulation.translateString("View.panel8.borderTitle","\"Starting Values\"")).setProperty("borderPosition","BOTTOM").setProperty("borderJustification","CENTER");
    // public JPanel
    getElement("panel9");
    // public JLabel
    getElement("initial_height").setProperty("text",_simulation.translateString("View.initial_height.text","\"Initial_Height\""));
    // public JTextField
    getElement("yi");
    // public JPanel
    getElement("panel1");
    // public JLabel
    getElement("g2").setProperty("text",_simulation.translateString("View.g2.text","\"Gravity\""));
    // public JTextField
    getElement("g").setProperty("editable","true");
    // public JPanel
    getElement("panel4").setProperty("borderColor","GREEN").setProperty("borderPosition","BOTTOM");
    // public JLabel
    getElement("angle").setProperty("text",_simulation.translateString("View.angle.text","\"Angle\""));
    // public JTextField
    getElement("angle2").setProperty("editable","true");
    // public JPanel
    getElement("panel3");
    // public JLabel
    getElement("velocity").setProperty("text",_simulation.translateString("View.velocity.text","\"Velocity\""));
    // public JTextField
    getElement("velocity2").setProperty("editable","true");
    // public JPanel
    getElement("panel2").setProperty("border","3,3,3,3").setProperty("borderType","TITLED").setProperty("borderColor","MAGENTA").setProperty("borderTitle",_simulation.translateString("View.panel2.borderTitle","\"Pressable Button Group\""));
    // public JButton
    getElement("play").setProperty("textOn",_simulation.translateString("View.play.textOn","\"Play\"")).setProperty("background","GREEN").setProperty("textOff",_simulation.translateString("View.play.textOff","\"Pause\"")).setProperty("backgroundOff","RED");
    // public JButton
    getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","\"reset\"")).setProperty("background","CYAN").setProperty("foreground","BLACK");
    // public JPanel
    getElement("panel7").setProperty("size",_simulation.translateString("View.panel7.size","\"50,20\"")).setProperty("border","2,2,2,2").setProperty("borderType","MATTE").setProperty("borderColor","RED").setProperty("borderTitle",_simulation.translateString("View.panel7.borderTitle","\"Values You May Observe\""));
    // public JPanel
    getElement("panel6");
    // public JLabel
    getElement("vxi").setProperty("text",_simulation.translateString("View.vxi.text","\"vxi\""));
    // public JTextField
    getElement("vxi2").setProperty("editable","false");
    // public JPanel
    getElement("panel5");
    // public JLabel
    getElement("vyi").setProperty("text",_simulation.translateString("View.vyi.text","\"vyi\""));
    // public JTextField
    getElement("vyi2").setProperty("editable","false");
    // Every flag is set back to true so that any variable blocked by blockVariable is pushed from
    // the model again on the next propagateValues.
    __vyi_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __yi_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __vxi_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __angle2_canBeChanged__ = true;
    __maxheighttime_canBeChanged__ = true;
    __maxy_canBeChanged__ = true;
    __maxx_canBeChanged__ = true;
    __force_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __impulse_canBeChanged__ = true;
    __dT_canBeChanged__ = true;
    __netimpulse_canBeChanged__ = true;
    __yi2_canBeChanged__ = true;
    __vyi2_canBeChanged__ = true;
    __xi2_canBeChanged__ = true;
    __uprocket_canBeChanged__ = true;
    __downrocket_canBeChanged__ = true;
    // The base reset runs last, after this view's own properties and flags have been restored.
    super.reset();
  }


}
