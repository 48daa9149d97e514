/*
 * Checks the simulation when another program hosts it: as a pane inside a caller's frame, inside
 * an applet, and as the source of description pages, translated texts and resources. Each test
 * builds the model, acts on the Swing event thread through the shared onEdt and get helpers, and
 * then inspects windows, components or painted pixels. Two private helpers count the visible
 * windows and search a component tree. Tests that change process-wide settings, the default locale
 * and the jnlp.codebase property, restore them in finally blocks so that later tests see the usual
 * settings.
 */
package Dave.Rocket_sim3_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The simulation shown by other programs, its description page and its texts.
 */
class EmbedTest extends SimulationTest {

	/**
	 * Counts only windows that are showing, so a result of zero means the model has opened nothing
	 * on its own.
	 */
	private static long shownWindows() {
		return Arrays.stream(Window.getWindows()).filter(Window::isShowing).count();
	}

	/** @return the first component of that type below the container */
	private static <T> T find(Container container, Class<T> type) {
		// Depth-first search in the order that getComponents returns, so a child's whole subtree
		// is searched before its next sibling; the container itself is never tested, and null
		// means there is no match anywhere below.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) return type.cast(child);
			T found = child instanceof Container ? find((Container) child, type) : null;
			if (found != null) return found;
		}
		return null;
	}

	@Test
	void modelPaneInTheCallersFrame() throws Exception {
		JFrame caller = new JFrame("Caller");
		// The assertion below expects that building the pane for a caller's frame shows no window
		// by itself.
		JComponent pane = Rocket_sim3.getModelPane(new String[0], caller);
		assertEquals(0, shownWindows());
		onEdt(() -> {
			caller.add(pane);
			caller.pack();
			caller.setVisible(true);
		});
		// Only the caller's frame shows, so the model's own main window stays hidden.
		assertEquals(1, shownWindows());
		// Takes the first button in the pane's tree as Play; one click turns its text to Pause.
		JButton play = find(pane, JButton.class);
		onEdt(play::doClick);
		assertEquals("Pause", get(play::getText));
		// Closing the caller's frame stops the flight, and this program goes on
		onEdt(() -> caller.dispatchEvent(new WindowEvent(caller, WindowEvent.WINDOW_CLOSING)));
		PlottingPanel2D plot = find(pane, PlottingPanel2D.class);
		// Two paintings of the plot, taken 300 ms apart, must match pixel for pixel, since any
		// further step of the flight would move the drawing.
		BufferedImage closed = paint(plot);
		Thread.sleep(300);
		assertArrayEquals(closed.getRGB(0, 0, plot.getWidth(), plot.getHeight(), null, 0, plot.getWidth()),
				paint(plot).getRGB(0, 0, plot.getWidth(), plot.getHeight(), null, 0, plot.getWidth()));
	}

	@Test
	void appletCapturesTheWindow() throws Exception {
		LauncherApplet applet = new LauncherApplet();
		// The applet passed as the fourth argument becomes the model's applet, which makes
		// _isApplet true; the assertions expect the main window's contents, plot and Play, to sit
		// inside the applet while the frame stays hidden.
		Rocket_sim3 model = new Rocket_sim3(null, null, null, applet, new String[0], false);
		assertTrue(model._isApplet());
		assertFalse(model._view.frame1.isVisible());
		assertTrue(SwingUtilities.isDescendingFrom(model._view.plottingPanel, applet));
		assertTrue(SwingUtilities.isDescendingFrom(model._view.play, applet));
	}

	@Test
	void descriptionPageOpensFromTheMenu() throws Exception {
		Rocket_sim3 model = start();
		PlottingPanel2D plot = model._view.plottingPanel;
		JMenuItem page = get(() -> {
			// The menu rebuilds its items from the description pages each time it shows, so it
			// must be shown before its first item exists.
			JPopupMenu menu = plot.getComponentPopupMenu();
			menu.show(plot, 10, 10);
			return (JMenuItem) menu.getComponent(0);
		});
		onEdt(page::doClick);
		// The page's window is taken as the first showing frame that is not the model's main
		// frame.
		Frame window = get(() -> Arrays.stream(Frame.getFrames()).filter(frame -> frame.isShowing() && frame != model._view.frame1).findFirst().get());
		assertEquals("Chemical Rocket Simulation", window.getTitle());
		// The page's window gets the width and height that were given when the page was added.
		assertEquals(new Dimension(540, 337), window.getSize());
		// The page's file name holds a space, which the URL carries as %20.
		assertTrue(find(window, JEditorPane.class).getPage().toString().endsWith("Dave/Rocket_sim3_Intro%201.html"));
	}

	@Test
	void textsAreTranslatedWhereThereIsATranslation() throws Exception {
		// The locale counts only while the model is built, when its texts are set, so it is
		// restored right after start and the assertions still see German where a translation
		// exists; the frame title has one, while the panel's border keeps its English text.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMAN);
		Rocket_sim3 model;
		try {
			model = start();
		} finally {
			Locale.setDefault(locale);
		}
		assertEquals("Rakete", ((JFrame) model._view.frame1).getTitle());
		assertEquals("Starting Values", ((TitledBorder) ((CompoundBorder) model._view.panel8.getBorder()).getOutsideBorder()).getTitle());
	}

	@Test
	void codebasesArePlacesForResources(@TempDir Path folder) throws Exception {
		Files.createDirectories(folder.resolve("given/Dave"));
		Files.createDirectories(folder.resolve("user"));
		Files.writeString(folder.resolve("given/Dave/given page.html"), "<p>given</p>");
		Files.writeString(folder.resolve("user/user page.html"), "<p>user</p>");
		// There are two places for resources: the folder passed as the constructor's third
		// argument, and the folder in the jnlp.codebase property. The property is cleared again
		// afterwards; each page should then be found by its bare file name.
		System.setProperty("jnlp.codebase", folder.resolve("user").toUri().toString());
		try {
			new Rocket_sim3(null, null, folder.resolve("given").toUri().toURL(), null, new String[0], false);
		} finally {
			System.clearProperty("jnlp.codebase");
		}
		assertNotNull(ResourceLoader.getResource("./given page.html"));
		assertNotNull(ResourceLoader.getResource("./user page.html"));
	}

}
