/*
 * Adapts a Kotlin lambda into a Runnable by wrapping it in RunnableBlock.
 */
package app.ui

fun Runnable(block: () -> Unit): Runnable {
    return RunnableBlock(block)
}
