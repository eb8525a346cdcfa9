/*
 * Represents a ZipCodeResult that carries a ZipCodePresentation as its result.
 */
package app.ui

import br.com.evlavan.model.signup.renew.ZipCodePresentation

data class ZipCodeState(val result: ZipCodePresentation) : ZipCodeResult()
