/*
 * Open holder of a list of flagged state entries that subclasses can extend.
 */
package app.ui

open class FeatureList2(val features: List<StateWithFlag>)
