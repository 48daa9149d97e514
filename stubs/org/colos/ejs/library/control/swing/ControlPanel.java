/*
 * Stand-in for the simulation runtime's ControlPanel, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel with a layout, a size, and a border: insets "top,left,bottom,right", in a TITLED or a
 * MATTE border of borderColor. In a window's VBOX it keeps its own height.
 */
public class ControlPanel extends ControlElement {

	@Override
	protected Object createVisual() {
		return new JPanel() {
			private static final long serialVersionUID = 1L;

			@Override
			public Dimension getMaximumSize() {
				return new Dimension(Integer.MAX_VALUE, getPreferredSize().height);
			}
		};
	}

	@Override
	protected void show(String property) {
		JPanel panel = (JPanel) getObject();
		if ("layout".equals(property)) panel.setLayout(layout(panel, text(property)));
		else if ("size".equals(property)) panel.setPreferredSize(size(property));
		else if (property.startsWith("border")) panel.setBorder(border());
	}

	private Border border() {
		int[] insets = get("border") == null ? new int[4] : ints("border");
		if ("MATTE".equals(text("borderType"))) return BorderFactory.createMatteBorder(insets[0], insets[1], insets[2], insets[3], color("borderColor"));
		Border margin = BorderFactory.createEmptyBorder(insets[0], insets[1], insets[2], insets[3]);
		if (!"TITLED".equals(text("borderType"))) return margin;
		Object justification = field(TitledBorder.class, text("borderJustification")), position = field(TitledBorder.class, text("borderPosition"));
		return BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(color("borderColor")), text("borderTitle"),
				justification == null ? TitledBorder.DEFAULT_JUSTIFICATION : (Integer) justification, position == null ? TitledBorder.DEFAULT_POSITION : (Integer) position), margin);
	}

}
