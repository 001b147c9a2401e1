/*
 * RecyclerView adapter for the profile's activity log cards. Each LogEntry in the nullable entries
 * array fills one profile_log_card row: its texts and icon go into the CardBinding views. A card
 * click hands the adapter's ActivityTypeListener and the entry to a ContentClickListener.
 * onCreateViewHolder checks the layout for every required child before building the binding, so a
 * layout missing a view fails when the holder is created, not when it is bound.
 */
package app.profile;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.ArraysKt;
import app.music.catalog.ContentClickListener;
import app.viewbinding.CardBinding;
import gait.model.WorkoutCategory;
import verv.health.fitness.workout.weight.loss.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LogAdapter extends RecyclerView.Adapter
{
  public final ActivityTypeListener listener;
  /**
   * Null until it is set, and a null array means an empty list. After replacing it, the adapter
   * must be notified.
   */
  public LogEntry[] entries;

  public LogAdapter(WorkoutTypeClickHandler listener)
  {
    this.listener = listener;
  }


  @Override
  public final int getItemCount()
  {
    LogEntry[] nullLogs = entries;
    // Example: a null array gives 0 rows, and an array of four entries gives 4.
    return nullLogs != null ? nullLogs.length : 0;
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
  {
    LogViewHolder logViewHolder = (LogViewHolder) viewHolder;
    LogEntry[] logs = entries;
    if(logs != null)
    {
      // getOrNull returns null for an index outside the array, so such a position is left unbound
      // instead of throwing. A null element in the array is treated the same way.
      LogEntry logEntry = (LogEntry) ArraysKt.getOrNull(logs, i);
      if(logEntry == null)
      {
        return;
      }
      ActivityTypeListener activityTypeListener = LogAdapter.this.listener;
      CardBinding viewBinding = logViewHolder.binding;
      // Fields are not mapped to views by name. descriptionValue goes to durationView,
      // activityName to footer, descriptionTitle to subtitleView, and styledValue (the spannable
      // text) to titleView.
      TextView textView = (TextView) viewBinding.durationView;
      textView.setText(logEntry.descriptionValue);
      TextView textView2 = (TextView) viewBinding.footer;
      textView2.setText(logEntry.activityName);
      TextView textView3 = (TextView) viewBinding.subtitleView;
      textView3.setText(logEntry.descriptionTitle);
      TextView textView4 = (TextView) viewBinding.titleView;
      textView4.setText(logEntry.styledValue);
      ImageView imageView = (ImageView) viewBinding.image;
      imageView.setImageResource(logEntry.iconRes);
      ConstraintLayout constraintLayout = (ConstraintLayout) viewBinding.container;
      // The click listener is rebuilt on every bind so that a recycled card reports the entry it
      // now shows.
      constraintLayout.setOnClickListener(new ContentClickListener(17, activityTypeListener, logEntry));
    }
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType)
  {
    View inflate =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_log_card, parent, false);
    // i2 always holds the ID currently being checked. When a lookup fails, control falls out of
    // the nested checks with i2 unchanged, so the exception below names exactly the missing view.
    int i2 = R.id.calories;
    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
    if(textView != null)
    {
      i2 = R.id.descriptionTitle;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
      if(textView2 != null)
      {
        i2 = R.id.descriptionValue;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
        if(textView3 != null)
        {
          // linkToWorkouts, and titleDivider below, only have to exist; neither is kept in the
          // binding.
          i2 = R.id.linkToWorkouts;
          if(ViewBindings.findChildViewById(inflate, i2) != null)
          {
            i2 = R.id.logType;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if(textView4 != null)
            {
              i2 = R.id.logTypeIcon;
              ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
              if(imageView != null)
              {
                i2 = R.id.titleDivider;
                if(ViewBindings.findChildViewById(inflate, i2) != null)
                {
                  // The root must be a ConstraintLayout. The views handed over are calories,
                  // descriptionTitle, descriptionValue, logType and logTypeIcon, in that order.
                  LogViewHolder logViewHolder =new LogViewHolder(
                      new CardBinding((ConstraintLayout)inflate, textView, textView2, textView3, textView4, imageView));
                  return logViewHolder;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the ID into its full
    // resource name for the message.
    String resourceName = inflate.getResources().getResourceName(i2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

 public interface ActivityTypeListener
{
 void onActivityTypeSelected(WorkoutCategory type);
}


  /**
   * Immutable data for one log card. activityType is not shown on the card, but it travels with
   * the entry that the click listener receives.
   */
  public static final class LogEntry
  {
    public final int iconRes;
    public final String descriptionValue;
    public final String descriptionTitle;
    public final String activityName;
    public final Spannable styledValue;
    public final WorkoutCategory activityType;

    public LogEntry(int i, String descriptionValue, String descriptionTitle, String name, SpannableString spannableString, WorkoutCategory type)
    {
      this.iconRes = i;
      this.descriptionValue = descriptionValue;
      this.descriptionTitle = descriptionTitle;
      this.activityName = name;
      this.styledValue = spannableString;
      this.activityType = type;
    }
  }

  public static final class LogViewHolder extends RecyclerView.ViewHolder
  {
    public static final int $stable= 0;
    /**
     * Every row uses view type 0, because the adapter does not override getItemViewType.
     */
    public static final int viewType = 0;
    public final CardBinding binding;

    public LogViewHolder(CardBinding binding)
    {
      // The binding's container must be a ConstraintLayout, and it becomes the holder's itemView.
      super((ConstraintLayout) binding.container);
      this.binding = binding;
    }
  }
}
