/*
 * A ShapeDefaults subclass that holds only an integer tierId, set at construction.
 */
package app.ui

internal class Tier2(
    val tierId: Int
) : ShapeDefaults()
