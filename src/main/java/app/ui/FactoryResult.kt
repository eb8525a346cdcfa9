package app.ui

/** The empty product of [ResultFactory4]. */
class FactoryResult
