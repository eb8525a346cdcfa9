/*
 * A stateless CoverLetterNavigationEvent singleton with data-object equals and toString.
 */
package app.ui

data object ClosedState6 : CoverLetterNavigationEvent()
