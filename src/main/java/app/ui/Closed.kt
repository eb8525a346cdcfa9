package app.ui

/**
 * The mark a closed channel leaves for its receivers, with the cause it was closed with.
 */
internal class Closed<in E>(@JvmField val closeCause: Throwable?)
