/*
 * Holds one terms entry as an immutable record whose nine parts may each be null.
 */
package app.ui

data class TermEntry(
    val name: EntryName?,
    val label: EntryLabel?,
    val group: EntryGroup?,
    val kind: EntryKind?,
    val alias: EntryAlias?,
    val detail: SearchCriteria?,
    val source: LabeledValue2?,
    val policy: TransferTarget?,
    val note: EntryNote?
)
