/*
 * Looks up a domain's labels in a byte buffer of newline-separated rules with a binary search.
 * Each probe finds the rule line around the midpoint of the byte range. It compares that line byte
 * by byte with the labels joined by dots, then narrows the range to before or after the line.
 */
package app.ui

import java.nio.charset.StandardCharsets

import okhttp3.internal.publicsuffix.PublicSuffixDatabase

class PublicSuffixLookup {

    val database: PublicSuffixDatabase
        get() = PublicSuffixDatabase.get()

    /**
     * Returns the matching rule line as UTF-8 text, or null if no line equals the labels from
     * labelIndex on. Rules must be sorted, and each line must end with a newline.
     */
    private fun lookupSuffixRule(
        rules: ByteArray,
        labels: Array<ByteArray>,
        labelIndex: Int
    ): String? {
        var rangeStart = 0
        var rangeEnd = rules.size
        while (rangeStart < rangeEnd) {
            val mid = (rangeStart + rangeEnd) / 2
            var ruleLineStart = mid
            // Walks back to the previous newline, or to -1 at the start of the buffer, so the
            // increment below lands on the line's first byte.
            while (ruleLineStart > -1 && rules[ruleLineStart].toInt() != '\n'.code.toByte().toInt()) {
                ruleLineStart--
            }
            ruleLineStart++
            var offset = 1
            while (rules[ruleLineStart + offset].toInt() != '\n'.code.toByte().toInt()) {
                offset++
            }
            val ruleLineEnd = ruleLineStart + offset
            val ruleLen = ruleLineEnd - ruleLineStart
            var ruleCharIndex = 0
            var labelCharIndex = 0
            var currentLabel = labelIndex
            var useDot = false
            var compareResult: Int
            while (true) {
                val labelChar: Int
                if (useDot) {
                    useDot = false
                    labelChar = '.'.code
                } else {
                    // Bytes are compared as unsigned values from 0 to 255.
                    labelChar = ByteUtil.and(labels[currentLabel][labelCharIndex], 255)
                }
                val ruleChar = ByteUtil.and(rules[ruleLineStart + ruleCharIndex], 255)
                compareResult = labelChar - ruleChar
                if (compareResult != 0) break
                ruleCharIndex++
                labelCharIndex++
                if (ruleCharIndex == ruleLen) {
                    break
                }
                if (labels[currentLabel].size == labelCharIndex) {
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // labelCharIndex goes to -1 so that the increment after the dot is compared
                    // brings it to 0, the first byte of the next label.
                    currentLabel++
                    labelCharIndex = -1
                    useDot = true
                }
            }
            if (compareResult < 0) {
                // The labels sort before this rule, so only bytes before the rule's preceding
                // newline stay in range.
                rangeEnd = ruleLineStart - 1
                continue
            }
            if (compareResult > 0) {
                rangeStart = ruleLineEnd + 1
                continue
            }
            // When one side is a prefix of the other, length decides. For labels ["b","a"] and
            // rule "b", labelRemaining 1 exceeds ruleRemaining 0, so the search moves past this
            // line.
            val ruleRemaining = ruleLen - ruleCharIndex
            var labelRemaining = labels[currentLabel].size - labelCharIndex
            for (i in currentLabel + 1 until labels.size) {
                labelRemaining += labels[i].size
            }
            if (labelRemaining < ruleRemaining) {
                rangeEnd = ruleLineStart - 1
                continue
            }
            if (labelRemaining > ruleRemaining) {
                rangeStart = ruleLineEnd + 1
                continue
            }
            return String(rules, ruleLineStart, ruleLen, StandardCharsets.UTF_8)
        }
        return null
    }
}
