package main

/** The pages of the after-call screen. */
enum class MainItemState { IN_APP, MESSAGE, CONTACT }
