/*
 * Checks what a user sees at start: the main window's title, place and size, the starting-value
 * fields filled from the model, which of them can be edited, and the colours of the buttons. A
 * second test starts the program with command-line options for the look and feel and window
 * decoration. It restores standard error and the Metal look in a finally block, so that other
 * tests are not affected.
 */
package Dave.Rocket_sim3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

/**
 * The start: the window and the fields, filled from the model.
 */
class StartTest extends SimulationTest {

	@Test
	void startOpensTheWindowWithTheModelsValues() throws Exception {
		Rocket_sim3 model = start();
		Rocket_sim3View view = model._view;
		JFrame frame = (JFrame) view.frame1;
		// The window appears only after the first reset, so the test waits for it before reading
		// its place and size.
		waitFor(frame::isShowing);
		assertEquals("Chemical Rocket", frame.getTitle());
		assertEquals(new Point(17, 22), get(frame::getLocation));
		assertEquals(new Dimension(474, 537), get(frame::getSize));
		assertEquals("Starting Values", ((TitledBorder) ((CompoundBorder) view.panel8.getBorder()).getOutsideBorder()).getTitle());
		assertEquals("0", view.yi.getText());
		assertEquals("9.81", view.g.getText());
		assertEquals("0", view.angle2.getText());
		assertEquals("0", view.velocity2.getText());
		assertEquals("10", view.vxi2.getText());
		assertEquals("0", view.vyi2.getText());
		// The two computed velocity fields are read-only, while g can be edited.
		assertFalse(view.vxi2.isEditable() || view.vyi2.isEditable());
		assertTrue(view.g.isEditable());
		assertEquals("Play", view.play.getText());
		assertEquals(Color.GREEN, view.play.getBackground());
		assertEquals(Color.CYAN, view.reset.getBackground());
	}

	@Test
	void lookAndFeelOption() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		try {
			// The -_doNotDecorateWindows option turns off the decorated default for frames.
			start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			System.setErr(new PrintStream(message, true));
			// An unknown look and feel is reported on standard error by its name, and the current
			// look, Nimbus, stays in place.
			Rocket_sim3 model = start("-_lookAndFeel", "NoSuchLook", "-_decorateWindows");
			assertTrue(message.toString().contains("NoSuchLook"));
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			// The window still opens after the bad option.
			waitFor(model._view.frame1::isShowing);
		} finally {
			System.setErr(err);
			UIManager.setLookAndFeel(new MetalLookAndFeel());
		}
	}

}
