package app.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CPF and CNPJ check digits that sign-up's tax id step and the bank-account form rest on. */
class DocumentValidatorTest {
    @Test fun cpfCheckDigitsAndRepeatedDigits() {
        assertTrue(DocumentValidator.isValidCpf("52998224725"))
        assertFalse(DocumentValidator.isValidCpf("52998224715")) // first check digit wrong
        assertFalse(DocumentValidator.isValidCpf("52998224726")) // second check digit wrong
        assertFalse(DocumentValidator.isValidCpf("11111111111")) // passes both sums, but one digit repeated
        assertFalse(DocumentValidator.isValidCpf("5299822472")) // ten digits
        assertFalse(DocumentValidator.isValidCpf("5299822472a"))
    }

    @Test fun cnpjCheckDigits() {
        assertTrue(DocumentValidator.isValidCnpj("11222333000181"))
        assertFalse(DocumentValidator.isValidCnpj("11222333000182"))
        assertFalse(DocumentValidator.isValidCnpj("1122233300018"))
    }
}
