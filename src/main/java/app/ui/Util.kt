/*
 * Has no members and a private constructor, so no code outside it can create instances.
 */
package app.ui

class Util
private constructor() {

}
