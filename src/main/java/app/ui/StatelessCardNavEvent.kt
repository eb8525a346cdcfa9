/*
 * Single shared CardNavEvent instance that declares no data of its own.
 */
package app.ui

object StatelessCardNavEvent : CardNavEvent()
