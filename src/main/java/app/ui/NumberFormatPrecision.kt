package app.ui

/**
 * NumberFormatPrecision: 숫자 형식 정밀도 상수 관리.
 */
enum class NumberFormatPrecision(val mask: String, val division: Double) {
    /**
     * division is 10 raised to the number of fraction digits in mask: two digits gives 100.0.
     */
    NUMBER_FORMAT_WITH_TWO_FRACTIONS("#,##0.00", 100.0),
    NUMBER_FORMAT_WITH_FOUR_FRACTIONS("#,##0.0000", 10000.0),
    NUMBER_FORMAT_WITH_EIGHT_FRACTIONS("#,##0.00000000", 100000000.0)
}
