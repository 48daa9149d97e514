/*
 * Stand-in for the simulation runtime's ControlButton, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton that runs its action, then its second action.
 */
public class ControlButton extends ControlElement {

	@Override
	protected Object createVisual() {
		JButton button = new JButton();
		button.addActionListener(event -> act("action"));
		return button;
	}

	@Override
	protected void show(String property) {
		JButton button = (JButton) getObject();
		button.setText(text("text"));
		button.setBackground(color("background"));
		button.setForeground(color("foreground"));
	}

}
