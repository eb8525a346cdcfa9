package app.ui

/**
 * Stateless singleton; as a data object it gets readable toString and equality.
 */
data object NoDocumentLookup : MarkerInterface
