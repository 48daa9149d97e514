package Dave.Rocket_sim3_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * What the tests share: the program started as its main starts it, and the Swing event thread,
 * where the simulation runs and the user acts.
 */
abstract class SimulationTest {

	/** The colours of the placeholder pictures */
	static final int ASCENT = 0xFFFF8000, DESCENT = 0xFF0040FF;

	private final List<Rocket_sim3> started = new ArrayList<Rocket_sim3>();

	/**
	 * Starts the program as Rocket_sim3.main does
	 */
	Rocket_sim3 start(String... args) {
		Rocket_sim3._common_initialization(args);
		Rocket_sim3 model = new Rocket_sim3(args);
		started.add(model);
		return model;
	}

	@AfterEach
	void stop() throws Exception {
		onEdt(() -> {
			for (Rocket_sim3 model : started) model._pause();
			for (Window window : Window.getWindows()) window.dispose();
		});
	}

	static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	static <T> T get(Callable<T> value) throws Exception {
		FutureTask<T> task = new FutureTask<T>(value);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!get(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end) fail("Waited in vain");
			Thread.sleep(10);
		}
	}

	/**
	 * Types the text into the field and presses Enter
	 */
	static void type(JTextField field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}

	/**
	 * @return what the component shows now
	 */
	static BufferedImage paint(JComponent component) throws Exception {
		return get(() -> {
			BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D graphics = image.createGraphics();
			component.paint(graphics);
			graphics.dispose();
			return image;
		});
	}

}
