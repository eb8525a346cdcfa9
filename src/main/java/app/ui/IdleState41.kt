/*
 * Data object state, so toString prints its name and equality is by identity.
 */
package app.ui

data object IdleState41 : ContactAccountDeleteState() {
}
