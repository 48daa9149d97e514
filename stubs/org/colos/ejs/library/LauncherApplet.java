/*
 * Plain stand-in for the simulation runtime's LauncherApplet, which no registry serves. It hosted a
 * simulation in a web page, and no browser runs applets now: this one only takes a window's
 * contents in, as its only caller, Rocket_sim3Simulation, asks.
 */
package org.colos.ejs.library;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * An applet that shows a simulation's window inside itself.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes the contents of the model's named window into this applet; that window never shows
	 * @param model the model whose view holds the window
	 * @param name the name of the window
	 */
	public void captureWindow(Model model, String name) {
		setContentPane(((ControlFrame) model._getView().getElement(name)).capture());
	}

}
