package app.drawable

/**
 * Marks an object that receives the drawables of an image load.
 */
interface Target
