/*
 * Singleton FormEvent with no state besides the compile-time constant DEFAULT_VALUE, which is 0.
 */
package app.ui

object KycUnderReview : FormEvent() {

    const val DEFAULT_VALUE: Int = 0
}
