/*
 * Wraps a CardInfo in a BaseHolder subclass that also implements CardState.
 */
package app.ui

class ContentHolder2(val content: CardInfo) : BaseHolder(), CardState
