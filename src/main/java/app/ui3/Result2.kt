/*
 * Wraps an outcome as either a typed success value or an exception.
 */
package app.ui3

sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()
}
