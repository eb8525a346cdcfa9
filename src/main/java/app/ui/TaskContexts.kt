package app.ui

/** The task contexts that [ScheduledTask] falls back to; mode 0 marks a non-blocking task. */
object TaskContexts {
    @JvmField
    val NonBlockingContext: TaskCallback = FixedTaskMode(0)
}
