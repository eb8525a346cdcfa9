/*
 * Success case of LoadingStateBase holding a ResultModel, with equality based on value.
 */
package app.ui

data class Success(val value: ResultModel) : LoadingStateBase()
