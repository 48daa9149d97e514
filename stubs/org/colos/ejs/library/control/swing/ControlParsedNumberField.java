/*
 * Stand-in for the simulation runtime's ControlParsedNumberField, which no registry serves. Written
 * from its callers in Dave/Rocket_sim3_pkg; exp4j parses what is typed.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JTextField on a number variable. Enter applies the text, a number or an arithmetic expression;
 * text that does not parse is refused: the variable keeps its value and the field turns pink. The
 * variable's new values do not overwrite text that the user is typing.
 */
public class ControlParsedNumberField extends ControlElement {

	private static final Color REFUSED = Color.PINK;
	private final DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
	private Color normal;
	/** The text that the variable last showed */
	private String shown = "";

	@Override
	protected Object createVisual() {
		JTextField field = new JTextField();
		normal = field.getBackground();
		field.addActionListener(event -> enter(field));
		return field;
	}

	private void enter(JTextField field) {
		double value;
		try {
			value = new ExpressionBuilder(field.getText()).build().evaluate();
		} catch (RuntimeException exc) {
			field.setBackground(REFUSED);
			return;
		}
		field.setBackground(normal);
		field.setText(shown = format.format(value));
		userChanged("variable", value);
	}

	@Override
	protected void show(String property) {
		JTextField field = (JTextField) getObject();
		field.setEditable(!Boolean.FALSE.equals(get("editable")));
		if ("variable".equals(property) && field.getText().equals(shown)) field.setText(shown = format.format(number(property)));
	}

}
