package state

sealed class UiState<out T> {
    data class SuccessState<out T>(val data: T) : UiState<T>() {
        override fun toString(): String = "Success(data=$data)"
    }

    /**
     * Nothing makes ErrorState assignable to any UiState<T>; both fields default to empty strings.
     */
    data class ErrorState(val errorCode: String = "", val errorMsg: String = "") : UiState<Nothing>() {
        override fun toString(): String = "Error(errorCode=$errorCode, errorMsg=$errorMsg)"
    }

    data object LoadingState : UiState<Nothing>() {
        override fun toString(): String = "Loading"
    }
}
