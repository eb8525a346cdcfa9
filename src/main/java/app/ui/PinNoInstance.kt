/*
 * Memberless class whose private constructor blocks creation from outside.
 */
package app.ui

class PinNoInstance private constructor() {

}
