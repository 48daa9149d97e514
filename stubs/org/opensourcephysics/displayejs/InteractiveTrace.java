/*
 * Stand-in for the physics display library's InteractiveTrace, which no registry serves. Written from
 * its callers: Rocket_sim3View and ControlTrace.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The points that a moving thing passed, drawn joined by lines or as dots.
 */
public class InteractiveTrace implements PlottingPanel2D.Drawable {

	private final List<double[]> points = new ArrayList<double[]>();
	private boolean connected = true, noRepeat;
	private Color color = Color.BLACK;
	private float stroke = 1;

	/**
	 * @param noRepeat whether a point equal to the last one is left out
	 */
	public void setStyle(boolean connected, boolean noRepeat, Color color, float stroke) {
		this.connected = connected;
		this.noRepeat = noRepeat;
		this.color = color;
		this.stroke = stroke;
	}

	public void addPoint(double x, double y) {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (noRepeat && last != null && last[0] == x && last[1] == y) return;
		points.add(new double[] { x, y });
	}

	public void clear() { points.clear(); }

	@Override
	public double[] getBounds() {
		if (points.isEmpty()) return null;
		double[] bounds = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (double[] point : points) {
			bounds[0] = Math.min(bounds[0], point[0]);
			bounds[1] = Math.max(bounds[1], point[0]);
			bounds[2] = Math.min(bounds[2], point[1]);
			bounds[3] = Math.max(bounds[3], point[1]);
		}
		return bounds;
	}

	@Override
	public void draw(Graphics2D graphics, PlottingPanel2D panel) {
		graphics.setColor(color);
		graphics.setStroke(new BasicStroke(stroke));
		int size = Math.max(2, Math.round(stroke * 2));
		int[] last = null;
		for (double[] point : points) {
			int[] pixel = { panel.xToPix(point[0]), panel.yToPix(point[1]) };
			if (!connected) graphics.fillOval(pixel[0] - size / 2, pixel[1] - size / 2, size, size);
			else if (last != null) graphics.drawLine(last[0], last[1], pixel[0], pixel[1]);
			last = pixel;
		}
	}

}
