/*
 * Shows a length picker dialog with a whole-number wheel, a sub-unit wheel and a unit wheel, and
 * reports the chosen length to a MeasureListener. The fragment reads the initial value, range,
 * title and unit system from its arguments and builds a MeasurePickerDialog. The dialog's
 * companion helpers split a metric value into feet and inches or into whole units and tenths to
 * fill the wheels. Switching the unit wheel rebuilds a metric value from the old wheels and
 * re-splits it for the new unit. OK converts the wheels back to a metric value before calling
 * onValueSelected.
 */
package app.picker

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import conversion.GdprEventNames
import app.format.NumberFormats.formatNumber
import app.units.UnitSystem
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker.NumberPicker
import java.util.ArrayList

class MeasureDialogFragment(listener: MeasureListener) : BaseDialogFragment() {
    private val listener: MeasureListener = listener

    /**
     * unitCode is both the position of the unit on the unit wheel and the system number passed in
     * the arguments, where 1 selects the feet-and-inches split.
     */
    enum class DistanceUnit(@JvmField val unitCode: Int, @param:StringRes val labelRes: Int, maxSubunit: Int) {
        CM(0, R.string.unit_centimeter, 9),
        INCH(1, R.string.unit_inch, 11)
    }

    interface MeasureListener {
        fun onCancel()
        fun onValueSelected(value: Float, unit: DistanceUnit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the fragment has no arguments, so callers must set the
        // companion keys before showing it.
        val args = requireArguments()
        val activity = requireActivity()
        return MeasurePickerDialog(
            activity,
            listener,
            args.getFloat(INITIAL_VALUE_KEY),
            args.getInt(MIN_VALUE_KEY),
            args.getInt(MAX_VALUE_KEY),
            args.getString(TITLE_KEY),
            args.getInt(SYSTEM_KEY)
        )
    }

    class MeasurePickerDialog constructor(
        activity: FragmentActivity,
        private val listener: MeasureListener,
        initialValue: Float,
        minVal: Int,
        maxVal: Int,
        title: String?,
        system: Int
    ) : AlertDialog(activity, R.style.AlertTheme), DialogInterface.OnClickListener {
        private val primaryPicker: NumberPicker
        private val inchPicker: NumberPicker
        private val unitPicker: NumberPicker

        /**
         * The negative button routes here as well, so listener.onCancel runs after the dialog is
         * cancelled.
         */
        override fun cancel() {
            super.cancel()
            listener.onCancel()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> cancel()
                DialogInterface.BUTTON_POSITIVE -> {
                    // If the wheel value matches no unit code, the dialog still closes but no
                    // value is reported.
                    dismiss()
                    val selectedUnit = DistanceUnit.values().firstOrNull {
                        it.unitCode == unitPicker.value
                    } ?: return
                    // Both branches yield a metric value. For inches, feet * 12 + inches is
                    // converted from imperial, so 5 and 10 give 70 inches before conversion. For
                    // centimetres the value is whole plus tenths, so 170 and 5 give 170.5. The
                    // selected unit is passed alongside.
                    val distance = if (selectedUnit == DistanceUnit.INCH) {
                        GdprEventNames.convert(
                            (primaryPicker.value * 12 + inchPicker.value).toFloat(),
                            UnitSystem.IMPERIAL,
                            UnitSystem.METRIC
                        )
                    } else {
                        primaryPicker.value.toFloat() + inchPicker.value.toFloat() / 10
                    }
                    listener.onValueSelected(distance, selectedUnit)
                }
            }
        }

        companion object {
            private const val DEFAULT_VALUE = 0

            private fun splitValue(systemUnits: Int, floatDistance: Float): Pair<Int, Int> {
                // For system 1 the metric value is converted to total inches and split into feet
                // and leftover inches, both truncated, so 70.9 inches gives (5, 10).
                return if (systemUnits == 1) {
                    val totalInches = GdprEventNames.convert(
                        floatDistance,
                        UnitSystem.METRIC,
                        UnitSystem.IMPERIAL
                    )
                    val primary = (totalInches / 12).toInt()
                    val secondary = (totalInches - primary * 12).toInt()
                    Pair(primary, secondary)
                } else {
                    // Other systems format the value with ',' as the decimal separator and split
                    // there. A formatted "170,5" gives (170, 5), and a string without a fraction
                    // gives a second part of 0.
                    val parts = TextUtils.split(
                        formatNumber(floatDistance, true, ","),
                        ","
                    )
                    val decimalDigits = if (parts.size > 1) parts[1].toInt() else DEFAULT_VALUE
                    val primary = if (parts.isNotEmpty()) parts[0].toInt() else DEFAULT_VALUE
                    Pair(primary, decimalDigits)
                }
            }

            /**
             * Only the first part of each split is used, so the primary wheel spans the whole feet
             * or whole units of the metric minVal..maxVal range and starts at those of curValue.
             */
            fun configureRanges(dst: NumberPicker, sys: Int, minVal: Float, maxVal: Float, curValue: Float) {
                val currentParts = splitValue(sys, curValue)
                val minParts = splitValue(sys, minVal)
                val maxParts = splitValue(sys, maxVal)
                dst.minValue = minParts.first
                dst.maxValue = maxParts.first
                dst.value = currentParts.first
            }

            /**
             * The sub-unit wheel always spans 0..11 inches or 0..9 tenths, whatever the overall
             * range, and starts at curValue's second part.
             */
            fun configureMeasurementPicker(dst: NumberPicker, sys: Int, curValue: Float) {
                val parts = splitValue(sys, curValue)
                dst.minValue = DEFAULT_VALUE
                dst.maxValue = if (sys == 1) 11 else 9
                dst.value = parts.second
            }
        }

        init {
            // Inflated without a parent because the AlertDialog hosts the view through setView.
            @SuppressLint("InflateParams") val view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_item_picker,
                null
            )
            setView(view)
            // Both buttons call back into onClick with their own which value.
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity.getString(R.string.alert_action_ok),
                this
            )
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                activity.getString(R.string.alert_action_no),
                this
            )
            (view.findViewById<View>(R.id.textviewTitle) as TextView).text = title
            primaryPicker = view.findViewById<View>(R.id.itemPicker1) as NumberPicker
            // The int min and max and the float initial value are all read as metric values and
            // split in the starting system.
            configureRanges(primaryPicker, system, minVal.toFloat(), maxVal.toFloat(), initialValue)
            inchPicker = view.findViewById<View>(R.id.itemPicker2) as NumberPicker
            configureMeasurementPicker(inchPicker, system, initialValue)
            unitPicker = view.findViewById<View>(R.id.itemPickerMeasurement) as NumberPicker
            val units = DistanceUnit.values()
            // Sorting by unitCode makes each wheel position equal the code of the unit whose label
            // is shown there, which onClick and the change listener rely on.
            units.sortBy { it.unitCode }
            unitPicker.setOnValueChangedListener { _: NumberPicker, oldVal: Int, newVal: Int ->
                // Keep the entered value when switching between the unit systems
                val currentValue = if (oldVal == 1) {
                    GdprEventNames.convert(
                        (primaryPicker.value * 12 + inchPicker.value).toFloat(),
                        UnitSystem.IMPERIAL,
                        UnitSystem.METRIC
                    )
                } else {
                    primaryPicker.value.toFloat() + inchPicker.value.toFloat() / 10
                }
                // Re-splitting with newVal replaces both wheels' ranges and values, so 5 ft 10 in,
                // once converted to metric, is shown again as the matching whole units and tenths.
                configureRanges(
                    primaryPicker,
                    newVal,
                    minVal.toFloat(),
                    maxVal.toFloat(),
                    currentValue
                )
                configureMeasurementPicker(inchPicker, newVal, currentValue)
            }
            unitPicker.minValue = 0
            unitPicker.maxValue = units.size - 1
            val labels = ArrayList<String>(units.size)
            for (unit in units) {
                labels.add(context.resources.getString(unit.labelRes))
            }
            unitPicker.displayedValues = labels.toTypedArray()
            // The starting system picks the initial wheel position, so it must be a valid
            // unitCode.
            unitPicker.value = system
        }
    }

    companion object {
        @JvmField
        val INITIAL_VALUE_KEY: String = MeasureDialogFragment::class.java.toString() + ".initial"

        @JvmField
        val MIN_VALUE_KEY: String = MeasureDialogFragment::class.java.toString() + ".min"

        @JvmField
        val MAX_VALUE_KEY: String = MeasureDialogFragment::class.java.toString() + ".max"

        @JvmField
        val SYSTEM_KEY: String = MeasureDialogFragment::class.java.toString() + ".system"

        @JvmField
        val TITLE_KEY: String = MeasureDialogFragment::class.java.toString() + ".title"
    }
}
