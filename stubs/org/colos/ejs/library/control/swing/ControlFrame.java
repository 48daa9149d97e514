/*
 * Stand-in for the simulation runtime's ControlFrame, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg and LauncherApplet.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window: a JFrame, or a JPanel where the caller's frame shows it. With waitForReset it shows
 * only after the simulation's first reset. Closing it runs onExit, then with exit ends the program.
 */
public class ControlFrame extends ControlElement {

	private boolean captured;

	@Override
	protected Object createVisual() {
		WindowAdapter closing = new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				perform("onExit");
				if (event.getWindow() != getObject()) return; // The caller's frame: its program goes on
				if (bool("exit")) System.exit(0);
				event.getWindow().dispose();
			}
		};
		if (isReplaced()) {
			Frame owner = getReplaceFrame();
			if (owner != null) owner.addWindowListener(closing);
			return new JPanel();
		}
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(closing);
		return frame;
	}

	@Override
	protected Container getContainer() {
		return getObject() instanceof JFrame ? ((JFrame) getObject()).getContentPane() : (Container) getObject();
	}

	/**
	 * Keeps the window from showing, to have its contents shown elsewhere
	 * @return the contents
	 */
	public Container capture() {
		captured = true;
		((JFrame) getObject()).setVisible(false);
		return getContainer();
	}

	@Override
	protected void show(String property) {
		Container contents = getContainer();
		if ("layout".equals(property)) contents.setLayout(layout(contents, text(property)));
		if ("background".equals(property)) contents.setBackground(color(property));
		if (!(getObject() instanceof JFrame)) {
			if ("size".equals(property)) contents.setPreferredSize(size(property));
			return;
		}
		JFrame frame = (JFrame) getObject();
		if ("title".equals(property)) frame.setTitle(text(property));
		if ("size".equals(property)) frame.setSize(size(property));
		if ("location".equals(property)) {
			Rectangle screen = EjsControl.getDefaultScreenBounds();
			int[] location = ints(property);
			frame.setLocation(screen.x + location[0], screen.y + location[1]);
		}
		if ("visible".equals(property) || "waitForReset".equals(property)) frame.setVisible(bool("visible") && !bool("waitForReset") && !captured);
	}

}
