/*
 * Plain stand-in for the simulation runtime's ExternalApp, which no registry serves: a link to an
 * outside computing program. Rocket_sim3 names it in its method signatures and uses none.
 */
package org.colos.ejs.library.external;

/**
 * An outside computing program linked to a model.
 */
public interface ExternalApp {
}
