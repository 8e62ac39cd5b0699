/*
 * Both fields may be null; cause defaults to null when only a message exists.
 */
package download

data class DownloadError(val message: String?, val cause: Throwable? = null)
