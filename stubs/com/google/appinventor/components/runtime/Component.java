// Replacement for App Inventor's Component: marks every component (and the form).
package com.google.appinventor.components.runtime;

/**
 * Empty here, whereas App Inventor's Component declares getDispatchDelegate and constants.
 */
public interface Component {}
