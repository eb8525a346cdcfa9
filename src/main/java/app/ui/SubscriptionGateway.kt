/*
 * A Submitter that forwards a target id and its label ids to setLabelIds.
 */
package app.ui

class SubscriptionGateway(private val repository: LabelApi) :
    Submitter {
    override suspend fun submit(targetId: String, labelIds: List<Long>) {
        return repository.setLabelIds(targetId, labelIds)
    }
}
