package app.ui

class SymbolRepository(
  private val context: ApiConfig,
  private val service: CredentialProvider,
) : CardStatusApi {

  override suspend fun changeStatus(
    symbol: String,
    isLogged: Boolean,
  ): Result2<String, ApiError> = withContext(context) {
    // The service result is returned unchanged, run within [context].
    service.changeStatus(symbol, isLogged)
  }
}
