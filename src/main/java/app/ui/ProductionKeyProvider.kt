/*
 * Exposes the liveness service's production key through a single accessor that delegates on each
 * call.
 */
package app.ui

import br.com.evlavan.model.prooflife.JalvoliaProductionKey

class ProductionKeyProvider(
    private val keySource: FaceLivenessService
) {
    fun productionKey(): JalvoliaProductionKey = keySource.getProductionKey()
}
