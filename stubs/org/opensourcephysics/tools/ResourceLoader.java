/*
 * Stand-in for the physics display library's ResourceLoader, which no registry serves. Written from
 * its callers: Rocket_sim3, the simulation's codebases, its images and description pages.
 */
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources such as "./Chemical Rocket.GIF": under each search path on the class path, then
 * under each codebase, as it is or under the search paths.
 */
public class ResourceLoader {

	private static final List<String> searchPaths = new ArrayList<String>();
	private static final List<URL> codebases = new ArrayList<URL>();

	static {
		searchPaths.add("");
	}

	/**
	 * @param path a folder on the class path, such as "Dave/"
	 */
	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/**
	 * @param codebase one more place to look, or null for none
	 */
	public static void addCodebase(URL codebase) {
		if (codebase != null && !codebases.contains(codebase)) codebases.add(codebase);
	}

	/**
	 * @return where the resource is, or null where it is not found
	 */
	public static URL getResource(String name) {
		if (name.startsWith("./")) name = name.substring(2);
		for (String path : searchPaths) {
			URL found = ResourceLoader.class.getClassLoader().getResource(path + name);
			if (found != null) return found;
		}
		for (URL codebase : codebases) {
			for (String path : searchPaths) {
				try {
					URL found = new URL(codebase, (path + name).replace(" ", "%20"));
					InputStream stream = found.openStream();
					stream.close();
					return found;
				} catch (IOException exc) {
					// Not in this place
				}
			}
		}
		System.err.println("Resource not found: " + name);
		return null;
	}

	/**
	 * @return the image, loaded, or null where it is not found
	 */
	public static Image getImage(String name) {
		URL found = getResource(name);
		return found == null ? null : new ImageIcon(found).getImage();
	}

}
