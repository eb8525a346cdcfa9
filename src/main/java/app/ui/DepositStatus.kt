package app.ui

/** The status of a deposit, with the id the status view shows. */
enum class DepositStatus(val id: Int) {
    CREATED(0),
    FILE_ATTACHED(1),
    APPROVED(2),
    CANCELED(3),
    UNKNOWN(-1),
}
