package app.events

/**
 * Registered on a source to hear of its changes.
 */
interface SourceListener
