/*
 * Stand-in for the simulation runtime's ControlLabel, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JLabel showing its text.
 */
public class ControlLabel extends ControlElement {

	@Override
	protected Object createVisual() { return new JLabel(); }

	@Override
	protected void show(String property) { ((JLabel) getObject()).setText(text("text")); }

}
