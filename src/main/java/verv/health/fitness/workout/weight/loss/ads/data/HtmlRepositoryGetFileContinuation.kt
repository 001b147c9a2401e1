/*
 * Refreshes the cache entries, then returns the named entry's file, or null when that entry is
 * missing or expired.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import java.io.File

/**
 * 异步从本地缓存获取HTML文件对象，如果文件不存在或过期，则返回null。
 *
 * @return 对应缓存的HTML文件对象，如果不存在或过期返回null。
 */
suspend fun HtmlCache.getFileContinuation(fileName: String): File? {
    HtmlCache.refreshEntries(this)
    val entry = HtmlCache.cacheEntries[fileName]?.takeIf { !HtmlCache.isExpired(it) }
    return entry?.htmlFile
}
