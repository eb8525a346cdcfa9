package app.ui

/** The Pix alert source that TaxDataSourceFactory provides and TaxSuspendMapFetcherFactory wraps; RemoteTaxDataSource calls the API. */
interface TaxDataSource {
    suspend fun deleteAlert(): AlertPayload
}
