/*
 * Closed set of six operation outcome values, UNDEFINED among them.
 */
package app.ui

enum class OperationStatus {
    SUCCESS, FAIL, ERROR, COMPLETED, INVALID_TEMPLATE, UNDEFINED;
}
