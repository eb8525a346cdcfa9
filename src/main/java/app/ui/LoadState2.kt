/*
 * Describes an observable resource load with a nullable value, an error, status flags and a
 * suspending await for the result.
 */
package app.ui

import androidx.compose.runtime.State

interface LoadState : State<LoadedResource?> {
        val error: Throwable?
        override val value: LoadedResource?
        val isLoading: Boolean
        val isSuccess: Boolean
        val isIdle: Boolean
        val isCancelled: Boolean
        suspend fun await(): LoadedResource
    }
