/*
 * Acts as the single screen host, holding weak references to the current container view and
 * activity and keeping sets of callbacks for activity results, permission results and no-argument
 * events. Callers register and unregister callbacks through the interface methods, and other code
 * reads the public sets to run them. The remaining methods launch intents from the held activity:
 * one shows a chooser for viewing a URI, the other composes a mail message with device and app
 * details.
 */
package app.mvp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import app.device.AppContextBase
import app.device.AppInstanceIds
import app.helpcenter2.ConfigResult
import app.helpcenter2.PrivacyRequestMapper
import subscription.SubscriptionRepository
import w8.MathUtils
import java.lang.ref.WeakReference
import java.util.HashSet

object AppViewAccessor : ScreenHost {

    // The Java callers reach the accessor as AppViewAccessor.instance.
    @JvmField
    val instance: AppViewAccessor = this

    /**
     * Held weakly so the accessor does not keep the view or activity alive; each getter yields
     * null before assignment or once the referent has been collected.
     */
    var containerRef: WeakReference<ViewGroup>? = null
    var activityRef: WeakReference<Activity>? = null

    /**
     * Callbacks live in hash sets, so adding the same lambda instance twice keeps one entry, and
     * removal only works with that same instance.
     */
    @JvmField val activityResultObservers = HashSet<(Int, Int, Intent?) -> Unit>()
    @JvmField val permissionResultObservers = HashSet<(Int, Array<out String>, IntArray) -> Unit>()
    private val backPressObservers = HashSet<() -> Unit>()

    // The task-removed observers (TaskRemovedListenerService runs them): the set addPauseListener fills.
    @JvmField val taskRemovedObservers = backPressObservers

    override fun getRootView(): ViewGroup? = containerRef?.get()

    override fun getActivity(): Activity? = activityRef?.get()

    override fun addActivityResultListener(observer: (Int, Int, Intent?) -> Unit) {
        activityResultObservers.add(observer)
    }

    /**
     * Removes rather than adds, so it undoes a prior addActivityResultListener call for the same
     * lambda.
     */
    override fun registerActivityResult(observer: (Int, Int, Intent?) -> Unit) {
        activityResultObservers.remove(observer)
    }

    override fun addPermissionResultListener(observer: (Int, Array<out String>, IntArray) -> Unit) {
        permissionResultObservers.remove(observer)
    }

    override fun addPermissionResultHandler(observer: (Int, Array<out String>, IntArray) -> Unit) {
        permissionResultObservers.add(observer)
    }

    /**
     * This set is also exposed as taskRemovedObservers, so adding and removing here changes what
     * the task-removed path runs.
     */
    override fun addPauseListener(observer: () -> Unit) {
        backPressObservers.add(observer)
    }

    override fun addResumeListener(observer: () -> Unit) {
        backPressObservers.remove(observer)
    }

    /**
     * Wraps an ACTION_VIEW intent in a chooser and starts it from the held activity. It returns
     * false when no activity is held and true once startActivity returns.
     */
    override fun canOpenUri(uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val activity = getActivity() ?: return false
        activity.startActivity(Intent.createChooser(intent, null) ?: return false)
        return true
    }

    override fun hasPermission(link:String): Boolean {
         // The result reports whether the chooser for the parsed link was started.
         val uri = Uri.parse(link)
        return canOpenUri(uri)
    }

    // Opens a mail client with the given text followed by device and app details.
    override suspend fun requestPermission(permission: String): Boolean {
        // Fresh helper objects are built on every call, and nothing is cached between calls.
        val instanceIds = AppInstanceIds()
        val metadata = AppContextBase()
        val subsRepo = SubscriptionRepository()
        val privacyRequestMapper = PrivacyRequestMapper(subsRepo)
        val map = mutableMapOf<String, String>().also { ma ->
            ma["App name"] = privacyRequestMapper.map(ConfigResult.Empty.INSTANCE).appName
            ma["Model"] = metadata.title
            ma["OS version"] = metadata.subtitle
            ma["Version name"] = "1.12.0"
            ma["Version code"] = 1188.toString()
            // Shows duration as the total and timestamp as the free figure, both labelled in Mb.
            ma["Total/Free memory"] =
                "${metadata.duration}Mb/${metadata.timestamp}Mb"
            ma["Battery level"] = metadata.count.toString()
            ma["User type"] = privacyRequestMapper.map(ConfigResult.Empty.INSTANCE).userType
            ma["Device ID"] = instanceIds.getOrCreateInstanceId()
            ma["Bundle ID"] = "com.example.app"
        }
        // The caller's text forms the first line, and the formatted device details follow on later
        // lines.
        val msg =
            "$permission\n${MathUtils.formatMap(map)}"
        // The flag stays false when no activity is held or no app accepts ACTION_SEND.
        // ActivityNotFoundException is caught, so the method returns false instead of throwing.
        var permissionGranted = false
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type asks the system for apps that handle mail messages.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "User review")
            putExtra(Intent.EXTRA_TEXT, msg)
        }
        try {
            getActivity()?.also {
                it.startActivity(intent)
                permissionGranted = true
            }
        } catch (ex: ActivityNotFoundException) {

        }
        return permissionGranted
    }
}
