/*
 * Stand-in for the element base of the simulation runtime's controls, which no registry serves.
 * Written from its callers in Dave/Rocket_sim3_pkg: setProperty and getObject.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * A named element of an EjsControl with its visual: a Swing component or something drawn in a
 * plotting panel. A property's value is a variable's name, bare or between % signs, which links the
 * property to that variable, or a constant: a number, true or false, or a text (between double
 * quotes or not).
 */
public abstract class ControlElement {

	EjsControl control;
	String name;
	Object visual;
	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final Map<String, String> links = new HashMap<String, String>();

	/** @return the visual, built once the element has its name */
	protected abstract Object createVisual();

	/**
	 * Shows a property's new value; the others may be read with get and the like
	 */
	protected abstract void show(String property);

	/** Shows what the variables now hold, once they all have been handed on */
	protected void update() {
	}

	/** Clears what the element gathered */
	protected void clear() {
	}

	public ControlElement setProperty(String property, String value) {
		String variable = value.length() > 2 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : value;
		if (control.isVariable(variable)) {
			links.put(property, variable);
			setValue(property, control.getVariable(variable));
		} else {
			links.remove(property);
			setValue(property, constant(value));
		}
		return this;
	}

	public Object getObject() { return visual; }

	private static Object constant(String value) {
		if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
		if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
		try {
			return Double.valueOf(value);
		} catch (NumberFormatException exc) {
			return value;
		}
	}

	private void setValue(String property, Object value) {
		properties.put(property, value);
		if ("parent".equals(property)) control.getElement(text(property)).addChild(this);
		show(property);
	}

	void variableChanged(String variable, Object value) {
		for (Map.Entry<String, String> link : links.entrySet()) if (link.getValue().equals(variable)) setValue(link.getKey(), value);
	}

	/**
	 * Adds a child's component where its position says
	 */
	protected void addChild(ControlElement child) {
		Container container = getContainer();
		String position = child.text("position");
		Object where = container.getLayout() instanceof BorderLayout ? (position.isEmpty() ? BorderLayout.CENTER
				: Character.toUpperCase(position.charAt(0)) + position.substring(1)) : null;
		container.add((Component) child.getObject(), where);
		container.revalidate();
	}

	/** @return where the children's components go */
	protected Container getContainer() { return (Container) visual; }

	/**
	 * A user's change of a linked property: the variable takes the value and its listeners run,
	 * then the second action
	 */
	protected void userChanged(String property, Object value) {
		properties.put(property, value);
		String variable = links.get(property);
		if (variable != null) control.userChanged(variable, value);
		secondAction();
	}

	/**
	 * Runs the action that a property holds, then the second action
	 */
	protected void act(String property) {
		perform(property);
		secondAction();
	}

	private void secondAction() {
		if (control.updateSimulation) perform("_ejs_SecondAction_");
	}

	/**
	 * Runs the action that a property holds, if any
	 */
	protected void perform(String property) {
		if (properties.containsKey(property)) control.invoke(text(property));
	}

	/** @return whether this is the window that the caller's frame shows as a panel */
	protected boolean isReplaced() { return name.equals(control.replaceName); }

	/** @return the caller's frame, or null */
	protected Frame getReplaceFrame() { return control.replaceFrame; }

	protected Object get(String property) { return properties.get(property); }

	protected String text(String property) { return properties.containsKey(property) ? String.valueOf(properties.get(property)) : ""; }

	protected double number(String property) {
		Object value = properties.get(property);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	protected boolean bool(String property) { return Boolean.TRUE.equals(properties.get(property)); }

	/** @return the colour that the property names, as Color's constants do, or null */
	protected Color color(String property) { return (Color) field(Color.class, text(property)); }

	/** @return the size that the property gives as "width,height" */
	protected Dimension size(String property) {
		int[] size = ints(property);
		return new Dimension(size[0], size[1]);
	}

	/** @return the whole numbers that the property gives as "a,b,..." */
	protected int[] ints(String property) {
		String[] parts = text(property).split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/** @return the static field of a type with that name, or null */
	protected static Object field(Class<?> type, String name) {
		try {
			return type.getField(name).get(null);
		} catch (ReflectiveOperationException exc) {
			return null;
		}
	}

	/**
	 * @param layout border, GRID:rows,columns,hgap,vgap, FLOW:left|center|right,hgap,vgap or VBOX
	 */
	protected static LayoutManager layout(Container container, String layout) {
		String[] parts = layout.split("[:,]");
		switch (parts[0].toUpperCase()) {
		case "VBOX":
			return new BoxLayout(container, BoxLayout.Y_AXIS);
		case "GRID":
			return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
		case "FLOW":
			return new FlowLayout((Integer) field(FlowLayout.class, parts[1].toUpperCase()), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
		default:
			return new BorderLayout();
		}
	}

}
