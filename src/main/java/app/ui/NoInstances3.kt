/*
 * The private constructor blocks creation outside the class, and it declares no members.
 */
package app.ui

class NoInstances3 private constructor() {

}
