/*
 * Builds the engine that drives the Rocket_sim3 model. The constructor links the model and this
 * simulation both ways and creates the view. It then sets the display timing and resets before
 * autoplay is switched off, or after it, depending on the flag. getWindowsList and getMainWindow
 * both name "frame1" as the only window, and setViewLocale writes translated titles, labels and
 * image files into named view elements.
 */
package Dave.Rocket_sim3_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The Rocket_sim3Simulation class initializes the simulation engine.
 */
class Rocket_sim3Simulation extends Simulation {

	public Rocket_sim3Simulation(final Rocket_sim3 _model, String _viewName, Frame _parentView, URL _codeBase, boolean _autoplayFirst) { 
		super(); 
		// Now create the Simulation contents

		translatorUtil = new  TranslatorUtilClass(this);
		videoUtil      = new  VideoUtilClass();
		try { 
			// Only the exact string "true" turns EJS mode on: a missing property yields false, and
			// an exception while reading it also falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
		} catch(Exception exc) { 
			setUnderEjs(false); 
		}

		setCodebase(_codeBase);
		setModel(_model);
		// The model's _simulation and _view fields are filled here, during construction, so the
		// model holds both references as soon as the view exists rather than only after its own
		// constructor resumes.
		_model._simulation = this;
		setView(_model._view = new Rocket_sim3View(this,_viewName,_parentView));
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"frame1");

		// This runs 15 frames per second with one model step per frame, because the model prefers
		// 1 step per display; each frame then advances the model's powered time T by dT = 0.1.
		setFPS(15);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Autoplay order
		if(_autoplayFirst) { setAutoplay(false);reset(); }
		else               { reset();setAutoplay(false); }

		{ addDescriptionPage("Chemical Rocket Simulation","./Rocket_sim3_Intro 1.html",540,337); }
	}
  
	/**
	 * A new list is built on each call, so a caller that changes it does not affect later calls.
	 */
	public List<String> getWindowsList() { 
		List<String> _theResult = new ArrayList<String>();
		_theResult.add("frame1");
		return _theResult;
	}

	/**
	 * Returns the name of the main window
	 * @return String
	 */
	public String getMainWindow() { return "frame1"; }

	/**
	 * Sets the locale for this simulation, and translates all texts
	 */
	protected void setViewLocale() {
		 // Each translateString call takes a key and a quoted default text, and the result becomes
		 // the property value; chained setProperty calls act on the same element.
		 getView().getElement("frame1").setProperty("title",translateString("View.frame1.title",  "\"Chemical Rocket\"")).setProperty("size",translateString("View.frame1.size",  "\"474,537\""));
		 getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title",  "\"Chemical Rocket Simulation\""));
		 // This only fetches the element and sets no property.
		 getView().getElement("trace1");
		 getView().getElement("uprocket").setProperty("imageFile",translateString("View.uprocket.imageFile",  "\"./Chemical Rocket.GIF\""));
		 getView().getElement("downrocket").setProperty("imageFile",translateString("View.downrocket.imageFile",  "\"./Chemical Rocket Descent.GIF\""));
		 getView().getElement("panel8").setProperty("borderTitle",translateString("View.panel8.borderTitle",  "\"Starting Values\""));
		 getView().getElement("panel9");
		 getView().getElement("initial_height").setProperty("text",translateString("View.initial_height.text",  "\"Initial_Height\""));
		 getView().getElement("yi");
		 getView().getElement("panel1");
		 getView().getElement("g2").setProperty("text",translateString("View.g2.text",  "\"Gravity\""));
		 getView().getElement("g");
		 getView().getElement("panel4");
		 getView().getElement("angle").setProperty("text",translateString("View.angle.text",  "\"Angle\""));
		 getView().getElement("angle2");
		 getView().getElement("panel3");
		 getView().getElement("velocity").setProperty("text",translateString("View.velocity.text",  "\"Velocity\""));
		 getView().getElement("velocity2");
		 getView().getElement("panel2").setProperty("borderTitle",translateString("View.panel2.borderTitle",  "\"Pressable Button Group\""));
		 getView().getElement("play").setProperty("textOn",translateString("View.play.textOn",  "\"Play\"")).setProperty("textOff",translateString("View.play.textOff",  "\"Pause\""));
		 getView().getElement("reset").setProperty("text",translateString("View.reset.text",  "\"reset\""));
		 getView().getElement("panel7").setProperty("size",translateString("View.panel7.size",  "\"50,20\"")).setProperty("borderTitle",translateString("View.panel7.borderTitle",  "\"Values You May Observe\""));
		 getView().getElement("panel6");
		 getView().getElement("vxi").setProperty("text",translateString("View.vxi.text",  "\"vxi\""));
		 getView().getElement("vxi2");
		 getView().getElement("panel5");
		 getView().getElement("vyi").setProperty("text",translateString("View.vyi.text",  "\"vyi\""));
		 getView().getElement("vyi2");
		// The superclass step runs after these element updates.
		super.setViewLocale();
	}
}
