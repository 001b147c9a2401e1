/*
 * Holds the URL and target directory for one HTML download, and through its companion streams a
 * URL's response body into a file using one shared Retrofit service. On failure the partial file
 * is deleted and the error is handled by strategy. Because strategy is fixed at EXCEPTION,
 * download throws instead of returning false.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import android.util.Log
import errors.NoNetworkException
import reporting.ErrorReporter
import app.network.NetworkStatusMonitor
import app.remote.FailureMode
import app.api.BaseApiClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Suppress("DEPRECATION")
class HtmlRemoteDataSource(val url: String, val file: File) : BaseApiClient() {
    val strategy = FailureMode.EXCEPTION
    val source = DataSourceProvider(this)

    /**
     * A failed delete is reported, not thrown; msg is appended to the report to say where the file
     * came from.
     */
    fun deleteQuietly(file: File, msg: String) {
        try {
            file.delete()
        } catch (e: Exception) {
            ErrorReporter.report(Exception("Failed while deleting $file $msg", e))
        }
    }

    companion object {
        suspend fun download(dataSource: HtmlRemoteDataSource, url: String, file: File): Boolean {
            Log.d(dataSource.source() as String, "download: $url to $file")
            try {
                // use closes both streams; a null body fails at !! and takes the failure path like
                // any I/O error.
                service.downloadHtml(url).body()!!.source().inputStream().use { input ->
                    FileOutputStream(file).use { input.copyTo(it) }
                }
                return true
            } catch (e: Exception) {
                val msg = "Failed to download $url to $file"
                // An IOException while the monitor reports no connection becomes
                // NoNetworkException; every other failure is wrapped as a plain Exception with the
                // same message.
                val ex = if (e is IOException && !NetworkStatusMonitor.connected) NoNetworkException(msg, e) else Exception(msg, e)
                dataSource.deleteQuietly(file, "(source: $url)")
                when (dataSource.strategy) {
                    FailureMode.EXCEPTION -> throw ex
                    FailureMode.TOAST_EXCEPTION -> ErrorReporter.report(ex)
                    else -> {}
                }
                return false
            }
        }

        @Deprecated(message = "")
        private val service: HtmlDownloadApi = Retrofit.Builder()
            .client(OkHttpClient.Builder().build())
            .baseUrl("https://content.example/")
            .build()
            .create(HtmlDownloadApi::class.java)
    }
}
