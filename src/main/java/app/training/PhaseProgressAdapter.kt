/*
 * Binds a list of phase progress configs into circular progress views inside a RecyclerView.
 * RecyclerView calls the payload overload of onBindViewHolder, so all binding happens there and
 * the two-argument overload stays empty. A present payload replaces the stored item, letting
 * partial updates push a fresh config without touching items. Colours come from theme attributes,
 * and the animation length scales with the goal value.
 */
package app.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import utils.ContextUtils as MathUtils
import verv.health.fitness.workout.weight.loss.databinding.CircularProgessItemBinding

class PhaseProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<PhaseProgressConfig>  = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CircularProgessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as ViewHolder
        // Only the first payload is used, and it must be a PhaseProgressConfig or the cast throws
        // ClassCastException.
        val item = if (payloads.isEmpty()) items[position] else payloads[0] as PhaseProgressConfig

        with(viewHolder.binding.progressBar) {
            setContent(
                item.value,
                item.units,
                item.gaitInterval.titleRes?.let { resources.getString(it) },
                item.gaitInterval.workoutIconRes?.let {
                    resources.getDrawable(
                        it,
                        context.theme
                    )
                },
                item.units == null && item.gaitInterval.workoutIconRes == null &&
                        item.gaitInterval.titleRes == null
            )


            // Both gradient ends and the track colour are theme attributes, resolved against this
            // view's context.
            val endColor = MathUtils.resolveColor(context, item.gaitInterval.progressEndAttr)
            val startColor = MathUtils.resolveColor(context, item.gaitInterval.progressStartAttr)
            val trackColor = MathUtils.resolveColor(context, item.progressColorDefault)

            setStartColor(startColor)
            setEndColor(endColor)
            applyGradient(startColor, endColor)
            setTrackColor(trackColor)

            // A null fastUpdate is treated like false and picks the second code.
            val animationType = if (item.fastUpdate == true) {
                3
            } else {
                1
            }
            // A goalValue of 30 gives a full-circle duration of 30000.
            setFullCircleAnimationDuration(item.goalValue * 1000) // convert to ms
            // When progress is null, setProgress is not called for this bind.
            item.progress?.let { setProgress(it.toFloat(), animationType) }
        }
    }

    class ViewHolder (val binding: CircularProgessItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
