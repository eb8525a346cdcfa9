/*
 * Prepares an operation by checking a condition: it returns null when the condition holds, and the
 * CONDITION_FALSE marker otherwise.
 */
package app.ui

class ConditionalPreparation(
    affected: Operation,
    private val condition: () -> Boolean
) : ConditionalOperation(affected) {

    override fun prepare(affected: Operation): Any? =
        if (condition()) null
        else CONDITION_FALSE
}
