package com.google.firebase.crashlytics.internal.model

/**
 * Stand-in for Firebase Crashlytics' crash-report model (not served by Maven Central): only the
 * process details of a session event and their builder, as plain data; nothing is reported.
 */
abstract class CrashlyticsReport {
    abstract class Session {
        abstract class Event {
            abstract class Application {
                data class ProcessDetails(
                    val processName: String,
                    val pid: Int,
                    val importance: Int,
                    val isDefaultProcess: Boolean
                ) {
                    class Builder {
                        private var processName = ""
                        private var pid = 0
                        private var importance = 0
                        private var defaultProcess = false

                        fun setProcessName(processName: String) = apply { this.processName = processName }

                        fun setPid(pid: Int) = apply { this.pid = pid }

                        fun setImportance(importance: Int) = apply { this.importance = importance }

                        fun setDefaultProcess(defaultProcess: Boolean) = apply { this.defaultProcess = defaultProcess }

                        /**
                         * Unset properties build here as an empty name, 0 or false, whereas
                         * Crashlytics' generated builder throws IllegalStateException when a
                         * required property is missing.
                         */
                        fun build() = ProcessDetails(processName, pid, importance, defaultProcess)
                    }

                    companion object {
                        @JvmStatic
                        fun builder() = Builder()
                    }
                }
            }
        }
    }
}
