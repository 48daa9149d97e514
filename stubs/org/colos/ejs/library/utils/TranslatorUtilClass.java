/*
 * Stand-in for the simulation runtime's TranslatorUtilClass, which no registry serves. Written from
 * its caller, Simulation.translateString.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.colos.ejs.library.Simulation;

/**
 * Translates a simulation's texts with the properties file named after its class, in the language
 * of this machine (Rocket_sim3Simulation_de.properties, say). Values are written as the defaults
 * are, text between double quotes.
 */
public class TranslatorUtilClass {

	private ResourceBundle translations;

	public TranslatorUtilClass(Simulation simulation) {
		try {
			translations = ResourceBundle.getBundle(simulation.getClass().getName(), Locale.getDefault(),
					ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES));
		} catch (MissingResourceException exc) {
			translations = null; // No translations: the defaults show
		}
	}

	/**
	 * @return the key's translation where there is one, else the default
	 */
	public String translate(String key, String defaultValue) {
		return translations != null && translations.containsKey(key) ? translations.getString(key) : defaultValue;
	}

}
