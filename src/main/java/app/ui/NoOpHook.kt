package app.ui

// Intentionally does nothing.
fun noOp(target: HookTarget) {}
