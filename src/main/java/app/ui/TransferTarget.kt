/*
 * Transfer target's account, name and code, each allowed to be null.
 */
package app.ui

data class TransferTarget(val account: FeeLevelCode?, val name: TargetName?, val code: TargetCode?)
