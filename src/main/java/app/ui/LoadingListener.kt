/*
 * Declares callbacks that receive separate loading and refreshing flags as booleans.
 */
package app.ui

interface LoadingListener {
    fun setLoading(isLoading: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
}
