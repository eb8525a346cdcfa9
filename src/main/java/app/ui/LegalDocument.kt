package app.ui

/**
 * A legal document the terms sheet links to; its name is the name of its web view url.
 */
enum class LegalDocument {
    USER_TERMS,
    PRIVACY_POLICY
}
