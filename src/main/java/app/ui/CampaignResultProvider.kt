package app.ui

interface CampaignResultProvider {
    /**
     * Failure carries an Exception, and success carries EquityAmounts.
     */
    fun fetch(): ValueFlow<CallResult<Exception, EquityAmounts>>
}
