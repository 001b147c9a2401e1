/*
 * Serves the ads config from an in-memory state store, a local data source or a remote client,
 * plus a per-language config read from bundled assets. A config fetched from the remote is saved
 * to both stores. A config found locally is also copied into the memory store. Each remote request
 * carries a tag taken from the first stored config found, memory before local. The asset config is
 * kept for one language path and read again when the language changes, with its HTML names turned
 * into asset URLs.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import app.storage.JsonUtils
import app.content.LocaleManager
import app.ads.AdsConfigMapper
import app.context.AppContextProvider
import ads.interactor.WebViewModel
import ads.interactor.WebViewModelImpl
import app.data.Box
import app.data.StateStore
import java.util.LinkedList
import kotlinx.coroutines.Job

class AdsRepository(
    remoteParamsProvider: WebViewModelImpl,
    private val contextProvider: AppContextProvider,
) {

    private val remoteParams: WebViewModel = remoteParamsProvider
    internal val localStore = AdsLocalDataSource()
    internal val cacheHolder = StateStore<AdsConfig>()
    private val remoteFetcher = AdsConfigClient(AdsConfigMapper(false))
    private val assetMapper = AdsConfigMapper(true)
    private var assetConfig: AdsConfig? = null
    private var assetLocalePath: String? = null
    val pendingTasks = LinkedList<Job>()
    internal val retryTasks = LinkedList<Job>()

    /**
     * 加载本地 Asset 配置，并将 htmlLocalName 转为完整本地路径
     */
    suspend fun loadAssetConfig(): AdsConfig? {
        // 获取当前 APP 语言，设置本地化路径前缀
        val lang = LocaleManager.savedLanguage() ?: "Base"
        // "zh" becomes "zh-Hans", and any other code, or "Base" when none is saved, is used as it
        // is, so "fr" gives "fr.lproj".
        val localePath = "${if (lang == "zh") "zh-Hans" else lang}.lproj"
        // The config read is kept for the language it was read in; another language reads its own.
        assetConfig?.takeIf { assetLocalePath == localePath }?.let { return it }

        val json = contextProvider.context()
            .resources
            .assets
            .open("ads/$localePath/register_ads_config.json")
            .bufferedReader()
            .use { it.readText() }
        val config = JsonUtils.fromJson(ConfigKey::class.java, json) as ConfigKey
        // Only HTML actions and scenario actions have their local HTML name turned into an asset
        // URL, and each scenario's HTML action is rewritten the same way; a null name stays null,
        // and other actions pass through unchanged.
        val newEquipment = config.equipments.mapValues { (_, equipment) ->
            val newAction = when (val action = equipment.action) {
                is HtmlAction2 -> HtmlAction2.withLocalHtmlName(action, action.localHtmlName?.let { assetPath(it, localePath) })
                is ScenarioAction -> ScenarioAction(
                    action.scenarios.mapValuesTo(LinkedHashMap()) { (_, htmlAction) ->
                        HtmlAction2.withLocalHtmlName(htmlAction, htmlAction.localHtmlName?.let { assetPath(it, localePath) })
                    }
                )
                else -> action
            }
            Equipment(newAction)
        }
        // The rewritten equipment replaces the parsed equipment before the asset mapper builds the
        // config.
        val assetConfig = assetMapper.buildConfig(ConfigKey.copyWithEquipments(config, LinkedHashMap(newEquipment)))
        // Storing the config and its language path together lets the check at the top return it on
        // the next call for that language.
        this.assetConfig = assetConfig
        assetLocalePath = localePath
        return assetConfig
    }

    suspend fun fetchAndPersist(): AdsConfig? {
        // Only a Box result gives a config; any other result gives null and nothing is saved.
        val config = (AdsRemoteDataSourceGetCoroutine(remoteFetcher)(remoteParams()) as? Box<AdsConfig>)
            ?.value
        if (config != null) {
            persist(config)
        }
        return config
    }

    suspend fun cached(): AdsConfig? = (cacheHolder.get() as? Box<AdsConfig>)?.value

    suspend fun local(): AdsConfig? {
        // A config found here is copied into the memory store, so later cached() calls return it.
        val localConfig = (localStore.get() as? Box<AdsConfig>)?.value
        if (localConfig != null) {
            cacheHolder.save(localConfig)
            return localConfig
        }
        return null
    }

    suspend fun persist(config: AdsConfig) {
        // The memory store is written before the local store.
        cacheHolder.save(config)
        localStore.save(config)
    }

    private suspend fun remoteParams(): AdsConfigClient.AdsConfigParams {
        // When metadata is null, the attribution, media source and channel fields are sent as
        // null.
        val metadata = remoteParams.loadData()
        // the request always carries an empty debug tag
        return AdsConfigClient.AdsConfigParams(
            remoteParams.viewAccessor,
            tag(),
            remoteParams.logTag,
            "",
            metadata?.attributionId,
            metadata?.mediaSource,
            metadata?.channel
        )
    }

    private suspend fun tag(): String? {
        // The memory config's tag comes first; if that config or its tag is null, the local store
        // is read, which also fills the memory store.
        return cached()?.tag ?: local()?.tag
    }

    /** The full path of an HTML page shipped in the app's assets under the language folder. */
    private fun assetPath(localHtmlName: String, localePath: String) =
        "file:///android_asset/ads/$localePath/$localHtmlName"
}
