/*
 * Five-star rating row inflated from a layout whose star_1 to star_5 children must all exist; they
 * are kept in order in stars, each with a click listener built from this bar and that star.
 * onStarClicked passes a star's weight to setRating, which is ignored while enabled is false and
 * otherwise stores the rating, notifies the change listener and animates changed stars.
 * animateStars turns enabled off; MaxRatingReenabler is one thing that turns it back on.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimUtils;
import animation.CompletionListener;

import callbacks.ContentApi;

import kotlin.collections.CollectionsKt;

import app.music.catalog.ContentClickListener;

import app.rating.ui.StarPostAction;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import viewbinding.GaitEventInteractor;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import verv.health.fitness.workout.weight.loss.R;

public final class RtaRatingBar extends LinearLayoutCompat {

  public RtaRatingBar(
      Context context,
      AttributeSet attrs) {

    this(context, attrs, 0);
  }

  public RtaRatingBar(Context context,
      AttributeSet attrs,
      int defStyleAttr) {

    super(context, attrs, defStyleAttr);
    initialize(context, attrs);
  }

  public static final int defaultFlags = 0;

  public GaitEventInteractor binding;
  public int rating;
  public boolean enabled = true;
  public RatingChangeListener changeListener;

  public final ArrayList<RtaStar> stars = new ArrayList<>();

  private void initialize(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.rta_rating_bar, this);

    // Holds the id being looked up, so when a lookup returns null the exception names that first
    // missing star; if star_3 is absent, the message carries star_3's resource name.
    int missingId = R.id.star_1;
    RtaStar star1 = (RtaStar) ViewBindings.findChildViewById(this, R.id.star_1);
    if (star1 != null) {
      missingId = R.id.star_2;
      RtaStar star2 = (RtaStar) ViewBindings.findChildViewById(this, R.id.star_2);
      if (star2 != null) {
        missingId = R.id.star_3;
        RtaStar star3 = (RtaStar) ViewBindings.findChildViewById(this, R.id.star_3);
        if (star3 != null) {
          missingId = R.id.star_4;
          RtaStar star4 = (RtaStar) ViewBindings.findChildViewById(this, R.id.star_4);
          if (star4 != null) {
            missingId = R.id.star_5;
            RtaStar star5 = (RtaStar) ViewBindings.findChildViewById(this, R.id.star_5);
            if (star5 != null) {
              binding = new GaitEventInteractor(this, star1, star2, star3, star4, star5, 2);
              stars.add(star1);
              stars.add((RtaStar) binding.star2);
              stars.add((RtaStar) binding.star3);
              stars.add((RtaStar) binding.star4);
              stars.add((RtaStar) binding.star5);

              for (RtaStar view : stars) {
                view.setOnClickListener(new ContentClickListener(8, this, view));
              }
              return;
            }
          }
        }
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final List<RtaStar> getStars() {
    return CollectionsKt.toList(stars);
  }

  private void setRating(int rating) {
    // Checked before anything else, so while disabled the stored rating, the listener and the
    // stars all stay unchanged, reset included.
    if (!enabled) {
      return;
    }

    this.rating = rating;
    RatingChangeListener listener = changeListener;
    if (listener != null) {
      listener.onRatingChanged(rating);
    }

    // Animate only the stars whose selection state changes
    for (RtaStar star : stars) {
      // Example: stars 1 to 3 are selected and the rating becomes 1; only stars 2 and 3 now differ
      // from weight ≤ 1, so only they animate and star 1 is left alone.
      boolean selected = star.getWeight() <= this.rating;

      if (star.isSelected() != selected) {
        StarPostAction postAction = new StarPostAction(star, selected);

        AnimUtils.applyGravityPivot(star, 17);
        SpringAnimation firstSpring = AnimUtils.createSpring(star, DynamicAnimation.SCALE_X, 2600F, (float) 0.3);
        SpringAnimation secondSpring = AnimUtils.createSpring(star, DynamicAnimation.SCALE_Y, 2600F, (float) 0.3);
        // Each changed star first scales toward 0.8 over 30 ms; the X and Y springs and the post
        // action built with the new selected state are handed to the completion listener.
        AnimUtils.scaleTo(star, (float) 0.8, 30L, 17, new CompletionListener(postAction, firstSpring, secondSpring));
      }
    }
  }

  public final int getRating() {
    return rating;
  }

  // Disables rating and schedules an animation for each star, 200 ms apart
  public final void animateStars() {
    enabled = false;
    int i = 0;
    for (Object item : stars) {
      // Staggered start: with five stars the tasks run at 0, 200, 400, 600 and 800 ms.
      long delay = i * 200L;
      RtaStar star = (RtaStar) item;
      // getHandler() is null until the view is attached to a window, so this must only be called
      // while attached.
      this.getHandler().postDelayed(new ContentApi(i, 2, star, this), delay);
      i++;
    }
  }

  public final void reset() {
    setRating(0);
  }

  @Override
  public final void onDetachedFromWindow() {
    // Dropped on detach so no rating changes reach the old listener afterwards; it must be set
    // again if the bar is reattached.
    changeListener = null;
    super.onDetachedFromWindow();
  }

  public interface RatingChangeListener {
    void onRatingChanged(int rating);
  }

  public final void setChangeListener(RatingChangeListener listener) {
    changeListener = listener;
  }

  public static void onStarClicked(RtaRatingBar ratingBar, RtaStar star) {
    // The new rating is exactly the clicked star's weight, so a star with weight 4 selects the
    // stars weighted 1 to 4.
    ratingBar.setRating(star.getWeight());
  }
}
