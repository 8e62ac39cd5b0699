/*
 * A result wrapper whose factories set data only for SUCCESS and a message only for ERROR, while
 * LOADING carries neither.
 */
package util

enum class Status { SUCCESS, ERROR, LOADING }

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)
        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
