/*
 * Contract for any component able to supply a Features instance.
 */
package app.ui

import br.com.evlavan.model.feature.Features

interface FeaturesProvider2 {
    fun getFeatures(): Features
}
