package app.ui

/** State of the schedule (labels) list. */
sealed interface ScheduleListState

/** The labels are loading. */
data object LoadingScheduleState : ScheduleListState

/** There are no labels to show. */
data object EmptyScheduleState : ScheduleListState

/** The labels loaded, one entry per row. */
class LoadedScheduleState(statements: List<ScheduleEntry>) : ScheduleListState {
    val items: List<ScheduleEntry> = statements
}
