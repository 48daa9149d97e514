/*
 * Stand-in for the physics display library's PlottingPanel2D, which no registry serves. Written from
 * its callers: Rocket_sim3View and ControlPlottingPanel.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * A panel with axes that draws its drawables in world coordinates. The range is the preferred one,
 * widened where autoscale is on to hold all that is drawn, and widened again for a square aspect,
 * one scale for x and y. While a mouse button is held on it, its message shows in the lower-left
 * corner.
 */
public class PlottingPanel2D extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final int LEFT = 45, RIGHT = 15, TOP = 30, BOTTOM = 25;
	private final DecimalFormat tickFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

	/**
	 * Something drawn in the panel, in world coordinates
	 */
	public interface Drawable {
		void draw(Graphics2D graphics, PlottingPanel2D panel);

		/** @return {minX, maxX, minY, maxY} of what is drawn, or null for nothing */
		double[] getBounds();
	}

	private final List<Drawable> drawables = new ArrayList<Drawable>();
	private double[] preferred = { -1, 1, -1, 1 };
	/** The world range shown, as {minX, maxX, minY, maxY} */
	private double[] range = preferred;
	private double scaleX = 1, scaleY = 1;
	private boolean autoscaleX, autoscaleY, square, pressed;
	private String title = "", message = "";
	private Font titleFont;

	public PlottingPanel2D() {
		setBackground(Color.WHITE);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				pressed = true;
				repaint();
			}

			@Override
			public void mouseReleased(MouseEvent event) {
				pressed = false;
				repaint();
			}
		});
	}

	public void addDrawable(Drawable drawable) { drawables.add(drawable); }

	public void setPreferredMinMax(double minX, double maxX, double minY, double maxY) { preferred = new double[] { minX, maxX, minY, maxY }; }

	public void setAutoscale(boolean x, boolean y) {
		autoscaleX = x;
		autoscaleY = y;
	}

	public void setSquareAspect(boolean square) { this.square = square; }

	public void setTitle(String title, Font font) {
		this.title = title;
		titleFont = font;
	}

	/** @param message shown in the lower-left corner while a mouse button is held */
	public void setMessage(String message) { this.message = message; }

	public int xToPix(double x) { return (int) Math.round(LEFT + (x - range[0]) * scaleX); }

	public int yToPix(double y) { return (int) Math.round(TOP + (range[3] - y) * scaleY); }

	/**
	 * Sets the range and the scales for the panel's size and what is drawn
	 */
	private void scale() {
		double[] shown = preferred.clone();
		for (Drawable drawable : drawables) {
			double[] bounds = drawable.getBounds();
			for (int i = 0; bounds != null && i < 4; i++) {
				if (!(i < 2 ? autoscaleX : autoscaleY)) continue;
				shown[i] = i % 2 == 0 ? Math.min(shown[i], bounds[i]) : Math.max(shown[i], bounds[i]);
			}
		}
		double width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
		scaleX = width / (shown[1] - shown[0]);
		scaleY = height / (shown[3] - shown[2]);
		if (square) {
			scaleX = scaleY = Math.min(scaleX, scaleY);
			double padX = (width / scaleX - (shown[1] - shown[0])) / 2, padY = (height / scaleY - (shown[3] - shown[2])) / 2;
			shown = new double[] { shown[0] - padX, shown[1] + padX, shown[2] - padY, shown[3] + padY };
		}
		range = shown;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		scale();
		Graphics2D graphics = (Graphics2D) g.create();
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int right = getWidth() - RIGHT, bottom = getHeight() - BOTTOM;
		graphics.setColor(Color.BLACK);
		graphics.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
		double step = tickStep(range[1] - range[0]);
		for (long k = (long) Math.ceil(range[0] / step); k * step <= range[1]; k++) {
			int x = xToPix(k * step);
			graphics.drawLine(x, bottom, x, bottom - 4);
			String label = tickFormat.format(k * step);
			graphics.drawString(label, x - graphics.getFontMetrics().stringWidth(label) / 2, bottom + 15);
		}
		step = tickStep(range[3] - range[2]);
		for (long k = (long) Math.ceil(range[2] / step); k * step <= range[3]; k++) {
			int y = yToPix(k * step);
			graphics.drawLine(LEFT, y, LEFT + 4, y);
			String label = tickFormat.format(k * step);
			graphics.drawString(label, LEFT - 4 - graphics.getFontMetrics().stringWidth(label), y + 4);
		}
		if (pressed) graphics.drawString(message, LEFT + 5, bottom - 5);
		graphics.setFont(titleFont);
		graphics.drawString(title, (getWidth() - graphics.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
		graphics.clipRect(LEFT, TOP, right - LEFT, bottom - TOP);
		for (Drawable drawable : drawables) drawable.draw(graphics, this);
		graphics.dispose();
	}

	/** @return a step of 1, 2 or 5 times a power of ten that gives 5 to 12 ticks */
	private static double tickStep(double length) {
		double step = Math.pow(10, Math.floor(Math.log10(length / 5)));
		return length / step > 25 ? 5 * step : length / step > 12 ? 2 * step : step;
	}

}
