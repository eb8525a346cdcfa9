/*
 * Singleton CpfKeyOfferState; as a data object it gets generated equals and toString.
 */
package app.ui

data object EmptyState32 : CpfKeyOfferState
