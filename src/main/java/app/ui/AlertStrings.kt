/*
 * Maps string resource names to their R.string ids, so screens can refer to them through one
 * object. Each member is a const val, so its id is a compile-time constant copied into each place
 * that reads it.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object AlertStrings {
    /**
     * The authorization_success, contact_support, error and retries_exceeded prefixes each come as
     * a set of three ids, named button, text and title. Keep all three when adding or removing
     * one.
     */
    const val authorization_success_button = app.ui.R.string.authorization_success_button
    const val authorization_success_text = app.ui.R.string.authorization_success_text
    const val authorization_success_title = app.ui.R.string.authorization_success_title
    const val badgeLabel = app.ui.R.string.badgeLabel
    const val caption = app.ui.R.string.caption
    /**
     * Second set of three, under the contact_support prefix.
     */
    const val contact_support_button = app.ui.R.string.contact_support_button
    const val contact_support_text = app.ui.R.string.contact_support_text
    const val contact_support_title = app.ui.R.string.contact_support_title
    const val copiedToClipboard = app.ui.R.string.copiedToClipboard
    const val doneButton = app.ui.R.string.doneButton
    /**
     * The error set, separate from the genericError and failureMessage ids further down.
     */
    const val error_button = app.ui.R.string.error_button
    const val error_text = app.ui.R.string.error_text
    const val error_title = app.ui.R.string.error_title
    /**
     * A single id, outside any of the three-id sets.
     */
    const val failureMessage = app.ui.R.string.failureMessage
    const val firstScreenContent = app.ui.R.string.firstScreenContent
    const val firstScreenTitle = app.ui.R.string.firstScreenTitle
    const val footerMessage = app.ui.R.string.footerMessage
    const val genericError = app.ui.R.string.genericError
    const val iconRowLabel = app.ui.R.string.iconRowLabel
    const val mainScreenContent = app.ui.R.string.mainScreenContent
    const val mainScreenTitle = app.ui.R.string.mainScreenTitle
    /**
     * Listed alphabetically among the other ids, not grouped with a set.
     */
    const val positiveButton = app.ui.R.string.positiveButton
    const val processingMessage = app.ui.R.string.processingMessage
    const val processingTitle = app.ui.R.string.processingTitle
    /**
     * Last of the three-id sets, under the retries_exceeded prefix.
     */
    const val retries_exceeded_button = app.ui.R.string.retries_exceeded_button
    const val retries_exceeded_text = app.ui.R.string.retries_exceeded_text
    const val retries_exceeded_title = app.ui.R.string.retries_exceeded_title
    const val subtitle = app.ui.R.string.subtitle
    const val successMessage = app.ui.R.string.successMessage
    const val title = app.ui.R.string.title
    const val titleRowLabel = app.ui.R.string.titleRowLabel
    /**
     * The verify2fa ids start here. The authy and embed_token ids each have a matching _hint id.
     */
    const val verify2fa_authy = app.ui.R.string.verify2fa_authy
    const val verify2fa_authy_hint = app.ui.R.string.verify2fa_authy_hint
    const val verify2fa_description = app.ui.R.string.verify2fa_description
    const val verify2fa_embed_token = app.ui.R.string.verify2fa_embed_token
    const val verify2fa_embed_token_hint = app.ui.R.string.verify2fa_embed_token_hint
    /**
     * Three how_to ids: activate, change and deactivate device.
     */
    const val verify2fa_how_to_activate_device = app.ui.R.string.verify2fa_how_to_activate_device
    const val verify2fa_how_to_change_device = app.ui.R.string.verify2fa_how_to_change_device
    const val verify2fa_how_to_deactivate_device = app.ui.R.string.verify2fa_how_to_deactivate_device
    const val verify2fa_register_embed_token = app.ui.R.string.verify2fa_register_embed_token
    /**
     * Two status ids, active and inactive, next to each other.
     */
    const val verify2fa_status_active = app.ui.R.string.verify2fa_status_active
    const val verify2fa_status_inactive = app.ui.R.string.verify2fa_status_inactive
    const val verify2fa_title = app.ui.R.string.verify2fa_title
    /**
     * Last entry, kept in alphabetical order.
     */
    const val webViewTitle = app.ui.R.string.webViewTitle
}
