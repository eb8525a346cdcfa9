/*
 * Builds a bottom sheet from a Bundle; it is separate from FragmentFactory and shares no supertype
 * with it.
 */
package br.com.evlavan.core.views.navigator.factory

import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetDialogFragmentFactory {
    fun newInstance(bundle: Bundle): BottomSheetDialogFragment
}
