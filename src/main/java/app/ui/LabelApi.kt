/*
 * Declares suspend calls that load labels, assign label ids and remove labels.
 */
package app.ui

interface LabelApi {

    suspend fun loadLabels(): CallResult<String, List<Article>>?

    suspend fun setLabelIds(id: String, ids: List<Long>)

    suspend fun removeLabel(id: Long)
}
