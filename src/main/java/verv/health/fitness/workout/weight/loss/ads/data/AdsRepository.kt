package verv.health.fitness.workout.weight.loss.ads.data

import androidx.fragment.app.f0_2
import app.storage.JsonUtils
import app.content.LocaleManager
import mapper.AdsConfigMapper
import app.context.AppContextProvider
import ads.interactor.WebViewModel
import ads.interactor.WebViewModelImpl
import app.data.Box
import app.data.StateStore
import java.util.LinkedList
import kotlinx.coroutines.Job as y0_2

class AdsRepository(
    remoteParamsProvider: WebViewModelImpl,
    contextProvider: AppContextProvider,
) {

    private val remoteParams: WebViewModel = remoteParamsProvider
    private val localStore = AdsLocalDataSource()
    private val cacheHolder = StateStore<AdsConfig>()
    private val remoteFetcher = AdsConfigClient(AdsConfigMapper(false))
    private val configHolder = f0_2(contextProvider, AdsConfigMapper(true))
    val pendingTasks = LinkedList<y0_2>()
    private val retryTasks = LinkedList<y0_2>()

    /**
     * 加载本地 Asset 配置，并将 htmlLocalName 转为完整本地路径
     */
    suspend fun loadAssetConfig(): AdsConfig? {
        (configHolder.x as AdsConfig?)?.let { return it }

        // 获取当前 APP 语言，设置本地化路径前缀
        val lang = LocaleManager.savedLanguage() ?: "Base"
        // The asset folders name Chinese "zh-Hans" rather than "zh"; a missing saved language
        // falls back to "Base.lproj".
        val localePath = "${if (lang == "zh") "zh-Hans" else lang}.lproj"

        val json = (configHolder.d as AppContextProvider).provide()
            .resources
            .assets
            .open("ads/$localePath/register_ads_config.json")
            .bufferedReader()
            .readText()
        val config = JsonUtils.fromJson(ConfigKey::class.java, json) as ConfigKey
        // Only HtmlAction and ScenarioAction carry localHtmlName; their names are joined with
        // localePath, and other actions pass through unchanged.
        val newEquipment = config.equipment.mapValues { (_, equipment) ->
            val newAction = when (val action = equipment.action) {
                is HtmlAction -> action.withLocalHtmlName(action.localHtmlName?.let { f0_2.k(it, localePath) })
                is ScenarioAction -> ScenarioAction(
                    action.scenarios.mapValues { (_, htmlAction) ->
                        htmlAction.withLocalHtmlName(htmlAction.localHtmlName?.let { f0_2.k(it, localePath) })
                    }
                )
                else -> action
            }
            equipment.copy(action = newAction)
        }
        val assetConfig = (configHolder.q as AdsConfigMapper).map(config.copy(equipment = newEquipment))
        // The memo is set only after a successful parse and map, so a missing asset or bad JSON
        // throws and the next call tries again.
        configHolder.x = assetConfig
        return assetConfig
    }

    suspend fun fetchAndPersist(): AdsConfig? {
        // A result that is not a Box yields null, and nothing is persisted then.
        val config = (remoteFetcher.fetch(remoteParams()) as? Box<AdsConfig>)
            ?.value
        if (config != null) {
            persist(config)
        }
        return config
    }

    suspend fun cached(): AdsConfig? = (cacheHolder.get() as? Box<AdsConfig>)?.value

    suspend fun local(): AdsConfig? {
        // A config found on disk is copied into the in-memory store so later cached() calls can
        // return it.
        val localConfig = (localStore.get() as? Box<AdsConfig>)?.value
        if (localConfig != null) {
            cacheHolder.save(localConfig)
            return localConfig
        }
        return null
    }

    suspend fun persist(config: AdsConfig) {
        cacheHolder.save(config)
        localStore.save(config)
    }

    private suspend fun remoteParams(): AdsConfigClient.AdsConfigParams {
        val metadata = remoteParams.loadData()
        // read, but the request always carries an empty debug tag
        remoteParams.debugTag
        return AdsConfigClient.AdsConfigParams(
            viewAccessor = remoteParams.viewAccessor,
            tag = tag(),
            logTag = remoteParams.logTag,
            debugTag = "",
            attributionId = metadata.attributionId,
            mediaSource = metadata.mediaSource,
            channel = metadata.channel
        )
    }

    private suspend fun tag(): String? {
        // The memory store wins over disk; when both are empty the tag is null.
        return cached()?.tag ?: local()?.tag
    }
}
