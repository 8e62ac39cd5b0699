package app.util2

/**
 * Something that supplies data to listeners.
 */
interface Source
