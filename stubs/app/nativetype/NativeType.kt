package app.nativetype

/** Stand-in for the ad SDK's native ad sizes. */
enum class NativeType {
    NATIVE_XL
}
