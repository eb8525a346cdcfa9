package app.ui

/** The host that queues the media callback tasks. */
interface EventSink2
