package verv.health.fitness.workout.weight.loss.ads.data

import app.storage.JsonUtils

/**
 * The log tag of a legacy HTML download source: its class name and identity, recomputed on each
 * call, as [DataSourceProvider] gives it for [HtmlRemoteDataSource].
 */
class DatabaseRealmProvider(private val dataSource: HtmlRemoteDataSource2) : () -> String {
    override fun invoke(): String = JsonUtils.identityString(dataSource)
}
