/*
 * Plain stand-in for the physics display library's ToolForData, which no registry serves. The data
 * tool is a program of its own; Rocket_sim3 only chooses which one is used.
 */
package org.opensourcephysics.tools;

/**
 * The tool that data is sent to.
 */
public class ToolForData {

	private static ToolForData tool = new ToolForData();

	/**
	 * @param newTool the tool that data is sent to from now on
	 */
	public static void setTool(ToolForData newTool) { tool = newTool; }

}
