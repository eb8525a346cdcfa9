package app.ui

import kotlinx.coroutines.flow.Flow

/** Accepts the terms of the given id, emitting the state of the acceptance. */
interface TermsDataSource {
    suspend fun fetchTerms(termsId: String): Flow<TermsUiState>
}
