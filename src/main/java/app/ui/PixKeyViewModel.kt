package app.ui

import androidx.lifecycle.ViewModel

/**
 * It holds no state and no methods. Being internal, it is visible only inside this module.
 */
internal class PixKeyViewModel : ViewModel()
