/*
 * Adapts a plain Runnable into a ScheduledTask that runs at the given time.
 */
package app.ui

public class DelayedRunnable public constructor(
    nanoTime: Long,
    private val block: Runnable
) : ScheduledTask(nanoTime) {
    override fun run() = block.run()

    /**
     * Appends the wrapped block's text to the base task's description.
     */
    override fun toString(): String = super.toString()+ block
}
