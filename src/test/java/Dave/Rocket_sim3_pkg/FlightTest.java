/*
 * Drives the rocket's flight through its controls as a user would: Play and Pause, Reset, typed
 * starting values, switched pages and a mouse press on the plot. The fly helper raises the frame
 * rate and waits until the model pauses itself. colorAt paints the plot off screen and reads the
 * pixel at a world point. Assertions read model fields and component state on the event thread and
 * check the path against the formulas for constant acceleration.
 */
package Dave.Rocket_sim3_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Play, Pause, reset, the plot and the starting values, as a user meets them.
 */
class FlightTest extends SimulationTest {

	/**
	 * Plays the flight, faster than the program does, until the model pauses it
	 */
	private static void fly(Rocket_sim3 model) throws Exception {
		// At 1000 frames a second the timer's delay becomes 1000 / 1000 = 1 ms, so a whole flight
		// ends well inside waitFor's 30 second limit.
		model._simulation.setFPS(1000);
		onEdt(model._view.play::doClick);
		waitFor(model._simulation::isPaused);
	}

	/** @return the colour shown at the world point (x, y) of the plot */
	private static int colorAt(Rocket_sim3 model, double x, double y) throws Exception {
		PlottingPanel2D panel = model._view.plottingPanel;
		BufferedImage image = paint(panel);
		// Converting world coordinates to pixels on the event thread uses the panel's scales as
		// they were when it was painted.
		return get(() -> image.getRGB(panel.xToPix(x), panel.yToPix(y)));
	}

	@Test
	void flightLandsWithTheDescentImageAndPauses() throws Exception {
		Rocket_sim3 model = start();
		assertEquals(ASCENT, colorAt(model, 1, 0));
		fly(model);
		// The model pauses at the first step that goes below the ground, so y is negative but at
		// most one step's drop below zero.
		assertTrue(model.y < 0 && model.y > -7, "the first step below the ground: " + model.y);
		assertTrue(model.downrocket && !model.uprocket);
		assertEquals(DESCENT, colorAt(model, model.x, model.y));
		assertEquals("Play", get(model._view.play::getText));
		// The trace holds the path from (1, 0), up to the top of the free flight
		double[] path = model._view.trace1.getBounds();
		// Burnout height is 0.5 × 38.19 × 1.6² ≈ 48.88 and the speed there is 38.19 × 1.6 ≈ 61.10;
		// the free climb adds 61.10² / (2 × 9.81) ≈ 190.30, giving a peak near 239.2, within 0.5.
		double burnout = 0.5 * 38.19 * 1.6 * 1.6, speed = 38.19 * 1.6;
		assertArrayEquals(new double[] { 1, model.x, model.y, burnout + speed * speed / (2 * 9.81) }, path, 0.5);
		// The whole path is in sight, with one scale for x and y
		PlottingPanel2D panel = model._view.plottingPanel;
		// The landing point lies left of the right edge, and the peak lies below the top edge.
		assertTrue(panel.xToPix(path[1]) < panel.getWidth() && panel.yToPix(path[3]) > 0);
		// Equal scales: 100 world units span the same number of pixels in x and in y, within one
		// pixel.
		assertEquals(panel.xToPix(100) - panel.xToPix(0), panel.yToPix(0) - panel.yToPix(100), 1);
	}

	@Test
	void pauseStopsTheFlightAndPlayGoesOn() throws Exception {
		Rocket_sim3 model = start();
		onEdt(model._view.play::doClick);
		assertEquals("Pause", get(model._view.play::getText));
		assertEquals(Color.RED, get(model._view.play::getBackground));
		// Waiting until T passes 0.25 makes sure that some steps ran at the normal frame rate
		// before the pause.
		waitFor(() -> model.T > 0.25);
		onEdt(model._view.play::doClick);
		assertTrue(model._simulation.isPaused());
		assertEquals("Play", get(model._view.play::getText));
		// T must not move during 300 ms of pause.
		double stopped = get(() -> model.T);
		Thread.sleep(300);
		assertEquals(stopped, get(() -> model.T));
		onEdt(model._view.play::doClick);
		waitFor(() -> model.T > stopped);
	}

	@Test
	void resetBringsTheStartBack() throws Exception {
		Rocket_sim3 model = start();
		// A starting height of 5 set before the flight lets the test show that Reset restores 0 in
		// both the model and the field.
		type(model._view.yi, "5");
		fly(model);
		onEdt(model._view.reset::doClick);
		assertEquals(0, get(() -> model.yi));
		assertEquals("0", get(model._view.yi::getText));
		assertEquals(1, model.x);
		assertEquals(0, model.y);
		assertEquals(0, model.T);
		assertTrue(model.uprocket && !model.downrocket);
		// After Reset the trace's bounds shrink back to the single start point (1, 0).
		assertArrayEquals(new double[] { 1, 1, 0, 0 }, model._view.trace1.getBounds());
		assertEquals(ASCENT, colorAt(model, 1, 0));
	}

	@Test
	void editedStartingValues() throws Exception {
		Rocket_sim3 model = start();
		type(model._view.yi, "5");
		assertEquals(5, get(() -> model.yi));
		model._simulation.setFPS(1000);
		onEdt(model._view.play::doClick);
		waitFor(() -> model.T > 0.5);
		onEdt(model._view.play::doClick);
		// From a start of 5 the height grows as 5 + 0.5 × 38.19 × T²; at T = 0.5 that is about
		// 9.77. The tight tolerance holds because the model is paused when T and y are read.
		assertEquals(5 + 0.5 * 38.19 * model.T * model.T, get(() -> model.y), 1e-9);
		// g is bound as %g%, and takes an expression
		type(model._view.g, "9.81/6");
		assertEquals(1.635, get(() -> model.g), 1e-12);
		assertEquals("1.635", get(model._view.g::getText));
		// Text that doesn't parse is refused, and the model doesn't overwrite it
		type(model._view.g, "abc");
		// An update from the model would normally rewrite the field, so running one checks that
		// refused text stays put and the model keeps the last valid g.
		onEdt(model._view::updateAfterModelAction);
		assertEquals(1.635, get(() -> model.g), 1e-12);
		assertEquals("abc", get(model._view.g::getText));
		assertEquals(Color.PINK, get(model._view.g::getBackground));
	}

	@Test
	void pagesSwitchTheirParts() throws Exception {
		Rocket_sim3 model = start();
		// With the Evol page off, playing for 200 ms must leave T at 0.
		onEdt(() -> model._setPageEnabled("Evol Page", false));
		model._simulation.setFPS(1000);
		onEdt(model._view.play::doClick);
		Thread.sleep(200);
		onEdt(model._view.play::doClick);
		assertEquals(0, get(() -> model.T));
		onEdt(() -> {
			model._setPageEnabled("Evol Page", true);
			// With the FixRel page off the flight still pauses, but the check that swaps the
			// ascent picture for the descent picture no longer runs, so vy turns negative while
			// uprocket stays set.
			model._setPageEnabled("FixRel Page", false);
		});
		fly(model);
		assertTrue(model.vy < 0 && model.uprocket && !model.downrocket);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured so the test can see that disabling a page that exists prints
		// nothing, while an unknown name prints a message; output is restored in finally.
		System.setOut(new PrintStream(printed, true));
		try {
			model._setPageEnabled("Init Page", false);
			assertEquals("", printed.toString());
			model._setPageEnabled("Lost Page", false);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Page not found: Lost Page"));
	}

	@Test
	void expressionShowsWhileTheMouseIsHeld() throws Exception {
		Rocket_sim3 model = start();
		PlottingPanel2D panel = model._view.plottingPanel;
		BufferedImage before = paint(panel);
		// A left-button press at (100, 100) shows a text strip near the plot's bottom, and the
		// release removes it; the 150 × 20 region starting 45 pixels above the bottom edge must
		// differ while the button is held and match the first painting afterwards.
		onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 100, 100, 1, false, MouseEvent.BUTTON1)));
		BufferedImage held = paint(panel);
		onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 100, 100, 1, false, MouseEvent.BUTTON1)));
		BufferedImage after = paint(panel);
		int width = 150, height = 20, y = panel.getHeight() - 45;
		int[] shown = before.getRGB(50, y, width, height, null, 0, width);
		assertFalse(Arrays.equals(shown, held.getRGB(50, y, width, height, null, 0, width)));
		assertArrayEquals(shown, after.getRGB(50, y, width, height, null, 0, width));
	}

}
