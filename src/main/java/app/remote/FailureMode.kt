package app.remote

/**
 * What a remote source does when a download fails: rethrow the error, or report it (to the crash
 * reporter) and answer that nothing was fetched.
 */
enum class FailureMode {
    EXCEPTION,
    TOAST_EXCEPTION,
}
