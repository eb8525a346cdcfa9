/*
 * Turns one remote terms lookup by id into a flow of UI states. Loading is emitted first, then
 * Pending for a SuccessResult and Error for any other result. An exception inside the flow also
 * ends in Error.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Implements [TermsDataSource] using a [RemoteService].
 */
class TermsRepository(private val service: RemoteService) : TermsDataSource {

	/**
	 * The service call sits inside the flow builder, so each collection of the returned flow makes
	 * a new request.
	 */
	override suspend fun fetchTerms(termsId: String): Flow<TermsUiState> = flow {
		when (val result = service.requestPayloadById(termsId = termsId)) {
			is SuccessResult<*> -> emit(TermsUiState.Pending)
			else -> emit(TermsUiState.Error)
		}
	}.onStart {
		emit(TermsUiState.Loading)
	}.catch { emit(TermsUiState.Error) }

	companion object {
		const val VERSION = 0

		init {
			decodeString(TermsRepository::class.java, 1301)
		}
	}
}
