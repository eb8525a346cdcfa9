/*
 * Loads campaigns from a remote API and turns each response into a validated domain entity.
 * fetchCampaigns signs a query with the signer, passes the resulting id and mac to the API, then
 * sends each response through mapCampaign. An empty response list or the first campaign that fails
 * to map becomes the result for the whole call. mapCampaign uses the private bindResults helper:
 * bind unwraps a success, and on a failure it throws BoundFailure, which bindResults catches and
 * turns back into a failed CallResult.
 */
package app.ui

import br.com.evlavan.data.model.campaign.CampaignModel
import br.com.evlavan.domain.entity.campaign.Body
import br.com.evlavan.domain.entity.campaign.CampaignEntity
import br.com.evlavan.domain.entity.campaign.Command
import br.com.evlavan.domain.entity.campaign.CtaEntity
import br.com.evlavan.domain.entity.campaign.EventLabel
import br.com.evlavan.domain.entity.campaign.Link
import br.com.evlavan.domain.entity.campaign.Text
import br.com.evlavan.domain.entity.campaign.Title

class CampaignRepositoryImpl(
    private val dataSource: CampaignApi,
    private val mapper: LegacyRequestSigner,
) : CampaignListSource {

    override suspend fun fetchCampaigns(): CallResult<String, List<CampaignEntity>> {
        // The API call needs both the id and the mac of this signed query, so signing must happen
        // before the fetch.
        val macRequest = mapper.signQuery(StringTable.decodeString(15587))
        val campaigns =
            dataSource.fetchCampaigns(macRequest.id, macRequest.mac)

        val campaignModels = campaigns.campaignResponses
        // An empty response list is reported as an error, not as an empty successful list.
        return if (campaignModels.isEmpty()) {
            CallResultFactory.error(StringTable.decodeString(15589))
        } else {
            // The list is sized to the number of responses, since at most one entity is added per
            // response.
            val campaigns = ArrayList<CampaignEntity>(campaignModels.size)
            for (campaignModel in campaignModels) {
                val campaign = mapCampaign(campaignModel)
                // A result that is neither a success nor a failure is skipped: nothing is added
                // and the loop goes on.
                if (campaign is SuccessResult<*>) {
                    campaigns.add(campaign.value as CampaignEntity)
                } else if (campaign is FailedResult<*>) {
                    // The first campaign that fails to map aborts the whole list
                    @Suppress("UNCHECKED_CAST")
                    return campaign as CallResult<String, List<CampaignEntity>>
                }
            }

            CallResultFactory.success(campaigns)
        }
    }

    private suspend fun mapCampaign(
        campaignResponse: CampaignModel
    ): CallResult<String, CampaignEntity> =
        bindResults<String, CampaignEntity> {
            val title = Title.create(campaignResponse.title).bind()
            val body = Body.create(campaignResponse.body).bind()
            // Text, label and command are wrapped without validation, so only the link, title or
            // body can make a campaign fail.
            val ctaEntity = campaignResponse.ctaResponse.let { ctaResponse ->
                val text = Text(ctaResponse.text)
                val eventLabel = EventLabel(ctaResponse.eventLabel)
                val command = Command(ctaResponse.command)
                val link = Link.create(ctaResponse.link).bind()

                CtaEntity(text, eventLabel, command, link)
            }

            CallResultFactory.success(CampaignEntity(title, body, ctaEntity))
        }
}

/** Ends a [bindResults] block with the failure that [ResultBinding.bind] met. */
private class BoundFailure(val error: Any?) : RuntimeException(null, null, false, false)

/** Scope of [bindResults]: [bind] gives the value of a success and ends the block on a failure. */
private class ResultBinding<E> {
    /**
     * Any other result subtype throws IllegalStateException, which bindResults does not catch, so
     * it reaches the caller.
     */
    fun <A> CallResult<E, A>.bind(): A = when (this) {
        is SuccessResult -> value
        is FailedResult<*> -> throw BoundFailure(value)
        else -> throw IllegalStateException(toString())
    }
}

/** Runs [block]; the first failure it binds becomes the result. */
@Suppress("UNCHECKED_CAST")
private inline fun <E, A> bindResults(block: ResultBinding<E>.() -> CallResult<E, A>): CallResult<E, A> =
    try {
        ResultBinding<E>().block()
    } catch (failure: BoundFailure) {
        // The error stored by bind becomes the failed result, so a rejected title, body or link is
        // what mapCampaign returns.
        CallResultFactory.failure(failure.error as E)
    }
