/*
 * Exposes two state streams for a document screen. uiState is derived from the signed-in account,
 * and sharedState mirrors the private events flow that fetchDocument writes. fetchDocument posts a
 * loading marker and queries RemoteQueryApi.fetchSettings, then replaces the marker with
 * IdleState62, ContactInfo or EmptyKey depending on the response. One branch of that also starts a
 * separate save through CashOutRepository, and all of this work runs in viewModelScope.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DocumentViewModel(
    private val repository: RemoteQueryApi,
    private val fetchUseCase: CashOutRepository,
    private val session: SignedInUserRepository
) : ViewModel() {

    /**
     * Starts as DocumentState.Empty, and the account flow stays collected for 5000 ms after the
     * last collector leaves, so a quick resubscription reuses it.
     */
    val uiState: StateFlow<DocumentState> =
        session.observeAccount().mapToDocumentStates().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DocumentState.Empty)

    /**
     * As a StateFlow it holds only the latest value, so tryEmit always succeeds, and a marker that
     * is replaced quickly, such as DocumentLookupLoading, may never reach a collector.
     */
    private val events = kotlinx.coroutines.flow.MutableStateFlow<MarkerInterface>(NoDocumentLookup)

    companion object

    val sharedState: StateFlow<MarkerInterface> = events.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NoDocumentLookup)

    fun fetchDocument(idDocument: String) {
        viewModelScope.launch {
            events.tryEmit(DocumentLookupLoading)

            when (val result = repository.fetchSettings(idDocument, false)) {
                is SuccessResult -> {
                    try {
                        val responseBody = result.value
                        val emptyState = responseBody.emptyState

                        // When the response carries this particular empty state, the id is saved
                        // as a manual entry instead of being shown, and the lookup ends in
                        // IdleState62.
                        if (emptyState != null && emptyState.id == StringTable.decodeString(40410)) {
                            sendDocumentRequest(idDocument)
                            events.tryEmit(IdleState62)
                            return@launch
                        }

                        // A null items list gives null here, but an empty list throws, and the
                        // catch below turns that into EmptyKey.
                        val firstItem = responseBody.items?.get(0)
                        
                        if (firstItem == null) {
                            events.tryEmit(IdleState62)
                            return@launch
                        }

                        // A missing name, id or amount text each falls back to the same table
                        // string.
                        val nomeDestinatario = firstItem.name ?: StringTable.decodeString(40411)
                        val bancoDestinatario = firstItem.id ?: StringTable.decodeString(40411)
                        val value = firstItem.amount?.text ?: StringTable.decodeString(40411)

                        // contactId receives the amount text and idDocument receives the item id,
                        // not the requested idDocument.
                        events.tryEmit(
                            ContactInfo(
                                contactName = nomeDestinatario,
                                contactId = value,
                                idDocument = bancoDestinatario
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception while reading the response ends the lookup in EmptyKey.
                        events.tryEmit(EmptyKey)
                    }
                }
                is FailedResult -> {
                    val error = result.value
                    events.tryEmit(EmptyKey)
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the caller emits IdleState62 without waiting for the save to
     * finish.
     */
    private fun sendDocumentRequest(idDocument: String) {
        viewModelScope.launch {
            fetchUseCase.saveSettings(
                InstitutionRecord(entryMode = KeyType.MANUAL, idInstitutionRecord = idDocument)
            )
        }
    }
}
