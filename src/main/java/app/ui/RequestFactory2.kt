/*
 * Contract for building a request flow from a name, mode and value.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface RequestFactory2 {
    /**
     * Because mode comes before value, a caller can skip mode only by passing value by name.
     */
    fun create(name: String, mode: RequestMode = RequestMode.DEFAULT, value: String): Flow<*>
}
