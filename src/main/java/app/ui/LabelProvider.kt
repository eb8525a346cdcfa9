/*
 * Declares a suspending source of label entities, wrapped in a CallResult.
 */
package app.ui

import br.com.evlavan.domain.entity.sessionassets.LabelEntity

interface LabelProvider {
    suspend fun loadLabels(): CallResult<String, List<LabelEntity>>
}
