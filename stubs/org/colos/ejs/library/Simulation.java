/*
 * Stand-in for the simulation runtime's Simulation, which no registry serves. Written from its
 * callers in Dave/Rocket_sim3_pkg: the run loop, the reset, texts and description pages.
 */
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model: FPS frames a second while playing, each frame stepsPerDisplay steps of the model,
 * then one update of the model and of the view. The frames run on the Swing event thread, so the
 * model and the controls never see two threads.
 */
public abstract class Simulation {

	/** The folder of the runtime's own files; recorded, nothing here reads it */
	private static String pathToLibrary;

	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;

	private Model model;
	private View view;
	private boolean underEjs;
	private boolean autoplay;
	private boolean windowsShown;
	private int fps = 10;
	private int stepsPerDisplay = 1;
	private Timer timer;
	private final List<Action> descriptionPages = new ArrayList<Action>();

	public static void setPathToLibrary(String path) { pathToLibrary = path; }

	/** @return the names of the windows, shown after the first reset */
	public abstract List<String> getWindowsList();

	/** @return the name of the main window */
	public abstract String getMainWindow();

	public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

	/**
	 * Adds a place where resources are looked for
	 * @param codebase the place, or null for none
	 */
	public void setCodebase(URL codebase) { ResourceLoader.addCodebase(codebase); }

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	/**
	 * Sets the view, then its texts in the language of this machine
	 */
	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() { return view; }

	public void setFPS(int fps) {
		this.fps = fps;
		if (timer != null) timer.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public boolean isPlaying() { return timer != null && timer.isRunning(); }

	public boolean isPaused() { return !isPlaying(); }

	public void play() {
		if (timer == null) timer = new Timer(1000 / fps, (ActionEvent event) -> step());
		timer.start();
	}

	public void pause() {
		if (timer != null) timer.stop();
	}

	/**
	 * One frame. A pause that a step asks for ends the run after that step.
	 */
	private void step() {
		for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
		model._updateModel();
		view.update();
	}

	/**
	 * Sets the model and the view back to their start; the windows show after the first reset
	 */
	public void reset() {
		pause();
		model._resetModel();
		model._resetSolvers();
		view.reset();
		model._initializeModel();
		model._updateModel();
		view.update();
		if (!windowsShown) {
			windowsShown = true;
			for (String window : getWindowsList()) view.getElement(window).setProperty("waitForReset", "false");
		}
		if (autoplay) play();
	}

	/**
	 * The model's own options are read where the model starts; there are no others.
	 */
	public void processArguments(String[] args) {
	}

	/**
	 * Offers a page in the main window's menu
	 * @param title the page's name and its window's title
	 * @param file the page, found through ResourceLoader
	 */
	public void addDescriptionPage(final String title, final String file, final int width, final int height) {
		descriptionPages.add(new AbstractAction(title) {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent event) {
				URL page = ResourceLoader.getResource(file);
				if (page == null) return;
				try {
					JEditorPane pane = new JEditorPane(page);
					pane.setEditable(false);
					JFrame window = new JFrame(title);
					window.add(new JScrollPane(pane));
					window.setSize(width, height);
					window.setVisible(true);
				} catch (IOException exc) {
					exc.printStackTrace();
				}
			}
		});
	}

	/** @return the description pages, as the actions that open them */
	public List<Action> getDescriptionPages() { return descriptionPages; }

	/**
	 * @return the key's translation where there is one, else the default
	 */
	public String translateString(String key, String defaultValue) {
		return translatorUtil.translate(key, defaultValue);
	}

	/**
	 * Sets the view's texts; a subclass sets its own, then calls this one
	 */
	protected void setViewLocale() {
	}

}
