/*
 * The private constructor and empty body mean no code outside the class can create an instance.
 */
package app.ui

class UtilityHolder21 private constructor() {
}
