/*
 * Downloads one HTML page and the assets it references into the source's root directory, and
 * returns a Box holding the resulting HtmlStatus. It fetches the page and checks that it starts
 * like HTML. Next, it collects each distinct "assets/..." path matched by assetPattern and
 * downloads it through source.downloadFile. Finally, it writes the page with absolute asset URLs
 * rewritten to relative ones. Any exception, including a cancellation detected between assets,
 * deletes the files recorded so far and returns an empty ValueHolder instead; cancellations are
 * not reported.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import android.util.Log
import app.data.Box
import app.data.ValueHolder
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import reporting.ErrorReporter

class HtmlDownloadCoroutine(private val source: HtmlRemoteDataSource2) {

    suspend fun invoke(scope: CoroutineScope): Any {
        val exception = source.errorHandler()
        Log.d(exception, "download: ${source.url} to ${source.rootDir}")
        val downloadedFiles = ArrayList<File>()
        return try {
            // Entries expire one hour after the download starts: 60 * 60 * 1000 = 3,600,000 ms.
            val expiryTime = System.currentTimeMillis() + 60 * 60 * 1000

            val mainRootDir = source.rootDir

            val html = HtmlRemoteDataSource2.service.downloadHtml(source.url).body()!!.string()
            // The prefix check ignores case, but leading whitespace before the doctype makes it
            // fail.
            if(!html.startsWith("<!doctype html>", true)){
                throw Exception("not an HTML")
            }
            val assets = File(mainRootDir, "assets")
            assets.mkdirs()

            val baseUrl = source.url.removeSuffix("/") + "/"

                HtmlRemoteDataSource2.assetPattern.findAll(html).map { it.groupValues[1] }.toSet().forEach { relativePath ->
                    scope.coroutineContext.ensureActive()
                    val file = File(source.rootDir, relativePath)
                    // Skips matched paths such as "assets/../../x" that resolve outside the root
                    // directory.
                    if (!isInside(source.rootDir, file)) {
                        return@forEach
                    }
                    file.parentFile?.mkdirs()
                    // With strategy 0 a failed asset throws here, which sends the whole download
                    // to the catch block.
                    if (source.downloadFile(baseUrl + relativePath, file)) {
                        downloadedFiles.add(file)
                    }
                }

            scope.coroutineContext.ensureActive()
            val htmlFile = File(mainRootDir, source.url.removeSuffix("/").substringAfterLast('/'))
            // Recorded before writing, so a write that fails partway still gets deleted in the
            // catch block.
            downloadedFiles.add(htmlFile)
            htmlFile.writeText(
                html.replace("${baseUrl}assets", "assets")
            )

            return Box(HtmlStatus(
                source.url,
                expiryTime,
                mainRootDir,
                htmlFile,
                downloadedFiles
            ))
        } catch (error: Exception) {
            if (error !is CancellationException) {
                ErrorReporter.report(
                    Exception("Failed on ${source.url}, ${source.rootDir}", error)
                )
            }

            // Only files are removed; directories created by mkdirs remain.
            downloadedFiles.forEach { file ->
                source.deleteQuietly(file, "(downloaded from ${source.url})")
            }
            ValueHolder<HtmlStatus>()
        }
    }

    private fun isInside(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val path = file.canonicalPath
        // Canonical paths resolve ".." and symlinks, and the separator suffix stops "/x/root2"
        // from passing as inside "/x/root".
        return path == basePath || path.startsWith(basePath + File.separator)
    }
}
