package app.ui;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Utility class used to format numbers.
 */
public abstract class NumberFormats2 {

    static {
        // Fills fractionDigits and minIntegerDigits. createDefaultFormat and createFormat read
        // them, so they must be set before either is used.
        StringTable.initFields(NumberFormats2.class, 1066);
    }

    public static int fractionDigits;

    public static int minIntegerDigits ;

    /**
     * Parses with a fresh format where every option is null, so only the fixed locale's defaults
     * apply.
     */
    public static Number parse3(String numberString) {
        Number number = null;
        try {
            // Only the leading part must parse, and trailing text after a number is ignored. Text
            // with no leading number throws ParseException and gives null.
            number = NumberFormats2.createNumberFormat(null, null, null, null, null).parse(numberString);
        } catch (ParseException e) {
            return null;
        }
        return number;
    }

    /**
     * Formats a number using the specified decimal format pattern.
     *
     * @param formatPattern  the pattern of the decimal format to use.
     * @param number         the number to be formatted according to the given format pattern.
     * @return a String containing the formatted number.
     */
    public static String formatWithPattern(String formatPattern, Number number) {
        // A new DecimalFormat is built per call with the fixed locale's symbols, so separators do
        // not follow the device locale.
        return new DecimalFormat(formatPattern, DecimalFormatSymbols.getInstance(new Locale(StringTable.decodeString(15111), StringTable.decodeString(15112)))).format(number);
    }

    public static String formatCompact(Number number) {
        // At least one integer digit and at most eight decimals, with the default rounding. For
        // example, 1.123456789 keeps the digits 1.12345679.
        return createNumberFormat(1, null, 0, 8, null).format(number);
    }

    /**
     * Formats a number with the default format.
     *
     * @param number the number to be formatted.
     * @return a String containing the formatted number.
     */
    public static String formatDecimal(Number number) {
        return createDefaultFormat().format(number);
    }

    /**
     * Formats a number with the default format and replaces part of the result.
     *
     * @param number  the number to be formatted.
     * @return a String containing the formatted number.
     */
    public static String formatCurrency(Number number) {
        // replace swaps every occurrence in the formatted text, not just the first.
        return createDefaultFormat().format(number).replace(StringTable.decodeString(15109), StringTable.decodeString(15110));
    }

    /**
     * Formats a number using the specified number of decimal points.  If the given number has fewer decimal places
     * than specified then the value is padded with trailing zeros up to the given decimal place.  If the number has
     * more decimal places than specified then the number is truncated at the given decimal point.
     *
     * @param number        the number to be formatted with the given number of decimal places.
     * @param decimalPlaces the number of decimal place values to include when formatting the given number.
     * @return a String containing the formatted number.
     */
    public static String formatWithFractionDigits(Number number, int decimalPlaces) {
        // DOWN truncates toward zero, and the minimum pads. With 2 places, 1.239 gives 1.23,
        // -1.239 gives -1.23 and 1.5 gives 1.50.
        return createFormat(decimalPlaces).format(number);
    }

    /**
     * Formats a number using the specified arguments as defined in {@link NumberFormat} and {@link DecimalFormat}.
     *
     * @param number              the number to be formatted according to the given format parameters.
     * @param minValueDigits      the minimum number of digits allowed in the value, or null.
     * @param maxValueDigits      the maximum number of digits allowed in the value, or null.
     * @param minFractionDigits   the minimum number of decimal places, or null.
     * @param maxFractionDigits   the maximum number of decimal places, or null.
     * @param roundingMode       defines the rules for rounding a value that is greater than maxFractionDigits.
     * @return a String containing the formatted number.
     */
    public static String formatNumber(Number number, Integer minValueDigits, Integer maxValueDigits, Integer minFractionDigits, Integer maxFractionDigits, RoundingMode roundingMode) {
        return createNumberFormat(minValueDigits, maxValueDigits, minFractionDigits, maxFractionDigits, roundingMode).format(number);
    }

    /**
     * Formats a number using the specified arguments as defined in {@link NumberFormat} and {@link DecimalFormat}.
     *
     * @param number              the number to be formatted according to the given format parameters.
     * @param minValueDigits      the minimum number of digits allowed in the value, or null.
     * @param maxValueDigits      the maximum number of digits allowed in the value, or null.
     * @param minFractionDigits   the minimum number of decimal places, or null.
     * @param maxFractionDigits   the maximum number of decimal places, or null.
     * @param roundingMode       defines the rules for rounding a value that is greater than maxFractionDigits.
     * @param groupingUsed        if true then integer portion of the number will be formatted with a grouping separator as dictated by the locale.
     * @return a String containing the formatted number.
     */
    public static String formatNumber(Number number, Integer minValueDigits, Integer maxValueDigits, Integer minFractionDigits, Integer maxFractionDigits, RoundingMode roundingMode, boolean groupingUsed) {
        return createNumberFormat(minValueDigits, maxValueDigits, minFractionDigits, maxFractionDigits, roundingMode, groupingUsed).format(number);
    }

    /**
     * Creates a number format using the parameters as defined in {@link NumberFormat} and {@link DecimalFormat}.
     *
     * @param minValueDigits      the minimum number of digits allowed in the value, or null.
     * @param maxValueDigits      the maximum number of digits allowed in the value, or null.
     * @param minFractionDigits   the minimum number of decimal places, or null.
     * @param maxFractionDigits   the maximum number of decimal places, or null.
     * @param roundingMode       defines the rules for rounding a value that is greater than maxFractionDigits.
     * @return a new number format as specified by the given format parameters.
     */
    public static NumberFormat createNumberFormat(Integer minValueDigits, Integer maxValueDigits, Integer minFractionDigits, Integer maxFractionDigits, RoundingMode roundingMode) {
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale(StringTable.decodeString(15107), StringTable.decodeString(15108)));
        // Parsing is not integer-only, so a fraction part is read too.
        numberFormat.setParseIntegerOnly(false);
        // Each null argument leaves the locale default for that setting in place.
        if (minValueDigits != null) {
            numberFormat.setMinimumIntegerDigits(minValueDigits);
        }
        // Setting a maximum below the current minimum lowers the minimum too. A maximum of 2
        // integer digits turns 123 into 23.
        if (maxValueDigits != null) {
            numberFormat.setMaximumIntegerDigits(maxValueDigits);
        }
        if (minFractionDigits != null) {
            numberFormat.setMinimumFractionDigits(minFractionDigits);
        }
        if (maxFractionDigits != null) {
            numberFormat.setMaximumFractionDigits(maxFractionDigits);
        }
        if (roundingMode != null) {
            numberFormat.setRoundingMode(roundingMode);
        }
        return numberFormat;
    }

    public static NumberFormat createNumberFormat(Integer minValueDigits, Integer maxValueDigits, Integer minFractionDigits, Integer maxFractionDigits, RoundingMode roundingMode, boolean groupingUsed) {
        NumberFormat numberFormat = createNumberFormat(minValueDigits, maxValueDigits, minFractionDigits, maxFractionDigits, roundingMode);
        // Grouping is applied after the other options and overrides the locale default.
        numberFormat.setGroupingUsed(groupingUsed);
        return numberFormat;
    }

    /**
     * Creates the default currency format from the configured digit counts, rounding down.
     *
     * @return the default format.
     */
    public static NumberFormat createDefaultFormat() {
        // Minimum and maximum fraction digits are both fractionDigits, so exactly that many
        // decimals are shown. With 2, 9.999 truncates to 9.99.
        return NumberFormats2.createCurrencyFormat(minIntegerDigits, null, fractionDigits, fractionDigits, RoundingMode.DOWN);
    }

    /**
     * Creates a currency format that uses exactly the specified number of decimal places.
     *
     * @param decimalPlaces  the number of decimal places to format in the created currency format.
     * @return a currency format using the given number of decimal places.
     */
    public static NumberFormat createFormat(int decimalPlaces) {
        return NumberFormats2.createCurrencyFormat(minIntegerDigits, null, decimalPlaces, decimalPlaces, RoundingMode.DOWN);
    }

    /**
     * Same as {@link #createNumberFormat} but based on a currency format.
     *
     * @param minIntegerDigits      the minimum number of digits allowed when formatting a value.
     * @param maxIntegerDigits      the maximum number of digits allowed when formatting a value.
     * @param minFractionDigits  the minimum number of decimal places to display when formatting a value.
     * @param maxFractionDigits  the maximum number of decimal places to display when formatting a value.
     * @param roundingMode  defines the rounding mode to use when a digit must be truncated from a value.
     * @return a currency format using the given parameter values.
     */
    public static NumberFormat createCurrencyFormat(Integer minIntegerDigits, Integer maxIntegerDigits, Integer minFractionDigits, Integer maxFractionDigits, RoundingMode roundingMode) {
        // Adds the fixed locale's currency symbol. The options below change only digit counts and
        // rounding.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(StringTable.decodeString(15105), StringTable.decodeString(15106)));
        if (minIntegerDigits != null) {
            format.setMinimumIntegerDigits(minIntegerDigits);
        }
        if (maxIntegerDigits != null) {
            // Because the maximum is set after the minimum, a larger minimum is cut back. Minimum
            // 4 with maximum 2 shows 2 decimals.
            format.setMaximumIntegerDigits(maxIntegerDigits);
        }
        if (minFractionDigits != null) {
            format.setMinimumFractionDigits(minFractionDigits);
        }
        if (maxFractionDigits != null) {
            format.setMaximumFractionDigits(maxFractionDigits);
        }
        if (roundingMode != null) {
            format.setRoundingMode(roundingMode);
        }
        return format;
    }

    /**
     * Creates a plain number format.
     *
     * @return a plain number format.
     */
    public static NumberFormat createPlainFormat() {
        // Locale defaults only, with no digit or rounding options.
        return NumberFormat.getNumberInstance(new Locale(StringTable.decodeString(15113), StringTable.decodeString(15114)));
    }
}
