/*
 * Downloads one HTML page into the downloader's directory, collects the files that page references
 * and returns them in a Box holding an HtmlStatus. On any failure it deletes every file collected
 * so far and returns an empty ValueHolder; cancellation is not reported.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import android.util.Log
import app.data.Box
import app.data.ValueHolder
import app.files.ReferencedFiles.referencedFiles
import reporting.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.util.concurrent.CancellationException

class HtmlDownloadContinuation(private val scope: CoroutineScope, private val downloader: HtmlRemoteDataSource) {
    suspend operator fun invoke(): Any? {
        Log.d(downloader.source() as String, "download: ${downloader.url} to ${downloader.file}")
        val files = ArrayList<File>()
        try {
            // downloaded content stays valid for one hour
            val expiryTime = System.currentTimeMillis() + 3600_000
            downloader.file.mkdirs()
            // The local name is the URL's last path segment, so ".../ad/index.html" is saved as
            // "index.html".
            val file = File(downloader.file, downloader.url.substringAfterLast('/'))
            if (HtmlRemoteDataSource.download(downloader, downloader.url, file)) {
                files.add(file)
                // ensureActive throws CancellationException once the scope is cancelled, which
                // routes to the catch and then to the cleanup below.
                scope.ensureActive()
                files.addAll(referencedFiles(file))
            }
            scope.ensureActive()

            // The downloaded page is deleted and removed from the list, so htmlFile comes only
            // from the referenced files; if none has the html extension, !! throws and the cleanup
            // path runs.
            file.delete()
            files.remove(file)

            scope.ensureActive()

            val htmlFile = files.firstOrNull { it.extension == "html" }
            return Box<Any?>(HtmlStatus(downloader.url, expiryTime, downloader.file, htmlFile!!, files))
        } catch (e: Exception) {
            if (e !is CancellationException) {
                ErrorReporter.report(Exception("Failed on ${downloader.url}, ${downloader.file}", e))
            }
        }

        val postFix = "(downloaded from ${downloader.url})"
        files.forEach { downloader.deleteQuietly(it, postFix) }

        return ValueHolder<Any>()
    }
}
