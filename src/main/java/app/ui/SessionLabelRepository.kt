/*
 * Fetches session assets with a signed query and converts their labels into LabelEntity values
 * wrapped in a CallResult. An empty label list becomes an error, and otherwise the labels are
 * converted in order.
 */
package app.ui

import br.com.evlavan.data.model.sessionassets.createLabelEntity
import br.com.evlavan.domain.entity.sessionassets.LabelEntity

internal class SessionLabelRepository(
    val remote: SessionAssetsApi,
    private val sessionProvider: LegacyRequestSigner
) : LabelProvider {

    override suspend fun loadLabels(): CallResult<String, List<LabelEntity>> {
        // signQuery supplies the id and mac for fetchSessionAssets, so it has to run before the
        // fetch.
        val query = sessionProvider.signQuery(StringTable.decodeString(27858))
        val response = remote.fetchSessionAssets(id = query.id, mac = query.mac)

        val labels = response.responseData.labels

        return when {
            labels.isEmpty() -> CallResultFactory.error(StringTable.decodeString(27860))
            else -> {
                // Stops at the first label that fails to convert and returns its error.
                val result = labels.map {
                    // The return leaves loadLabels itself, not just the lambda, because map is
                    // inline.
                    when (val entity = it.createLabelEntity()) {
                        is SuccessResult -> entity.value
                        is FailedResult -> return entity
                    }
                }

                CallResultFactory.success(result)
            }
        }
    }
}
