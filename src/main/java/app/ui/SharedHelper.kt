package app.ui

import kotlinx.coroutines.flow.StateFlow

/** Watches whether a phone number is verified. */
interface SharedHelper {
    suspend fun observeStatus(phoneNumber: String): StateFlow<Boolean>
}

typealias StatusSource = SharedHelper

typealias StatusObserver = SharedHelper
