package app.ui

/** The collector that a [ValueFlow] hands its values to, under the name the flow builders use. */
typealias ValueFlowCollector<T> = ValueCollector<T>
