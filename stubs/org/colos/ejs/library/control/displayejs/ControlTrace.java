/*
 * Stand-in for the simulation runtime's ControlTrace, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * An InteractiveTrace that adds the point (x, y) at each update of the view.
 */
public class ControlTrace extends ControlElement {

	@Override
	protected Object createVisual() { return new InteractiveTrace(); }

	@Override
	protected void show(String property) {
		((InteractiveTrace) getObject()).setStyle(bool("connected"), bool("norepeat"), color("color"), (float) number("stroke"));
	}

	@Override
	protected void update() { ((InteractiveTrace) getObject()).addPoint(number("x"), number("y")); }

	@Override
	protected void clear() { ((InteractiveTrace) getObject()).clear(); }

}
