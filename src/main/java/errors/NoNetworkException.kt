package errors

import java.io.IOException

/**
 * An I/O failure while the device has no network connection: the cause is the failed call's, and
 * the message, where given, names what was being fetched.
 */
class NoNetworkException : IOException {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
