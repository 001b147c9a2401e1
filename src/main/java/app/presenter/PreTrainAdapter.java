/*
 * Shows the pre-training list in a RecyclerView, with two row kinds: header rows and exercise
 * rows. View types come from each item's class, onCreateViewHolder inflates and checks the
 * matching layout, and onBindViewHolder fills it in. Exercise images come from the view itself for
 * local URIs and from Glide for any other URI, with the shared placeholder shown while Glide
 * loads. Durations are turned into minute and second plural strings.
 */
package app.presenter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.viewbinding.ConstraintTextPairBinding;
import app.viewbinding.PreTrainItemExerciseBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

import w8.MathUtils;

public final class PreTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The items are read by position in getItemCount, getItemViewType and onBindViewHolder.
   */
  public final ListItem[] items;

  public final RequestManager imageManager;

  /**
   * One drawable is shared by every exercise row as the Glide placeholder.
   */
  public final Drawable placeholder;

  public PreTrainAdapter(
      ListItem[] galnoNiaItems,
      RequestManager imageManager,
      Drawable placeholder
  ) {
    super();

    this.items = galnoNiaItems;
    this.imageManager = imageManager;
    this.placeholder = placeholder;
  }

  @Override
  public final int getItemCount() {
    return this.items.length;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type 0 is a HeaderItem; every other item, including an ExerciseItem, gets type 1, so
    // onCreateViewHolder treats it as an exercise row.
    return this.items[position] instanceof HeaderItem ? 0 : 1;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // missingId begins as the title id, so if the repeats view exists but the title does not, the
    // exception still names the title.
    int missingId = R.id.pretrainItemTextTitle;

    View itemView;
    if (viewType == 0) {
      itemView = inflater.inflate(R.layout.practice_pre_item_header, parent, false);
      // Both the repeats view and the title view are required; the first one missing decides the
      // id named in the exception.
      TextView repeatsView = (TextView) ViewBindings.findChildViewById(itemView, R.id.pretrainItemTextRepeats);

      if (repeatsView != null) {
        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.pretrainItemTextTitle);

        if (titleView != null) {
          ConstraintLayout root = (ConstraintLayout) itemView;
          ConstraintTextPairBinding binding = new ConstraintTextPairBinding(root, repeatsView, titleView);
          return new PreTrainAdapter.HeaderViewHolder(binding);
        }
      } else {
        missingId = R.id.pretrainItemTextRepeats;
      }

      // This is reached only when a required header child was not found.
      throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    } else {
      // The image, duration and title are checked in that order, and missingId is set to the first
      // one missing; the title case keeps the starting value.
      itemView = inflater.inflate(R.layout.practice_pre_item_exercise, parent, false);
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.pretrainItemImage);

      if (imageView != null) {
        TextView durationView = (TextView) ViewBindings.findChildViewById(itemView, R.id.pretrainItemTextDuration);

        if (durationView != null) {
          TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.pretrainItemTextTitle);

          if (titleView != null) {
            ConstraintLayout root = (ConstraintLayout) itemView;
            PreTrainItemExerciseBinding binding = new PreTrainItemExerciseBinding(root, imageView, durationView, titleView);
            RequestManager manager = this.imageManager;
            // The holder keeps the adapter's RequestManager so that binding can start Glide loads
            // through it.
            return new PreTrainAdapter.ExerciseViewHolder(binding, manager);
          }
        } else {
          missingId = R.id.pretrainItemTextDuration;
        }
      } else {
        missingId = R.id.pretrainItemImage;
      }

      throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ListItem item = this.items[position];

    if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
      // The item is checked against the holder's kind; if they do not match, the row is left
      // untouched.
      HeaderItem headerItem = item instanceof HeaderItem ? (HeaderItem) item : null;
      if (headerItem != null) {
        ((TextView) headerHolder.binding.divider).setText(headerItem.title);
        headerHolder.binding.title
                .setText(headerItem.times);
      }
    } else if (holder instanceof ExerciseViewHolder) {
      ExerciseViewHolder viewHolder = (ExerciseViewHolder) holder;
      Drawable placeholder = this.placeholder;
      ExerciseItem exerciseItem = item instanceof ExerciseItem ? (ExerciseItem) item : null;
      if (exerciseItem != null) {
        Uri imageUri = exerciseItem.imageUri;
        // getScheme returns null for a URI with no scheme. TextUtils.equals then gives false for
        // all three checks, so such a URI goes to Glide.
        String scheme = imageUri.getScheme();

        // Local resource, content and file URIs are set directly; anything else is loaded through Glide.
        boolean localUri;
        // For example, a "content" or "file" URI is set straight on the ImageView, while an
        // "https" URI is loaded through Glide.
        if (!TextUtils.equals(scheme, "android.resource") && !TextUtils.equals(scheme, "content") && !TextUtils.equals(scheme, "file")) {
          localUri = false;
        } else {
          localUri = true;
        }
        if (localUri) {
          ImageView imageView = (ImageView) viewHolder.binding.pretrainItemImage;
          Uri exerciseItemImageUri = exerciseItem.imageUri;
          // Local URIs are set without any placeholder or crop.
          imageView.setImageURI(exerciseItemImageUri);
        } else {
          RequestManager localRequestManager = viewHolder.imageManager;
          Uri exerciseItemImageUri = exerciseItem.imageUri;

          RequestBuilder<Drawable> localRequestBuilder = localRequestManager.asDrawable()
                  .load(exerciseItemImageUri);

          localRequestBuilder = localRequestBuilder.centerCrop();
          localRequestBuilder = localRequestBuilder.placeholder(placeholder);

          // circleCrop is applied after centerCrop and the placeholder, and the request then loads
          // into the same image view.
          localRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().circleCrop())
                  .into((ImageView) viewHolder.binding.pretrainItemImage);
        }

        viewHolder.binding.pretrainItemTextTitle.setText(exerciseItem.title);
        // The first value of the pair is shown with the minutes plural and the second with the
        // seconds plural.
        kotlin.Pair pair = MathUtils.splitTime(exerciseItem.durationSeconds);
        String exerciseDuration;

        // With no minutes, only the seconds text is shown; for example, a pair of (0, 45) gives
        // the seconds plural formatted with 45.
        if (((Number) pair.getFirst()).intValue() == 0) {
          String secondsFormat = MathUtils.getResources(viewHolder.binding).getQuantityString(R.plurals.seconds, ((Number) pair.getSecond()).intValue());
          exerciseDuration = String.format(secondsFormat, new Object[]{pair.getSecond()});
        } else {
          String seconds;

          // Zero seconds leaves the seconds text empty. For example, (2, 0) gives the minutes text
          // followed by a single space.
          if (((Number) pair.getSecond()).intValue() > 0) {
            String secondsFormat = MathUtils.getResources(viewHolder.binding).getQuantityString(R.plurals.seconds, ((Number) pair.getSecond()).intValue());
            seconds = String.format(secondsFormat, new Object[]{pair.getSecond()});
          } else {
            seconds = "";
          }

          String minutes = MathUtils.getResources(viewHolder.binding).getQuantityString(R.plurals.minutes, ((Number) pair.getFirst()).intValue());
          // Arrays.copyOf makes a one-element argument array that holds only the minute count.
          minutes = String.format(minutes, Arrays.copyOf(new Object[]{pair.getFirst()}, 1));
          exerciseDuration = minutes + ' ' + seconds;
        }

        viewHolder.binding.pretrainItemTextDuration.setText(exerciseDuration);
      }
    }
  }

  /**
   * Wraps the header binding, whose root is the item view.
   */
  public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintTextPairBinding binding;

    public HeaderViewHolder(ConstraintTextPairBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Holds the exercise row binding and the RequestManager used for its non-local images.
   */
  public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {

    public final PreTrainItemExerciseBinding binding;

    public final RequestManager imageManager;

    public ExerciseViewHolder(
        PreTrainItemExerciseBinding binding,
        RequestManager imageManager
    ) {
      super(binding.getRoot());

      this.binding = binding;
      this.imageManager = imageManager;
    }
  }
}
