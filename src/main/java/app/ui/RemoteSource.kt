/*
 * Functional interface, so a lambda can supply the query returning a loading-state flow.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

public fun interface RemoteSource {
    public fun query(activity: ActivityType, period: String, version: String): Flow<LoadingStateBase>
}
