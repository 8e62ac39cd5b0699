package app.services

/** Stand-in for the analytics SDK's service registry (analytics only logs, see Analytics). */
object ServiceRegistry
