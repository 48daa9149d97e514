/*
 * Stand-in for the simulation runtime's ControlTwoStateButton, which no registry serves. Written from
 * its callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton on a boolean variable: while it is true the button shows textOn on background and a
 * click runs actionOn; else it shows textOff on backgroundOff and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {

	@Override
	protected Object createVisual() {
		JButton button = new JButton();
		button.addActionListener(event -> act(bool("variable") ? "actionOn" : "actionOff"));
		return button;
	}

	@Override
	protected void show(String property) {
		JButton button = (JButton) getObject();
		boolean on = bool("variable");
		button.setText(text(on ? "textOn" : "textOff"));
		button.setBackground(color(on ? "background" : "backgroundOff"));
	}

}
