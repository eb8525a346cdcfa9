/*
 * Deletes an alert by signing a fixed key, then sending the signed name and label to the API.
 */
package app.ui

class RemoteTaxDataSource(
    private val api: FeeApi,
    private val source: RequestSigner
) : TaxDataSource {
    override suspend fun deleteAlert(): AlertPayload {
        val signed = source.signRequest(HiddenStrings.decodeString(44803))
        return api.deletePixAlert(signed.name, signed.label)
    }

}
