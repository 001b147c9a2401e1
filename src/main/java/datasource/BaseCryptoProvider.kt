package datasource

/**
 * Holds the remote source the code login sends the e-mail and code through (login/LoginPresenter).
 */
class BaseCryptoProvider<T>(val remoteDataSource: T)
