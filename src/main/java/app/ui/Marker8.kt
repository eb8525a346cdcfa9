package app.ui

// Marker interface without members.
interface Marker8
