/*
 * Stand-in for the simulation runtime's Model, which no registry serves. Written from its callers
 * in Dave/Rocket_sim3_pkg: the members that they call or override.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/**
 * The base of a model: its variables and pages live in the subclass, the run loop in its Simulation.
 */
public abstract class Model {

	/** The arguments that the model was started with */
	protected String[] __theArguments;
	/** The applet that hosts the model, or null */
	protected LauncherApplet __theApplet;

	public abstract View _getView();

	public abstract Simulation _getSimulation();

	public abstract int _getPreferredStepsPerDisplay();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _resetSolvers();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public abstract String _externalInitCommand(String varID);

	public abstract void _externalSetValues(boolean forEvolution, ExternalApp externalApp);

	public abstract void _externalGetValues(boolean forEvolution, ExternalApp externalApp);

	public void _play() { _getSimulation().play(); }

	public void _pause() { _getSimulation().pause(); }

	public void _reset() { _getSimulation().reset(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	/**
	 * The action run when the main window closes: stops the run and frees the model's memory
	 */
	public void _onExit() {
		_pause();
		_freeMemory();
	}

}
