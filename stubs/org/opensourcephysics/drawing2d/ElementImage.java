/*
 * Stand-in for the physics display library's ElementImage, which no registry serves. Written from
 * its callers: Rocket_sim3View and ControlImage2D.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * An image drawn sizeX by sizeY world units, with its centre at (x, y), while visible.
 */
public class ElementImage implements PlottingPanel2D.Drawable {

	private double x, y, sizeX, sizeY;
	private boolean visible = true;
	private Image image;

	public void setImage(Image image) { this.image = image; }

	public void setGeometry(double x, double y, double sizeX, double sizeY) {
		this.x = x;
		this.y = y;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
	}

	public void setVisible(boolean visible) { this.visible = visible; }

	@Override
	public double[] getBounds() {
		return visible ? new double[] { x - sizeX / 2, x + sizeX / 2, y - sizeY / 2, y + sizeY / 2 } : null;
	}

	@Override
	public void draw(Graphics2D graphics, PlottingPanel2D panel) {
		if (!visible || image == null) return;
		int left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
		graphics.drawImage(image, left, top, Math.max(1, panel.xToPix(x + sizeX / 2) - left), Math.max(1, panel.yToPix(y - sizeY / 2) - top), null);
	}

}
