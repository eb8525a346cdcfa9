package app.ui

/**
 * Adds no behavior; gives the feature list its own type.
 */
class FeatureCollection(features: List<Feature2>) : FeatureList2(features)
