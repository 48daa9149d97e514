/*
 * Plain stand-in for the simulation runtime's ExternalAppsHandler, which no registry serves. It keeps
 * a model's links to outside computing programs; Rocket_sim3 uses none.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * The outside computing programs of a model: here, none.
 */
public class ExternalAppsHandler {

	public ExternalAppsHandler(Model model) {
	}

	/**
	 * Sets the initial conditions of the linked programs back; with none linked, there are none
	 */
	public void resetIC() {
	}

}
