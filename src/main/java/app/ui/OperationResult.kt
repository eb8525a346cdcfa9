/*
 * Lists the outcomes an operation reports, including a repeated-operation case.
 */
package app.ui

enum class OperationResult { SUCCESS, FAILURE, REPEATED_OPERATION }
