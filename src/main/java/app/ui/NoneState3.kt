package app.ui

/**
 * Stateless singleton case of ConstantsHolder24; match it with is or equality.
 */
object NoneState3 : ConstantsHolder24()
