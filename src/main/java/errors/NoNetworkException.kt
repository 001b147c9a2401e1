package errors

import java.io.IOException

/** An I/O failure while the device has no network connection: the cause is the failed call's. */
class NoNetworkException(cause: Throwable) : IOException(cause)
