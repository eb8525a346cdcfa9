/*
 * Contract for turning one value of type F into a value of type R.
 */
package app.ui

interface Converter2<F, R> {

    fun convert(from: F): R

}
