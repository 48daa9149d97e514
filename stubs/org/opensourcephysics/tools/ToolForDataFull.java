/*
 * Plain stand-in for the physics display library's ToolForDataFull, which no registry serves: the
 * full data tool that Rocket_sim3 chooses.
 */
package org.opensourcephysics.tools;

/**
 * The full data tool.
 */
public class ToolForDataFull extends ToolForData {
}
