/*
 * Declares a single check that reports whether a feature is switched on.
 */
package app.ui

interface FeatureGate { fun isEnabled(): Boolean }
