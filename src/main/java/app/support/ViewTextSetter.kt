/*
 * Holds unrelated helpers that share one file. The first builds a Graph API POST that uploads a
 * local file or content Uri to staging resources. The second resumes a continuation, either
 * through its dispatcher or inline on the thread's event loop with thread context elements
 * installed around the resume. The last is a class with fixed walking-related answers for a sample
 * stream and fitness interfaces, plus a helper that syncs a CardView background's elevation and
 * flags and sets the card's padding. Its companion holds marker symbols and shared instances.
 */
package app.support

import kotlinx.coroutines.internal.DispatchedContinuation as e
import kotlinx.coroutines.internal.Symbol
import analytics2.AnalyticsDestination
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.serial.u8_2
import app.content.free.ContentType
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.facebook.GraphRequest
import app.model2.FitnessDetailsHost
import app.ui.animation.DrawableReadyListener
import com.google.android.exoplayer2.source.SampleStream
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import m7.j1_2
import gait.model.WorkoutCategory
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.Job
import verv.health.fitness.workout.weight.loss.ads.data.Spot

/**
 * Builds a POST request to "me/staging_resources" that uploads the file or content [uri].
 */
@Throws(FileNotFoundException::class)
fun createStagingResourceRequest(accessToken: com.facebook.AccessToken?, uri: Uri, callback: GraphRequest.Callback?): com.facebook.GraphRequest {
    val method = com.facebook.HttpMethod.POST
    val path = uri.path
    // A file Uri with a path is opened read-only, and the descriptor, not the Uri, becomes the
    // upload source.
    if ("file".equals(uri.scheme, ignoreCase = true) && path != null) {
        val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val resource = com.facebook.GraphRequest.ParcelableResourceWithMimeType(descriptor)
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return com.facebook.GraphRequest(accessToken, "me/staging_resources", parameters, method, callback, 32)
    }
    // Schemes other than file and content throw, and so does a file Uri whose path is null.
    if (!"content".equals(uri.scheme, ignoreCase = true)) {
        throw com.facebook.FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
    // Content Uris are wrapped directly without opening a descriptor, and both branches send a
    // single-entry Bundle under the key "file".
    val resource = com.facebook.GraphRequest.ParcelableResourceWithMimeType(uri)
    val parameters = Bundle(1)
    parameters.putParcelable("file", resource)
    return com.facebook.GraphRequest(accessToken, "me/staging_resources", parameters, method, callback, 32)
}

/**
 * Resumes this continuation with [result], going through its dispatcher when it is a dispatched one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
    // Continuations that are not dispatched skip all of this and take the plain resumeWith at the
    // end.
    if (this is e<*>) {
        val dispatched = this as e<T>
        val exception = result.exceptionOrNull()
        var cancelled = false
        // On success the value is wrapped together with onCancellation when a handler is given,
        // and on failure the exception becomes CompletedExceptionally. This state is used on the
        // dispatch and queue paths and in the cancellation call below.
        val state: Any? = if (exception == null) {
            if (onCancellation != null) kotlinx.coroutines.CompletedWithCancellation(result.getOrNull(), onCancellation) else result.getOrNull()
        } else {
            kotlinx.coroutines.CompletedExceptionally(exception, false)
        }
        val dispatcher = dispatched.x
        // The state and the value 1 are written onto the continuation before it is handed to the
        // dispatcher, so they are in place when the dispatcher runs it.
        if (dispatcher.X()) {
            dispatched.X = state
            dispatched.q = 1
            dispatched.x.W(dispatched.context, dispatched)
        } else {
            // The dispatcher asked not to dispatch, so the resume happens on this thread's event
            // loop.
            val eventLoop: EventLoop = ThreadLocalEventLoop.a()
            // the event loop is already in unconfined use: queue instead of nesting
            if (eventLoop.q >= 4294967296L) {
                dispatched.X = state
                dispatched.q = 1
                eventLoop.Z(dispatched)
            } else {
                // a0(true) is paired with Y(true) in the outer finally, so the loop is restored
                // even when the resume throws.
                eventLoop.a0(true)
                try {
                    // If the context has a Job and a() returns false, the continuation is resumed
                    // with the job's cause instead of result, and the normal resume is skipped.
                    val job: Job? = dispatched.context[Job.b_2.c]
                    if (job != null && !job.a()) {
                        val cause = job.v()
                        dispatched.a(state, cause)
                        dispatched.resumeWith(Result.failure(cause))
                        cancelled = true
                    }
                    if (!cancelled) {
                        val continuation = dispatched.y_2
                        val countOrElement = dispatched.Y
                        val context = continuation.context
                        // Passing Y lets updateThreadContext reuse the stored element count or
                        // element instead of folding the context again. The returned value must
                        // reach restoreThreadContext.
                        val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
                        val undispatched: UndispatchedCoroutine? = if (oldValue !== NO_THREAD_ELEMENTS) {
                            kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue)
                        } else {
                            null
                        }
                        try {
                            dispatched.y_2.resumeWith(result)
                        } finally {
                            // Context is restored only when there is no undispatched coroutine or
                            // its h0() returns true.
                            if (undispatched == null || undispatched.h0()) {
                                ThreadContextUtils.restoreThreadContext(context, oldValue)
                            }
                        }
                    }
                    // The body is empty on purpose: c0() is called until it returns false, so the
                    // loop runs here before this call returns.
                    while (eventLoop.c0()) {
                    }
                } catch (exception: Throwable) {
                    // Any throwable from the inline path is passed to g(exception, null) and does
                    // not propagate to the caller.
                    dispatched.g(exception, null)
                } finally {
                    eventLoop.Y(true)
                }
            }
        }
    } else {
        resumeWith(result)
    }
}

/**
 * Every override returns a fixed value and keeps no state, so all instances behave the same.
 */
class WalkingSpotDefaults : SampleStream, j1_2, FitnessDetailsHost {

    override fun a(): Any? {
        return u8_2.d.a().m()
    }

    override fun getSpotId(): String {
        return Spot.WALKING_LOCKED.id
    }

    /**
     * Ignores holder and flags; every call writes 4 into the buffer's c field and returns -4.
     */
    override fun c(holder: com.google.android.exoplayer2.FormatHolder, buffer: com.google.android.exoplayer2.decoder.DecoderInputBuffer, flags: Int): Int {
        buffer.c = 4
        return -4
    }

    override fun d() {
    }

    /**
     * Ignores the position and returns 0.
     */
    override fun e(positionUs: Long): Int {
        return 0
    }

    override fun f(): Boolean {
        return true
    }

    override fun getContentType(): ContentType {
        return ContentType.WALKING
    }

    override fun getWorkoutCategory(): WorkoutCategory {
        return WorkoutCategory.WALKING
    }

    /**
     * Stores [elevation] on the card background and recomputes the card's shadow padding.
     */
    fun updateShadowPadding(delegate: androidx.cardview.widget.CardViewDelegate, elevation: Float) {
        val cardDelegate = delegate as CardView.a
        val background = cardDelegate.a as androidx.cardview.widget.RoundRectDrawable
        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding
        val preventCornerOverlap = cardDelegate.`this$0`.preventCornerOverlap
        // The background is updated and redrawn only when elevation, compat padding or
        // corner-overlap prevention differ, so unchanged calls skip invalidation.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.c(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets zero padding on all sides.
        if (!cardDelegate.`this$0`.useCompatPadding) {
            cardDelegate.a(0, 0, 0, 0)
        } else {
            val drawable = cardDelegate.a as androidx.cardview.widget.RoundRectDrawable
            val maxElevation = drawable.e
            val radius = drawable.a
            // With radius 8, elevation 4 and overlap prevention on, the horizontal padding is (1 -
            // COS_45) * 8 + 4 ≈ 6.34, rounded up to 7.
            val horizontalPadding = if (cardDelegate.`this$0`.preventCornerOverlap) {
                ((1.0 - androidx.cardview.widget.RoundRectDrawableWithShadow.COS_45) * radius + maxElevation).toFloat()
            } else {
                maxElevation
            }
            val horizontal = Math.ceil(horizontalPadding.toDouble()).toInt()
            val overlap = cardDelegate.`this$0`.preventCornerOverlap
            // Vertical padding uses 1.5 times the elevation. In the same example that is about
            // 2.34 + 6 = 8.34, rounded up to 9.
            val verticalElevation = maxElevation * 1.5f
            val vertical = Math.ceil(
                (if (overlap) ((1.0 - androidx.cardview.widget.RoundRectDrawableWithShadow.COS_45) * radius + verticalElevation).toFloat() else verticalElevation).toDouble()
            ).toInt()
            cardDelegate.a(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * UNDEFINED and REUSABLE_CLAIMED are separate Symbol markers, and EMPTY_STREAM, FLAG_SUPPLIER
     * and WALKING are three distinct instances of this class.
     */
    companion object {
        @JvmField
        val UNDEFINED = Symbol("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

        @JvmField
        val EMPTY_STREAM = WalkingSpotDefaults()

        @JvmField
        val FLAG_SUPPLIER = WalkingSpotDefaults()

        @JvmField
        val WALKING = WalkingSpotDefaults()

        @JvmField
        val ANALYTICS_DESTINATIONS = arrayOf(AnalyticsDestination.FIREBASE)
    }
}
