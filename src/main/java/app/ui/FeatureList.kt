/*
 * Passes the flagged states unchanged to the FeatureList2 base constructor.
 */
package app.ui

class FeatureList(features: List<StateWithFlag>) : FeatureList2(features)
