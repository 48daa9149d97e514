/*
 * Stand-in for the simulation runtime's ControlPlottingPanel, which no registry serves. Written from
 * its callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A PlottingPanel2D: its children are drawn in it, in world coordinates.
 */
public class ControlPlottingPanel extends ControlElement {

	@Override
	protected Object createVisual() { return new PlottingPanel2D(); }

	@Override
	protected void addChild(ControlElement child) {
		((PlottingPanel2D) getObject()).addDrawable((PlottingPanel2D.Drawable) child.getObject());
	}

	@Override
	protected void show(String property) {
		PlottingPanel2D panel = (PlottingPanel2D) getObject();
		panel.setPreferredMinMax(number("minimumX"), number("maximumX"), number("minimumY"), number("maximumY"));
		panel.setAutoscale(bool("autoscaleX"), bool("autoscaleY"));
		panel.setSquareAspect(bool("square"));
		// titleFont is "name,STYLE,size"
		panel.setTitle(text("title"), Font.decode(text("titleFont").replace(',', '-')));
		panel.setMessage(text("xyExpression"));
	}

	@Override
	protected void update() { ((PlottingPanel2D) getObject()).repaint(); }

}
