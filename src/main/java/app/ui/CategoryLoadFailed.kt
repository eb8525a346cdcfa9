package app.ui

/**
 * Stateless singleton case of BaseHolder2; match it with is or equality.
 */
object CategoryLoadFailed : BaseHolder2()
