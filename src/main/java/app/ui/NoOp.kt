/*
 * Intent2 singleton with no data; all references share one instance.
 */
package app.ui

object NoOp : Intent2()
