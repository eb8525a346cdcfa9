/*
 * A PortfolioNavEvent singleton with no fields; data object supplies equals, hashCode and a
 * readable toString.
 */
package app.ui

data object RouteNotFound : PortfolioNavEvent {}
