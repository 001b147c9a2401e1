package abtest

/**
 * The A/B-test state read from Remote Config: every key with its value as text. A key is enabled
 * when its value reads as true ("true", any case).
 */
class ContentService(val config: Map<String, String>) {
    val enabled: Map<String, Boolean>
        get() = config.mapValues { it.value.toBoolean() }
}
