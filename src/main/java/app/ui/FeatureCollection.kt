/*
 * Concrete FeatureList2 built directly from a list of StateWithFlag.
 */
package app.ui

class FeatureCollection(features: List<StateWithFlag>) : FeatureList2(features)
