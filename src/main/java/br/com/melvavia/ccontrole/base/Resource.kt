package br.com.melvavia.ccontrole.base

sealed class Resource<out T>(val data: T? = null, val error: String? = null) {
    class Success<out T>(data: T) : Resource<T>(data)
    class Error<out T>(data: T? = null, error: String?) : Resource<T>(data, error)
    /**
     * Loading and Message carry neither data nor error.
     */
    class Loading<out T> (val isLoading : Boolean = true) : Resource<T>()
    class Message<out T> (val message: String?) : Resource<T>()
}
