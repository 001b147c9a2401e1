/*
 * Holds the URL and target directory for one HTML download and performs the per-file HTTP fetches
 * that HtmlDownloadCoroutine drives. One Retrofit service built in the companion serves both page
 * and asset requests. assetPattern is what finds asset paths in the page. downloadFile streams a
 * response body into a file. On failure it deletes that file and then throws or reports, depending
 * on strategy.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import android.util.Log
import app.api.BaseApiClient
import app.network.NetworkStatusMonitor
import errors.NoNetworkException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import reporting.ErrorReporter
import retrofit2.Retrofit

class HtmlRemoteDataSource2(val url:String, val rootDir: File) : BaseApiClient() {

    // Ordinal of the failure handling mode: 0 rethrows, 1 reports
    val strategy = 0
    val errorHandler = DatabaseRealmProvider(this)

    companion object {
        val service = run {

            val retrofit = Retrofit.Builder().run {
                client(OkHttpClient.Builder().build())

                baseUrl("https://content.example/")
                build()
            }
            retrofit.create(HtmlDownloadApi::class.java)
        }

        // Captures "assets/..." up to the first ")", space, double or single quote, so url(...), attribute
        // values and space-separated lists all match.
        val assetPattern = """(assets/.*?)[) "']""".toRegex()
    }

    suspend fun downloadFile(fileUrl: String, file: File): Boolean {

        val tag = errorHandler()
        Log.d(tag, "download: $fileUrl to $file")
        return try {
            val response = service.downloadHtml(fileUrl)
            val source = response.body()!!.source()
            // The body is copied as a stream into the file rather than read into memory whole.
            source.inputStream().use {input ->
                FileOutputStream(file).use { out ->
                    input.copyTo(out)
                }
            }
            true
        } catch (e: Exception) {

            val message = "Failed to download $fileUrl to $file"
            var exception = Exception(message, e)
            // An IOException while the network monitor reports no connection becomes
            // NoNetworkException, so it can be told apart from other failures.
            if(e is IOException && !NetworkStatusMonitor.connected){
                exception = NoNetworkException(message, e)
            }
            deleteQuietly(file, "(source: $fileUrl)")

            // Any other strategy value neither throws nor reports; the method just returns false.
            when (strategy) {
                0 -> throw exception
                1 -> ErrorReporter.report(exception)
            }
            false
        }
    }

    fun deleteQuietly(file: File, reason: String) {
        try {
            // File.delete returns false rather than throwing when nothing is deleted, so the catch
            // covers only exceptions it raises, such as SecurityException.
            file.delete()
        } catch (e: Exception) {
            ErrorReporter.report(
                Exception("Failed while deleting $file $reason", e)
            )
        }
    }
}
