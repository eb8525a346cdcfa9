package app.ui

/**
 * An asset position's status as the backend sends it; nothing reads its fields.
 */
class PositionStatus
