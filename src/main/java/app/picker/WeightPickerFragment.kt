/*
 * Weight dialog whose title, initial value, min, max and starting unit come from the fragment
 * arguments. Min, max and the initial value are read as metric and converted for display when
 * pounds are chosen. The dialog uses three number pickers: the pair's first part, the pair's
 * second part and the unit. Every picker change re-limits the first two so the selection stays
 * within min and max in the shown unit. OK always reports the weight in kg along with the chosen
 * unit; the negative button and cancelling call onCancel.
 */
package app.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import conversion.convertWeight
import app.numbers.toPointPair
import app.units.UnitSystem
import onboarding.profile.WeightPickerCallback
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker.NumberPicker

class WeightPickerFragment(
    callback: WeightPickerCallback
) : BaseDialogFragment() {

    private val listener: WeightPickListener = callback

    /**
     * Each code is both the unit picker's position and the int expected under ARG_SYSTEM.
     */
    enum class WeightUnit(val code: Int, @StringRes val labelRes: Int) {
        KG(0, R.string.unit_kilogram),
        LBS(1, R.string.unit_pound),
    }

    interface WeightPickListener {
        fun onWeightPicked(kg: Float, unit: WeightUnit)
        fun onCancel()
    }

    /**
     * requireArguments throws if the fragment is shown without arguments. Missing float keys read
     * as 0 and a missing title reads as null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return WeightPickerAlertDialog(
            requireActivity(), listener,
            args.getFloat(ARG_INITIAL), args.getFloat(ARG_MIN), args.getFloat(ARG_MAX),
            args.getString(ARG_TITLE), args.getInt(ARG_SYSTEM)
        )
    }

    private class WeightPickerAlertDialog(
        context: FragmentActivity,
        private val listener: WeightPickListener,
        var value: Float,
        val min: Float,
        val max: Float,
        title: String?,
        units: Int
    ) : AlertDialog(context, R.style.AlertTheme),
        DialogInterface.OnClickListener {
        private val valuePicker: NumberPicker
        private val decimalPicker: NumberPicker
        private val unitPicker: NumberPicker

        /**
         * Recomputes the picker limits from the current selection, with all bounds expressed in
         * the displayed unit. The second picker may only go below 9 at the top, or above 0 at the
         * bottom, when the first picker sits on the max or min whole value.
         */
        private fun updateRanges() {
            val metric = UnitSystem.METRIC
            val imperial = UnitSystem.IMPERIAL
            val pounds = unitPicker.value == WeightUnit.LBS.code
            val startInKg = valuePicker.value.toFloat() + (decimalPicker.value.toFloat()).div(10)
            val startKgValues = if (pounds) startInKg.convertWeight(imperial, metric) else startInKg

            val dummyKgPair = if (pounds) min.convertWeight(metric, imperial).toPointPair()
                    else min.toPointPair()
            val dummyKgPair2 = if (pounds) max.convertWeight(metric, imperial).toPointPair()
                    else max.toPointPair()
            val dummyKgPair3 = if (pounds) startKgValues.convertWeight(metric, imperial).toPointPair()
            else startKgValues.toPointPair()

            valuePicker.minValue = dummyKgPair.first
            // The full 0..9 range applies only when the current value is strictly above the
            // minimum's first part; otherwise the floor is the minimum's second part.
            if (dummyKgPair3.first - dummyKgPair.first > 0) {
                decimalPicker.minValue = 0
            } else {
                decimalPicker.minValue = dummyKgPair.second
            }
            valuePicker.maxValue = dummyKgPair2.first
            decimalPicker.maxValue = if (dummyKgPair2.first - dummyKgPair3.first > 0) 9 else dummyKgPair2.second
        }

        /**
         * Dismisses the dialog before reporting. A pounds reading is converted from imperial to
         * metric, so listener always receives kg. An unknown unit position returns without calling
         * the listener.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    dismiss()
                    val unit = when (unitPicker.value) {
                        WeightUnit.KG.code -> WeightUnit.KG
                        WeightUnit.LBS.code -> WeightUnit.LBS
                        else -> return
                    }
                    val kg: Float = valuePicker.value.toFloat() + decimalPicker.value.toFloat().div(10)
                    val amount = if (unit == WeightUnit.KG) kg else kg.convertWeight(UnitSystem.IMPERIAL, UnitSystem.METRIC)
                    listener.onWeightPicked(amount, unit)
                }
                DialogInterface.BUTTON_NEGATIVE -> cancel()
            }
        }

        /**
         * Runs for the negative button and for any other cancel of the dialog, so listener hears
         * every cancellation exactly through this path.
         */
        override fun cancel() {
            super.cancel()
            listener.onCancel()
        }

        init {
            val picker = LayoutInflater.from(context).inflate(R.layout.dialog_item_picker, null)
            setView(picker)
            setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.alert_action_ok), this)
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.alert_action_no), this)

            val textTitle = picker.findViewById<TextView>(R.id.textviewTitle)!!
            textTitle.text = title
            val min: Float; val max:Float
            // From here on, the local min and max and this.value are in the display unit; the min
            // and max properties stay metric for later conversions.
            if (units == WeightUnit.LBS.code) {
                this.value = this.value.convertWeight(UnitSystem.METRIC, UnitSystem.IMPERIAL)
                min = this.min.convertWeight(UnitSystem.METRIC, UnitSystem.IMPERIAL)
                max = this.max.convertWeight(UnitSystem.METRIC, UnitSystem.IMPERIAL)
            } else {
                min = this.min
                max = this.max
            }
            valuePicker = picker.findViewById<NumberPicker>(R.id.itemPicker1)!!
            decimalPicker = picker.findViewById<NumberPicker>(R.id.itemPicker2)!!
            val startPair = this.value.toPointPair()
            val minPair = min.toPointPair()
            val maxPair = max.toPointPair()
            valuePicker.minValue = minPair.first
            // For example, with a min pair of (30,5), a start pair of (30,7) and a max pair of
            // (200,0), the first picker spans 30..200. The second spans 5..9, because the start
            // equals the min's first part and lies below the max's.
            if (startPair.first - minPair.first > 0) {
                decimalPicker.minValue = 0
            } else {
                decimalPicker.minValue = minPair.second
            }
            valuePicker.maxValue = maxPair.first
            decimalPicker.maxValue = if (maxPair.first - startPair.first > 0) 9 else maxPair.second
            valuePicker.value = startPair.first
            decimalPicker.value = startPair.second


            unitPicker = picker.findViewById<NumberPicker>(R.id.itemPickerMeasurement)!!
            val items = WeightUnit.values()
            if (items.size > 1) {
                items.sortWith(ItemComparator())
            }
            valuePicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ ->
                updateRanges()
            })
            decimalPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, _, _ ->
                updateRanges()
            })
            // On a real unit switch, the shown number is converted into the new unit. The first
            // picker's bounds are rebuilt from the metric min and max, and the second picker is
            // opened to 0..9 so the converted tenths can be set. updateRanges then narrows both
            // again.
            unitPicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, oldVal, newVal ->
                if (oldVal != newVal) {
                    val toPounds = newVal == WeightUnit.LBS.code
                    val shown = valuePicker.value.toFloat() + decimalPicker.value.toFloat().div(10)
                    val converted = if (toPounds) shown.convertWeight(UnitSystem.METRIC, UnitSystem.IMPERIAL)
                            else shown.convertWeight(UnitSystem.IMPERIAL, UnitSystem.METRIC)
                    val kgMin = this@WeightPickerAlertDialog.min
                    val kgMax = this@WeightPickerAlertDialog.max
                    val newMin = if (toPounds) kgMin.convertWeight(UnitSystem.METRIC, UnitSystem.IMPERIAL) else kgMin
                    val newMax = if (toPounds) kgMax.convertWeight(UnitSystem.METRIC, UnitSystem.IMPERIAL) else kgMax
                    val convertedPair = converted.toPointPair()
                    valuePicker.minValue = newMin.toPointPair().first
                    valuePicker.maxValue = newMax.toPointPair().first
                    valuePicker.value = convertedPair.first
                    decimalPicker.minValue = 0
                    decimalPicker.maxValue = 9
                    decimalPicker.value = convertedPair.second
                }
                updateRanges()
            })
            unitPicker.minValue = 0
            // Labels follow the sorted items array, one per picker position from 0 to size - 1.
            unitPicker.maxValue = items.size - 1
            val labels = items.map { this.context.resources.getString(it.labelRes) }.toTypedArray()

            unitPicker.displayedValues = labels
            unitPicker.value = units
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class's toString, so callers must use these exact constants
         * when filling the arguments Bundle.
         */
        val ARG_TITLE = WeightPickerFragment::class.java.toString() + ".title"
        val ARG_INITIAL = WeightPickerFragment::class.java.toString() + ".initial"
        val ARG_MIN = WeightPickerFragment::class.java.toString() + ".min"
        val ARG_MAX = WeightPickerFragment::class.java.toString() + ".max"
        val ARG_SYSTEM = WeightPickerFragment::class.java.toString() + ".system"
    }
}
