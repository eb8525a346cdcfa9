/*
 * A ListStateBase variant holding state strings, compared by list contents.
 */
package app.ui

data class StateListState(
    val states: List<String>
) : ListStateBase()
