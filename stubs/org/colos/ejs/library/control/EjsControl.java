/*
 * Stand-in for the simulation runtime's EjsControl, which no registry serves. Written from its
 * caller, Rocket_sim3View: the variables that the view shares with the model, its named elements
 * and the actions that they run.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds the value of each variable and the elements whose properties are linked to them. An action
 * is written as "target.method()" or "method(\"argument\")": a target named by addTarget, or none
 * for this control.
 */
public abstract class EjsControl {

	private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
	private static int defaultScreen = -1;

	private final Simulation simulation;
	final String replaceName;
	final Frame replaceFrame;
	private final Map<String, Object> values = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	boolean updateSimulation = true;

	/**
	 * @param simulation the simulation whose model the elements show
	 * @param replaceName the window to build as a panel for the caller's frame, or null
	 * @param replaceFrame the caller's frame, or null
	 */
	public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
		this.replaceFrame = replaceFrame;
	}

	/**
	 * Windows open on this screen where it exists, else on the default one
	 */
	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	/** @return the bounds of the screen that windows open on */
	public static Rectangle getDefaultScreenBounds() {
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] screens = environment.getScreenDevices();
		GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : environment.getDefaultScreenDevice();
		return screen.getDefaultConfiguration().getBounds();
	}

	public abstract void propagateValues();

	public abstract void read(String variable);

	public abstract void blockVariable(String variable);

	public void addTarget(String name, Object target) { targets.put(name, target); }

	/**
	 * Names an element and builds its visual
	 * @return the element, for its properties to be set
	 */
	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		element.visual = element.createVisual();
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public Component getComponent(String name) {
		Object visual = elements.get(name).getObject();
		return visual instanceof Component ? (Component) visual : null;
	}

	/**
	 * Records a variable's value and pushes it to each property linked to it
	 */
	public void setValue(String variable, double value) { setVariable(variable, value); }

	public void setValue(String variable, boolean value) { setVariable(variable, value); }

	private void setVariable(String variable, Object value) {
		values.put(variable, value);
		for (ControlElement element : elements.values()) element.variableChanged(variable, value);
	}

	boolean isVariable(String name) { return values.containsKey(name); }

	Object getVariable(String name) { return values.get(name); }

	public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

	public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

	/**
	 * A user's change of a variable in an element: the value is stored and kept from the model
	 * until the listeners have read it
	 */
	void userChanged(String variable, Object value) {
		values.put(variable, value);
		blockVariable(variable);
		List<String> actions = listeners.get(variable);
		if (actions != null) for (String action : actions) invoke(action);
	}

	/**
	 * @param action run after each user's change of the variable
	 */
	public void addListener(String variable, String action) {
		List<String> actions = listeners.get(variable);
		if (actions == null) listeners.put(variable, actions = new ArrayList<String>());
		actions.add(action);
	}

	/**
	 * Reads a variable that the user changed into the model
	 */
	public void apply(String variable) { read(variable); }

	/**
	 * The second action of the elements: shows what a model's action changed, paused or not
	 */
	public void updateAfterModelAction() {
		simulation.getModel()._updateModel();
		update();
	}

	void invoke(String action) {
		Matcher parts = ACTION.matcher(action.trim());
		if (!parts.matches()) {
			System.err.println("Not an action: " + action);
			return;
		}
		Object target = parts.group(1) == null ? this : targets.get(parts.group(1));
		try {
			if (parts.group(3) == null) target.getClass().getMethod(parts.group(2)).invoke(target);
			else target.getClass().getMethod(parts.group(2), String.class).invoke(target, parts.group(3));
		} catch (ReflectiveOperationException exc) {
			System.err.println("Action failed: " + action);
			exc.printStackTrace();
		}
	}

	/**
	 * Hands the variables on, then lets each element show them
	 */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/**
	 * Clears what the elements gathered
	 */
	public void initialize() {
		for (ControlElement element : elements.values()) element.clear();
	}

	public void reset() { initialize(); }

	/**
	 * @param update whether a user's change runs the element's second action
	 */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/**
	 * Adds a place where resources are looked for
	 */
	public void setUserCodebase(URL codebase) { ResourceLoader.addCodebase(codebase); }

	/**
	 * Installs the main window's right-click menu, which opens the simulation's description pages
	 */
	public void addElementsMenuEntries() {
		JPopupMenu menu = new JPopupMenu() {
			private static final long serialVersionUID = 1L;

			@Override
			public void show(Component invoker, int x, int y) {
				removeAll(); // The pages are added after the menu is installed
				for (Action page : simulation.getDescriptionPages()) add(page);
				super.show(invoker, x, y);
			}
		};
		JComponent window = (JComponent) getElement(simulation.getMainWindow()).getContainer();
		window.setComponentPopupMenu(menu);
		inheritPopupMenu(window);
	}

	private static void inheritPopupMenu(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JComponent) ((JComponent) child).setInheritsPopupMenu(true);
			if (child instanceof Container) inheritPopupMenu((Container) child);
		}
	}

}
