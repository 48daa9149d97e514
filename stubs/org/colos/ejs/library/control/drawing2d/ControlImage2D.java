/*
 * Stand-in for the simulation runtime's ControlImage2D, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An ElementImage: an image file, found through ResourceLoader, drawn sizeX by sizeY world units
 * with its centre at (x, y); elementposition CENTERED is the only one used here.
 */
public class ControlImage2D extends ControlElement {

	@Override
	protected Object createVisual() { return new ElementImage(); }

	@Override
	protected void show(String property) {
		ElementImage image = (ElementImage) getObject();
		if ("imageFile".equals(property)) image.setImage(ResourceLoader.getImage(text(property)));
		image.setGeometry(number("x"), number("y"), number("sizeX"), number("sizeY"));
		image.setVisible(!Boolean.FALSE.equals(get("visible")));
	}

}
