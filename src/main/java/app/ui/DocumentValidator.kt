/*
 * Validates Brazilian CPF and CNPJ numbers. Each check strips characters named by decoded strings,
 * rejects inputs of the wrong length, recomputes both mod-11 check digits from the leading digits
 * and compares them with the digits it received. The two checks share no state. The CNPJ check
 * wraps its steps in try blocks, so an exception there returns false.
 */
package app.ui

internal object DocumentValidator {

    fun isValidCpf(cpf: String): Boolean {
        // Two replacements remove characters before the length test, so only the cleaned result
        // must be exactly 11 characters long.
        val numericCpf = cpf.replace(decodeString(44467), decodeString(44468))
            .replace(decodeString(44469), decodeString(44470))

        if (numericCpf.length != 11) return false

        try {
            // The parse serves only as a digit test, and its value is discarded.
            numericCpf.toLong()
        } catch (e: Exception) {
            return false
        }

        // The repetition check counts matches in the raw input, not in the cleaned digits
        val isRepeated = cpf.count { it == cpf.first() } == 11
        if (isRepeated) return false

        val digit10 = numericCpf.substring(9, 10).toInt()
        val digit11 = numericCpf.substring(10, 11).toInt()

        val numbers = IntArray(9) { i ->
            numericCpf.substring(i, i + 1).toInt()
        }

        // Weights run from 10 down to 2 over the first nine digits. For example, a sum of 295
        // leaves remainder 9, so the check digit is 11 - 9 = 2.
        val firstVerifier = (10 downTo 2).mapIndexed { index, multiplier ->
            numbers[index] * multiplier
        }.sum()

        val firstCheckDigit = 11 - (firstVerifier % 11)
        // Remainders 0 and 1 give 11 and 10, and both become 0.
        val firstDigit = if (firstCheckDigit > 9) 0 else firstCheckDigit

        if (firstDigit != digit10) return false

        // copyOf(10) adds a tenth slot that takes the received tenth digit, so the second sum
        // applies weights 11 down to 2 over ten digits.
        val completeNumbers = numbers.copyOf(10).apply {
            this[9] = digit10
        }

        val secondVerifier = (11 downTo 2).mapIndexed { index, multiplier ->
            completeNumbers[index] * multiplier
        }.sum()

        val secondCheckDigit = 11 - (secondVerifier % 11)
        val secondDigit = if (secondCheckDigit > 9) 0 else secondCheckDigit

        return secondDigit == digit11
    }

    fun isValidCnpj(cnpj: String): Boolean {
        val cleanCnpj: String
        var base: String
        val verifierDigits: CharArray
        var firstCheckSum = 0

        try {
            // Four replacements clean the input. The result is rejected if it equals any of ten
            // decoded strings or is not 14 characters long.
            cleanCnpj = cnpj.replace(decodeString(44445), decodeString(44446))
                .replace(decodeString(44447), decodeString(44448))
                .replace(decodeString(44449), decodeString(44450))
                .replace(decodeString(44451), decodeString(44452))

            if (cleanCnpj == decodeString(44453) || cleanCnpj == decodeString(44454) ||
                cleanCnpj == decodeString(44455) || cleanCnpj == decodeString(44456) ||
                cleanCnpj == decodeString(44457) || cleanCnpj == decodeString(44458) ||
                cleanCnpj == decodeString(44459) || cleanCnpj == decodeString(44460) ||
                cleanCnpj == decodeString(44461) || cleanCnpj == decodeString(44462) ||
                cleanCnpj.length != 14
            ) {
                return false
            }

            // base keeps the first 12 characters and gets the two computed check digits appended,
            // so a valid input rebuilds itself exactly.
            base = cleanCnpj.substring(0, 12)
            verifierDigits = cleanCnpj.toCharArray()

            if (cleanCnpj.length != 14) return false

            // The first four characters take weights 5, 4, 3 and 2, and the next eight take 9 down
            // to 2. Characters outside '0'..'9' add nothing.
            for (position in 0..3) {
                if (verifierDigits[position].code - 48 in 0..9) {
                    firstCheckSum += (verifierDigits[position].code - 48) * (6 - (position + 1))
                }
            }

            for (position in 0..7) {
                if (verifierDigits[4 + position].code - 48 in 0..9) {
                    firstCheckSum += (verifierDigits[4 + position].code - 48) * (10 - (position + 1))
                }
            }

            firstCheckSum %= 11

        } catch (e: Exception) {
            return false
        }

        // For example, remainder 3 gives digit 8. Remainders 0 and 1 give 11 and 10, which are
        // replaced by the decoded tenOrEleven string.
        var digit = 11 - firstCheckSum
        val tenOrEleven = decodeString(44465)

        try {
            base += if (digit == 10 || digit == 11) tenOrEleven else digit.toString()

            var secondCheckSum = 0

            // The second sum applies weights 6 down to 2 and then 9 down to 2 over 13 characters,
            // reading the received 13th character. A wrong 13th character already makes the final
            // comparison fail.
            for (position in 0..4) {
                if (verifierDigits[position].code - 48 in 0..9) {
                    secondCheckSum += (verifierDigits[position].code - 48) * (7 - (position + 1))
                }
            }

            for (position in 0..7) {
                if (verifierDigits[5 + position].code - 48 in 0..9) {
                    secondCheckSum += (verifierDigits[5 + position].code - 48) * (10 - (position + 1))
                }
            }

            digit = 11 - (secondCheckSum % 11)
            base += if (digit == 10 || digit == 11) tenOrEleven else digit.toString()

        } catch (e: Exception) {
            return false
        }

        return cleanCnpj == base
    }

    /**
     * This is a member extension, so it resolves only within this object's scope.
     */
    fun String.isNotEmpty(): Boolean {
        return !this.isEmpty()
    }
}
