/*
 * Stand-in for the physics display library's OSPRuntime, which no registry serves. Written from its
 * callers in Rocket_sim3.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * What the program runs in: its look and feel, and whether a launcher program hosts it.
 */
public class OSPRuntime {

	/**
	 * Sets the Swing look and feel and whether it decorates the windows; an unknown look and feel
	 * keeps the one in use
	 * @param decorated whether the look and feel draws the windows' borders and titles
	 * @param name an installed look and feel's name or class name, SYSTEM or CROSS_PLATFORM
	 */
	public static void setLookAndFeel(boolean decorated, String name) {
		String className = "SYSTEM".equals(name) ? UIManager.getSystemLookAndFeelClassName()
				: "CROSS_PLATFORM".equals(name) ? UIManager.getCrossPlatformLookAndFeelClassName() : name;
		for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
			if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not found, the default stays: " + name);
			return;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorated);
		JDialog.setDefaultLookAndFeelDecorated(decorated);
	}

	/**
	 * @return whether a launcher program hosts this one: never here
	 */
	public static boolean isLauncherMode() { return false; }

}
