/*
 * Plain stand-in for the simulation runtime's VideoUtilClass (video capture), which no registry
 * serves. Its only caller, Rocket_sim3Simulation, builds it and uses nothing more.
 */
package org.colos.ejs.library.utils;

/**
 * Video capture of a simulation; none is taken here.
 */
public class VideoUtilClass {

	public VideoUtilClass() {
	}

}
