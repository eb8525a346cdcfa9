/*
 * Declares no members of its own; any implementation is also an AnalyticsSink.
 */
package app.ui

interface PixFeature : AnalyticsSink
