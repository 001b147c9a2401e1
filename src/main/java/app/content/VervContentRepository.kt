/*
 * Serves workout, tip, browse, music and recommendation content by first getting a recommendation
 * for the user portrait of the saved language, then getting the content root whose key is that
 * recommendation's hash. Most accessors call content(), which runs updateContent() to fill both
 * caches and then reads the content root from memory. Each lookup tries the companion's in-memory
 * maps first, then the Realm database on the IO dispatcher, then the network. When the two mutexes
 * are nested, recommendationsLock is taken before updateLock. Network failures go to the
 * companion's exceptionHandler, which must be assigned before any fetch, and are then rethrown.
 */
package app.content

import app.browse.SupportedBrowseCategory
import coroutine.CoroutineDispatchers
import app.mvp.ErrorListener
import realm.RealmDataSource
import app.device.AppContextBase
import app.device.AppInstanceIds
import app.workout.model.AppConfig
import app.workout.model.GaitSingle
import app.api.ContentApiClient
import app.api.RecommendationApiClient
import app.onboarding5.AppInfo
import app.onboarding5.DeviceInfo
import app.onboarding5.LocaleInfo
import app.onboarding5.OnboardingUserPortrait
import app.onboarding5.ScreenInfo
import app.model3.DbRecommendations
import app.model3.Recommendation
import app.model3.SessionPlan
import app.content.model.ContentWrapper
import app.storage.JsonUtils
import app.onboarding4.UserPortraitMapper
import app.onboarding4.UserRepository
import app.util.HttpClientFactory
import app.api.getContent
import app.api.getRecommendations
import app.util.itemIds
import app.util.tipIds
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import verv.health.fitness.workout.weight.loss.repository.model.generated.Auxiliary
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliarySilentAudio
import verv.health.fitness.workout.weight.loss.repository.model.generated.BrowseCategory
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaLink
import verv.health.fitness.workout.weight.loss.repository.model.generated.MusicCategory
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.Tip
import verv.health.fitness.workout.weight.loss.repository.model.generated.TipsCategory
import java.util.concurrent.ConcurrentHashMap

/**
 * The caches live in the companion object, so every instance of this repository reads and writes
 * the same two maps.
 */
class VervContentRepository : RealmDataSource(RealmConfigProvider), ContentService, ContentDataSource {
    /**
     * Held across the whole check-load-fetch-save sequence in updateContent(language), so two
     * callers cannot both miss and both download the same content root.
     */
    val updateLock = Mutex()
    /**
     * Serialises updateContent(), so concurrent accessors fetch and persist the recommendation for
     * a portrait only once.
     */
    val recommendationsLock = Mutex()
    val settingsStore = UserPortraitMapper(UserRepository())
    val recommendationsService: RecommendationApiClient
    val contentService: ContentApiClient
    val mapper: CategoryMapper

    init {
        // Both API clients share the same client factory
        val clientFactory = HttpClientFactory()
        recommendationsService = RecommendationApiClient(clientFactory)
        contentService = ContentApiClient(clientFactory)
        mapper = CategoryMapper()
    }

    override suspend fun getFreeContentConfig(): FreeContentConfig =
        content().contentConfigurationFree

    override fun getSilentAudio(): AuxiliarySilentAudio = Companion.silentAudio

    /**
     * The result comes from contentCache under the hash of the cached recommendation. If no
     * recommendation is cached for the current portrait key, content is downloaded directly and
     * returned without being cached.
     */
    override suspend fun content(): ContentRoot {
        updateContent()
        // Caches are keyed by the hash of the user portrait for the saved language
        val lang = settingsStore.getUserPortrait(LocaleManager.savedLanguage().orEmpty())?.hashCode() ?: 0
        val recommendation = recommendationCache[lang.toString()] ?: return contentFromServer().content
        return contentCache[recommendation.hash]!!.content
    }

    override suspend fun getRunningProgram(programId: String): RalnoDexProgram? {
        // This searches every program whatever its type, so walking programs can also be returned
        // here.
        return content().ralnoDexPrograms.values.firstOrNull {
            it.id == programId
        }
    }

    override suspend fun getRunningPrograms(): Map<String, RalnoDexProgram> {
        return content().ralnoDexPrograms.filter {
            it.value.value.type == RUN_TYPE
        }
    }

    override suspend fun getWalkingPrograms(): Map<String, RalnoDexProgram> {
        return content().ralnoDexPrograms.filter {
            it.value.value.type == WALK_TYPE
        }
    }

    override suspend fun getRunningSingles(): Map<String, GaitSingle> =
        mapper.runningSingles(content())

    override suspend fun getWalkingSingles(): Map<String, GaitSingle> =
        mapper.walkingSingles(content())

    /**
     * The walking map is added second, so it wins on a duplicate map key. The match is on
     * GaitSingle.id, not on the map key.
     */
    override suspend fun getRunningSingle(id: String): GaitSingle? =
        (getRunningSingles() + getWalkingSingles()).values.firstOrNull { it.id == id }

    override suspend fun getWarmUps() =
        content().sounds

    override suspend fun getCoolDowns() =
        content().yogaSingles

    override suspend fun getFreeRunPrograms() =
        content().staticFitnessPrograms

    override suspend fun getFreeWalkPrograms() =
        content().recipePrograms

    override suspend fun getProgressSummary() =
        content().yogaPrograms

    override suspend fun getNutritionSummary() =
        content().fitnessSingles

    override suspend fun getRecipeIngredients() =
        content().recipeIngredients

    override suspend fun getRecipeGroups() =
        content().recipeGroups

    override suspend fun getSingleActivities() =
        content().fitnessExercises

    override suspend fun getRecipes() =
        content().recipes

    override suspend fun getFeatured() =
        content().meditationSingles

    override suspend fun getChallenges() =
        content().yogaExercises

    override suspend fun getStretches() =
        content().meditationItems

    override suspend fun getProfiles() =
        content().recipeCategories

    override suspend fun getAuxiliary(): Auxiliary =
        content().auxiliary

    override suspend fun getTip(id: String): Tip? {
        return content().tips.find { it.id == id }
    }

    /**
     * The result keeps the order of the category's tip ids. An unknown category gives an empty
     * list, and ids with no matching tip are dropped.
     */
    override suspend fun fetchContent(categoryId: String): List<Tip> {
        val root = content()
        val ids = root.tipsCategories.firstOrNull { it.id == categoryId }?.tipIds() ?: emptyList()
        // associateBy keeps the last tip when two tips share an id.
        val tipsById = root.tips.associateBy { it.id }
        return ids.mapNotNull { tipsById[it] }
    }

    override suspend fun fetchPrograms(): List<TipsCategory> {
        val root = content()
        // The item ids of this browse category are ids of tips categories, not of tips.
        val ids = root.browseCategories.firstOrNull { it.id == TIPS_BROWSE_CATEGORY_ID }?.itemIds() ?: emptyList()
        val categoriesById = root.tipsCategories.associateBy { it.id }
        return ids.mapNotNull { categoriesById[it] }
    }

    /**
     * The order comes from browseConfiguration, and only categories that exist in the root and are
     * listed in SupportedBrowseCategory are kept.
     */
    override suspend fun getBrowseCategories(): List<BrowseCategory> {
        val root = content()
        val categoriesById = root.browseCategories.associateBy { it.id }
        val supportedIds = SupportedBrowseCategory.values().map { it.id }
        return root.browseConfiguration.value.categories
            .mapNotNull { categoriesById[it] }
            .filter { supportedIds.contains(it.id) }
    }

    override suspend fun getFavorites(): List<MusicCategory> {
        val root = content()
        // The item ids of this browse category are ids of music categories.
        val ids = root.browseCategories.firstOrNull { it.id == MUSIC_BROWSE_CATEGORY_ID }?.itemIds() ?: emptyList()
        val categoriesById = root.musicCategories.associateBy { it.id }
        return ids.mapNotNull { categoriesById[it] }
    }

    /**
     * When no recommendation is cached, recommendations() gives an empty SessionPlan, and the
     * mapper works from that.
     */
    override suspend fun getRecommendedPrograms() =
        mapper.recommendedPrograms(content(), recommendations())

    override suspend fun getRecommendedSingles() =
        mapper.recommendedSingles(content(), recommendations())

    /**
     * Builds the request from the app instance id, device label and subtitle, screen metrics and
     * saved language. The result is not cached here; callers decide where to store it.
     */
    suspend fun contentFromServer(): ContentWrapper {
        try {
            val context = AppInstanceIds()
            val ctx = AppContextBase()
            val currentLanguageTos = LocaleManager.savedLanguage().orEmpty()

            // Screen density and pixel width and height are sent so the server can see the
            // device's display.
            val br = ctx.context.resources.displayMetrics
            val screenInfo = ScreenInfo(br.density, br.widthPixels, br.heightPixels)
            val appInfo = AppInfo(context.getOrCreateInstanceId())
            val deviceInfo = DeviceInfo(context.getLabel(), ctx.getSubtitle(), screenInfo)
            val localeInfo = LocaleInfo(currentLanguageTos)

            val requestPayload = AppConfig(appInfo, deviceInfo, localeInfo)
            var res = contentService.getContent(requestPayload)

            return res
        } catch (e: Exception) {
            // This reads the lateinit handler, so it must have been assigned before any fetch
            // fails.
            exceptionHandler.onError(e)
            throw e // Re-throw the exception after invoking the listener
        }
    }

    /**
     * Uses the same portrait-hash key as content() and returns only the recommendation's envelope.
     */
    suspend fun recommendations(): SessionPlan {
        updateContent()
        val lang = settingsStore.getUserPortrait(LocaleManager.savedLanguage().orEmpty())?.hashCode() ?: 0
        return recommendationCache[lang.toString()]?.envelope ?: SessionPlan()
    }

    suspend fun recommendationsFromServer(portrait: OnboardingUserPortrait): Recommendation {
        try {
            return recommendationsService.getRecommendations(portrait)
        } catch (e: Exception) {
            exceptionHandler.onError(e)
            throw e // Re-throw the exception after invoking the listener
        }
    }

    /**
     * The memory cache is checked first, and the database is read only on a miss. Only a found
     * value is cached, so a database miss is queried again on the next call.
     */
    suspend fun savedContent(languageHash: String): ContentWrapper? {
        contentCache[languageHash]?.let { return it }

        val content = withContext(CoroutineDispatchers.ioDispatcher) {
            contentFromDb(languageHash)
        }

        return content?.also {
            contentCache[languageHash] = it
        }
    }

    /**
     * Same lookup order as savedContent, but keyed by the portrait-hash string.
     */
    suspend fun savedRecommendations(hashLanguage: String): Recommendation? {
        recommendationCache[hashLanguage]?.let { return it }

        val recommendations = withContext(CoroutineDispatchers.ioDispatcher) {
            recommendationsFromDb(hashLanguage)
        }

        return recommendations?.also {
            recommendationCache[hashLanguage] = it
        }
    }

    /**
     * updateContent() passes the recommendation's hash here as the key, so content is stored per
     * recommendation rather than per language.
     */
    suspend fun updateContent(language: String) {
        updateLock.withLock {
            val content = savedContent(language)
            //fetching new content
            if (content == null) {
                val freshContent = contentFromServer()
                // The memory cache is filled before the database write, so content() can read it
                // as soon as this lock is released.
                contentCache[language] = freshContent
                withContext(CoroutineDispatchers.ioDispatcher) {
                    saveContentInDb(language, freshContent)
                }
            }
        }
    }

    /**
     * Does nothing when there is no portrait for the saved language, and in that case content()
     * falls back to a direct download.
     */
    override suspend fun updateContent() {
        recommendationsLock.withLock {
            val portrait = settingsStore.getUserPortrait(LocaleManager.savedLanguage().orEmpty()) ?: return
            val langId = portrait.hashCode().toString()
            val saved = savedRecommendations(langId)
            // A cached or stored recommendation is reused as it is, and its hash picks the content
            // root.
            val contentLanguage = if (saved != null) {
                saved.hash
            } else {
                val recommendation = recommendationsFromServer(portrait)
                // The recommendation is cached in memory and also saved as JSON under the portrait
                // key, so savedRecommendations finds it after a restart.
                recommendationCache[langId] = recommendation
                save(DbRecommendations().apply {
                    key = langId
                    value = JsonUtils.toJson(recommendation)
                })
                recommendation.hash
            }
            // Runs while recommendationsLock is still held, so the content for this hash is
            // present before content() reads contentCache.
            updateContent(contentLanguage)
        }
    }

    companion object {
        /**
         * These are compared with each program's value.type to split programs into running and
         * walking.
         */
        private const val RUN_TYPE = "running"
        private const val WALK_TYPE = "walking"
        /**
         * These are ids of browse categories whose item ids list tips categories and music
         * categories.
         */
        private const val TIPS_BROWSE_CATEGORY_ID = "862jr3f0"
        private const val MUSIC_BROWSE_CATEGORY_ID = "h4m2im1j"

        /**
         * A fixed set of six silence clips that getSilentAudio returns without touching the
         * content root or the network.
         */
        @JvmField
        val silentAudio = AuxiliarySilentAudio(
            MediaLink("http://cdn.example/app-android/content/1.0/auxiliary/silence_30000ms_48k_mp3.ts", 30024),
            MediaLink("http://cdn.example/app-android/content/1.0/auxiliary/silence_10000ms_48k_mp3.ts", 10032),
            MediaLink("http://cdn.example/app-android/content/1.0/auxiliary/silence_3000ms_48k_mp3.ts", 3024),
            MediaLink("http://cdn.example/app-android/content/1.0/auxiliary/silence_1000ms_48k_mp3.ts", 1032),
            MediaLink("http://cdn.example/app-android/content/1.0/auxiliary/silence_300ms_48k_mp3.ts", 336),
            MediaLink("http://cdn.example/app-android/content/1.0/auxiliary/silence_48ms_48k_mp3.ts", 48)
        )

        /**
         * Receives every network failure from contentFromServer and recommendationsFromServer
         * before the exception is rethrown.
         */
        lateinit var exceptionHandler: ErrorListener

        /**
         * Keyed by recommendation hash. It is shared process-wide and is a var, so it can be
         * swapped as a whole.
         */
        @JvmField
        var contentCache: ConcurrentHashMap<String, ContentWrapper> = ConcurrentHashMap()

        /**
         * Keyed by the string form of the portrait hash, with the same sharing as contentCache.
         */
        @JvmField
        var recommendationCache: ConcurrentHashMap<String, Recommendation> = ConcurrentHashMap()
    }
}
