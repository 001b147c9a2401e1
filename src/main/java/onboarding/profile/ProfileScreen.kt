/*
 * Runs the onboarding profile screen. Click listeners on the birthday and height views open
 * pickers, and the chosen values return through callbacks to the presenter, which is held as the
 * listener. Weight pickers are fragments whose arguments carry the initial value, the bounds, the
 * unit code and the resolved title. They are added through the activity's fragment manager. Any
 * failure while showing a dialog goes to the error reporter and does not propagate.
 */
package onboarding.profile

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.extensions.context
import reporting.ErrorReporter
import app.mvp.AppViewAccessor
import app.mvp.BasePresenter
import app.picker.BaseDialogFragment
import app.picker.MeasureDialogFragment
import app.picker.WeightPickerFragment
import app.units.UnitSystem

class ProfileScreen(presenter: OnboardingProfilePresenter, viewAccessor: AppViewAccessor) : BasePresenter<ProfileBinding>(viewAccessor, StepProfileBindingInflater.INSTANCE) {

    /**
     * The presenter is typed as this listener, so picker results reach it without a separate
     * reference.
     */
    @JvmField val listener: ProfileScreenListener = presenter
    @JvmField var defaultAge = 33
    @JvmField var defaultHeight = 165.0f
    @JvmField var defaultWeight = 70.0f
    @JvmField var defaultWeightGoal = 65.0f
    /**
     * Its code is the unit argument passed to every weight picker opened by showNumberPicker.
     */
    @JvmField var unitSystem = WeightPickerFragment.WeightUnit.KG
    @JvmField var heightUnit = MeasureDialogFragment.DistanceUnit.CM

    override fun onViewCreated(viewBinding: ProfileBinding) {
        // Both views get their own ProfileClickListener, told apart only by the final integer.
        viewBinding.birthday.setOnClickListener(ProfileClickListener(this, viewBinding, 0))
        viewBinding.height.setOnClickListener(ProfileClickListener(this, viewBinding, 1))
    }

    /**
     * The title resource is resolved through the binding's context, and both callbacks are
     * wrapped, together with this screen, in a WeightPickerCallback.
     */
    fun showNumberPicker(viewBinding: ProfileBinding, @StringRes title: Int, oldValue: Float, min: Float, max: Float, callback: (Float, UnitSystem) -> Unit, cancelCallback: () -> Unit) {
        val weightPickerFragment = WeightPickerFragment(WeightPickerCallback(callback, this, cancelCallback)).apply {
            arguments = Bundle().apply {
                putFloat(WeightPickerFragment.ARG_INITIAL, oldValue)
                putFloat(WeightPickerFragment.ARG_MIN, min)
                putFloat(WeightPickerFragment.ARG_MAX, max)
                putInt(WeightPickerFragment.ARG_SYSTEM, unitSystem.code)
                putString(WeightPickerFragment.ARG_TITLE, viewBinding.context.getString(title))
            }
        }
        showDialog(weightPickerFragment)
    }

    fun showDialog(dialog: BaseDialogFragment) {
        // A dialog that already carries a tag is skipped rather than added again.
        if (dialog.tag != null) {
            return
        }
        try {
            // A non-FragmentActivity makes this cast throw, and that exception, like any from the
            // transaction, is caught and reported below.
            val activity = viewAccessor.activity as FragmentActivity
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // With container id 0 the dialog is placed in no view and shows in its own window.
            fragmentTransaction.add(0, dialog, null)
            fragmentTransaction.commit()
        } catch (exception: Exception) {
            ErrorReporter.report(exception)
        }

    }

    interface ProfileScreenListener {

        fun onHeightChanged(height: Float, heightUnit: UnitSystem)

        fun onGenderSelected(field: ProfileField)

        fun onActivityLevelSelected(field: ProfileField)

        fun onGoalSelected(field: ProfileField)

        fun onWeightChanged(weight: Float, weightUnit: UnitSystem)

        fun onBirthdayChanged(year: Int)

        fun onWeightGoalChanged(weightGoal: Float, weightGoalUnit: UnitSystem)

    }

    companion object {
        /** The weight pickers' opening as the Java click listeners call it, with the screen first. */
        @JvmStatic
        fun showNumberPicker(screen: ProfileScreen, viewBinding: ProfileBinding, @StringRes title: Int, oldValue: Float, min: Float, max: Float, callback: (Float, UnitSystem) -> Unit, cancelCallback: () -> Unit) =
            screen.showNumberPicker(viewBinding, title, oldValue, min, max, callback, cancelCallback)
    }
}
