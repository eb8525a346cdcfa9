/*
 * Models a list of city names and the index of the chosen one as a view state.
 */
package app.ui

sealed class CityListBaseState : SignupRenewViewState()

data class CityListState(
    val cities: List<String>,
    val selectedCityIndex: Int
) : CityListBaseState()
