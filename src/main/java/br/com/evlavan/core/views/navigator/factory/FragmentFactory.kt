/*
 * Builds a Fragment from a Bundle; fragment marker interfaces extend this type.
 */
package br.com.evlavan.core.views.navigator.factory

import android.os.Bundle

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun newInstance(bundle: Bundle): Fragment
}
