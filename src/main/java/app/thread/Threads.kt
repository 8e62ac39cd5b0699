/*
 * Creates a Thread that runs block and applies only the options that differ from their defaults.
 * It starts the thread unless start is false and returns it in either case.
 */
package app.thread

fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    classLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread: Thread =
        object : Thread() {

            override fun run() {
                block()
            }
        }

    if (daemon) {
        thread.isDaemon =
            true
    }

    // The default of -1, and zero, leave the priority the thread inherited from its creator.
    if (priority > 0) {
        thread.priority =
            priority
    }

    name?.let {
        thread.name =
            it
    }

    classLoader?.let {
        thread.contextClassLoader =
            it
    }

    if (start) {
        thread.start()
    }

    return thread
}
