/*
 * Holds the list of LabelEntity items as UI state derived from BaseModel.
 */
package app.ui

import br.com.evlavan.domain.entity.sessionassets.LabelEntity

data class LabelsState(
    val labels: List<LabelEntity>,
) : BaseModel()
