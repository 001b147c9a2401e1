/*
 * Drives the post-workout screen. On bind it wires the done button and the edit-phase controls to
 * listener objects that call back into this presenter, and it attaches the pager adapter. It also
 * embeds a map fragment when the host is a FragmentActivity. Companion helpers turn LatLngModel
 * points into map markers, a route polyline and a camera update that frames the route, and a
 * separate helper shows an image thumbnail in place of the map. Errors from fragment transactions
 * are sent to ErrorReporter instead of propagating.
 */
package app.gait2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.extensions.context
import reporting.ErrorReporter
import app.mvp.AppViewAccessor
import app.mvp.BasePresenter
import app.viewbinding.GaitPostBinding
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.SquareCap
import verv.health.fitness.workout.weight.loss.R
import kotlin.math.max
import kotlin.math.min

class GaitPostPresenter(
    fragment: GaitPostView,
    viewAccessor: AppViewAccessor
) : BasePresenter<GaitPostBinding>(viewAccessor, GaitPostBinding::inflate) {

    interface GaitPostView {
        fun onMetricsChanged(duration: Boolean, distance: Boolean, calories: Boolean, pace: Boolean)
        fun onValueChanged(delta: Float)
        fun onDismissed()
        fun onWorkoutNumberChanged(number: Int)

        fun onDurationChanged(duration: Long)
        fun onIntensityChanged(intensity: Int)

        fun onError()
    }

    @JvmField val view: GaitPostView = fragment

    @JvmField val adapter = GaitPostAdapter(
       ResetListener(this)
    )

    /**
     * Only the listeners are set here; the numeric second argument picks which action each
     * listener runs. The edit fields are handled in two ways: duration and pace respond to clicks,
     * while distance and calories respond to editor actions.
     */
    override fun onBind(viewBinding: GaitPostBinding) {
        viewBinding.done.setOnClickListener(GaitPostClickListener(this, 0))
		// The map fragment is placed into R.id.map only when the activity is a FragmentActivity;
		// otherwise the container stays empty. commitAllowingStateLoss lets the replace go through
		// even after the activity's state has been saved. Any exception is reported and onBind
		// carries on to wire the remaining listeners.
		try {
            val mapFragment = SupportMapFragment()
            val activity: Activity? = viewAccessor.activity
            val fm =
                if (activity is FragmentActivity) activity.supportFragmentManager else null
            if (fm != null) {
                fm.beginTransaction()
                    .replace(R.id.map, mapFragment)
                    .commitAllowingStateLoss()
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
        }
        viewBinding.editPhase.toolbar.setNavigationOnClickListener(GaitPostClickListener(this, 1))
        viewBinding.editPhase.duration.setOnClickListener(GaitPostEditClickListener(viewBinding, this, 0))
		viewBinding.editPhase.distance.setOnEditorActionListener(GaitPostEditorActionListener(1, this, viewBinding))
		viewBinding.editPhase.calories.setOnEditorActionListener(GaitPostEditorActionListener(0, this, viewBinding))
        viewBinding.editPhase.pace.setOnClickListener(GaitPostEditClickListener(viewBinding, this, 1))
        viewBinding.pager.adapter = adapter
    }

    private fun showDurationPickerClick() {
        view.onDismissed()
    }

    /**
     * Resolves the title string from the binding's resources. It passes the title and the starting
     * seconds to TimePickerDialogFragment through its arguments Bundle. The picked seconds and any
     * cancel reach the caller's lambdas through GaitPostDialogCallback.
     */
    fun showDurationPicker(
        binding: GaitPostBinding,
        @StringRes title: Int, initialSeconds: Int,
        onSelect: (Long) -> Unit,
        onCancel: () -> Unit
    ) {
        val titleString = binding.root.resources.getString(title)
        val callback = GaitPostDialogCallback(onCancel, onSelect)
        val dialog = TimePickerDialogFragment(callback).apply {
            arguments = Bundle().apply {
                putInt(TimePickerDialogFragment.INITIAL_KEY, initialSeconds)
                putString(TimePickerDialogFragment.TITLE_KEY, titleString)
            }
        }
        // A newly constructed DialogFragment has no dialog until it is created, so this branch
        // runs for the fragment built above. If the activity is not a FragmentActivity, the cast
        // throws, the error is reported, and no picker is shown.
        if (dialog.dialog == null) {
            try {
                val activity = viewAccessor.activity as FragmentActivity
                val fm = activity.supportFragmentManager
                val transaction = fm.beginTransaction().add(dialog, null)
                transaction.commit()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * Adapts the two lambdas to the picker's listener interface, forwarding each event unchanged.
     */
    private class GaitPostDialogCallback(val onCancel: () -> Unit, val onSelected: (Long) -> Unit) : TimePickerDialogFragment.TimePickerListener {
        override fun onTimeSelected(selectedSeconds: Long) {
            onSelected.invoke(selectedSeconds)
        }

        override fun onCancel() {
            onCancel.invoke()
        }
    }

    @JvmField var pendingPosition: Int = 0
    @JvmField var pendingSize: Int = 0
    @JvmField var isMapReady: Boolean = false
    @JvmField var isLoading: Boolean = false
    @JvmField var isSaved: Boolean = false
    @JvmField var isEdited: Boolean = false

    companion object {
        /**
         * Marker icons need a bitmap. A BitmapDrawable is used as is, while a VectorDrawable is
         * drawn onto a new ARGB_8888 bitmap at its intrinsic size. A null or any other drawable
         * type throws IllegalArgumentException.
         */
        fun createMarker(context: Context, loc: LatLngModel, iconId: Int): MarkerOptions {
            val markerOptions = MarkerOptions()
            val drawable = ContextCompat.getDrawable(context, iconId)
            val bitmap: Bitmap
            when (drawable) {
                is BitmapDrawable -> {
                    bitmap = drawable.bitmap
                }
                is VectorDrawable -> {
                    bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
                else -> throw IllegalArgumentException("Unsupported drawable type: ${drawable?.javaClass}")
            }

            return markerOptions.anchor(0.5f, 0.5f) // image should be center aligned
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(LatLng(loc.latitude, loc.longitude))
        }

        /**
         * Points are added in list order, so the line follows the route as stored. The width comes
         * from the mapPolylineWidth dimension resource.
         */
        fun createPolyline(context: Context, facet: List<LatLngModel>, color: Int): PolylineOptions {
            val polylineOptions = PolylineOptions()
            facet.forEach { latlng ->
                polylineOptions.add(LatLng(latlng.latitude, latlng.longitude))
            }
            return polylineOptions.color(color)
                .width(context.resources.getDimension(R.dimen.mapPolylineWidth))
                .jointType(JointType.ROUND)
                .startCap(SquareCap()).endCap(SquareCap())
        }

		/**
		 * Latitude bounds are a plain min and max. Longitude is kept as a span from minLon to
		 * maxLon that may cross ±180. Each new longitude outside the span extends whichever end is
		 * reached by the shorter eastward or westward distance. A NaN minLon marks that no point
		 * has been seen yet.
		 */
		fun cameraUpdateForBounds(
			pixelsX: Int,
			pixelsY: Int,
			points: List<LatLngModel>
		): CameraUpdate {
			var minLat: Double = Double.POSITIVE_INFINITY
			var maxLat: Double = Double.NEGATIVE_INFINITY
			var minLon: Double = Double.NaN
			var maxLon: Double = Double.NaN
			for (coord in points) {
				val point = LatLng(coord.latitude, coord.longitude)
				minLat = min(minLat, point.latitude)
				maxLat = max(maxLat, point.latitude)
				val lng = point.longitude
				if (minLon.isNaN()) {
					minLon = lng
					maxLon = lng
				} else {
					// The test checks whether lng is already inside the span, with the wrapped
					// case minLon > maxLon handled by the OR form. For example, with a span of
					// 170..170 and lng = -170: path1 = (170 + 170 + 360) mod 360 = 340 and path2 =
					// (-170 - 170 + 360) mod 360 = 20. So maxLon becomes -170, and the span now
					// crosses the antimeridian.
					if (if (minLon <= maxLon) minLon <= lng && lng <= maxLon else minLon <= lng || lng <= maxLon) continue
					// already one continuous span, or extend it to adjacent values
					val path1 = (minLon - lng + 360).mod(360.0)
					val path2 = (lng - maxLon + 360).mod(360.0)
					if (path1 < path2) {
						minLon = lng
					} else {
						maxLon = lng
					}
				}
			}
			// An empty point list leaves minLon as NaN, so check throws IllegalStateException
			// rather than building bounds from infinities.
			check(!minLon.isNaN()) { "no included points" }
			val sw = LatLng(minLat, minLon)
			val ne = LatLng(maxLat, maxLon)
			val latLngBounds = LatLngBounds(sw, ne)
            // With a map height of 800 px the padding is 80 px on each edge.
            val padding = pixelsY * 0.1 // offset from the edges: 10% of the map height
            return CameraUpdateFactory.newLatLngBounds(
				latLngBounds, pixelsX, pixelsY, padding.toInt()
			)
		}

        /**
         * Swaps the map for the image view and fades the image to full opacity over 300 ms. Glide
         * shows the placeholder drawable until model.image has loaded.
         */
        @JvmStatic fun loadThumbnail(bind: GaitPostBinding, model: GaitPostModel) {
            bind.map.visibility = View.GONE
            bind.image.visibility = View.VISIBLE
            bind.image.animate().setDuration(300).alpha(1f).start()
            val appContext = bind.context
            val options = Glide.with(appContext)
            options.load(model.image).placeholder(R.drawable.placeholder_gait_post)
                .into(bind.image)
        }
    }
}
