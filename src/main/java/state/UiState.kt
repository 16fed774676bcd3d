package state

sealed class UiState<out T> {
    data class SuccessState<out T>(val data: T) : UiState<T>() {
        override fun toString(): String = "Success(data=$data)"
    }

    /**
     * Nothing makes ErrorState assignable to any UiState<T>; both fields default to empty strings.
     */
    data class ErrorState(val errorCode: String = "", val errorMsg: String = "") : UiState<Nothing>() {
        /** The message first, then a numeric code, as the help and FAQ screens report them. */
        constructor(errorMsg: String, errorCode: Int) : this(errorCode.toString(), errorMsg)

        override fun toString(): String = "Error(errorCode=$errorCode, errorMsg=$errorMsg)"
    }

    data object LoadingState : UiState<Nothing>() {
        override fun toString(): String = "Loading"
    }
}
