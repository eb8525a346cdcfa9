/*
 * Lists export formats, each carrying the file extension it uses.
 */
package app.ui

enum class ExportFormat(val extension: String) {
    LOG("txt"), HAR("har")
}
