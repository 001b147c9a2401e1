package login

import retrofit2.HttpException
import app.device.DeviceIdException
import app.storage.JsonUtils
import state.LoginState
import reporting.ErrorReporter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Steps run in order: link, log success, persist session, finish. Any exception but cancellation along the way
 * shows an error and logs a failed submit instead.
 */
internal suspend fun LoginPresenter.doneClicked(email: String, code: String) {
    try {
        view.renderState(LoginState(showCancelButton = !isDeeplink, loading = true))
        (loginRepository.remoteDataSource).linkWithWeb(email, code)
        analytics.logSubmit(null, true,  isDeeplink)
        persistSession()
        finishLogin()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val error = if (e is HttpException) {
            ErrorReporter.report(DeviceIdException(e.code().toString()))
            // Expects a body shaped like {"err":[{"type":"..."}]}; any other shape yields a null
            // code.
            val body = e.response()?.errorBody()?.let { JsonUtils.gson.fromJson(it.charStream(), Map::class.java) }
            (((body?.get("err") as? List<*>)?.getOrNull(0) as? Map<*, *>)?.get("type")) as? String
        } else {
            ErrorReporter.report(DeviceIdException(e.message.toString()))
            null
        }
        showError(error)
        analytics.logSubmit(toLoginError(error), false,  isDeeplink)
    }
}
