package app.ui

/**
 * Interface to classes that have an amount
 */
interface HasCount {

    /**
     * Count of items
     */
    val count: Int
}
