/*
 * A download reports either failure, with an optional error, or a completion path.
 */
package listener

import download.DownloadError

interface DownloadListener {
    fun onDownloadFailed(error: DownloadError?)
    fun onDownloadComplete(path: String)
}
