/*
 * Stand-in for the simulation runtime's View, which no registry serves. Written from its callers
 * in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a model: named elements that show the model's variables and feed them back.
 */
public interface View {

	/** @return the Swing component of the named element, or null where it has none */
	Component getComponent(String name);

	ControlElement getElement(String name);

	/** Shows the model's current values in every element */
	void update();

	/** Sets the fixed properties back and clears what the elements gathered */
	void reset();

	/** Clears what the elements gathered */
	void initialize();

	void read();

	/** Copies the view's value of one variable into the model */
	void read(String variable);

	/** Hands every model variable that is free to change to the view */
	void propagateValues();

	/** Keeps the model from overwriting a value that the view has changed, until it is read */
	void blockVariable(String variable);

}
