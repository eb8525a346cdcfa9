/*
 * Empty ViewModel with no state or methods beyond what ViewModel itself provides.
 */
package app.ui

import androidx.lifecycle.ViewModel

class SignupViewModel : ViewModel()
