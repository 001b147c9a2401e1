/*
 * View-side presenter of the profile communities screen, inflated through ProfileViewInflater.
 * onViewCreated wires the two buttons, the log list and the communities pager, and forwards their
 * clicks to a Listener. The FontSet is created in onBind and dropped in onUnbind. BindStateUpdater
 * reads that FontSet, recreating it when it is missing, to style log entries. Listener is the set
 * of callbacks the click handlers call on the owning WorkoutsPresenter.
 */
package app.profile;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import databinding.CommunitiesBinding;
import app.ui.animation.SpacingItemDecoration;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import pager.OffsetPageTransformer;
import viewutil.LayoutHelper;

public final class CommunitiesFragment extends BasePresenter<ViewBinding> {
   /**
    * Typefaces and resources for styling log text; null between onUnbind and the next onBind.
    */
   public FontSet fonts;
   /**
    * Receives the clicks forwarded by this screen's handlers; set once from the constructor's
    * presenter.
    */
   public final Listener listener;

   public CommunitiesFragment(WorkoutsPresenter presenter, AppViewAccessor viewAccessor) {
      super(viewAccessor, ProfileViewInflater.INSTANCE);
      Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
      this.listener = presenter;
   }

   @Override
   public final void onBind(ViewBinding binding) {
      CommunitiesBinding viewBinding = (CommunitiesBinding) binding;
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // Rebuilt on each bind so the typefaces come from the resources of the current binding.
      this.fonts = new FontSet(LayoutHelper.getResources(viewBinding));
   }

   @Override
   public final void onUnbind(ViewBinding binding) {
      this.fonts = null;
   }

   @Override
   public final void onViewCreated(ViewBinding binding) {
      CommunitiesBinding viewBinding = (CommunitiesBinding) binding;
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // Both buttons share one listener class, told apart by its second argument.
      viewBinding.profileButton.setOnClickListener(new ProfileClickListener(this, 0));
      viewBinding.trainingButton.setOnClickListener(new ProfileClickListener(this, 1));
      RecyclerView logsList = viewBinding.listLogsSummary;
      WorkoutTypeClickHandler typeListener = new WorkoutTypeClickHandler(this);
      // Log rows report their workout category to WorkoutTypeClickHandler, which maps it to a
      // Listener call.
      logsList.setAdapter(new LogAdapter(typeListener));
      // This reads the same view from the binding again.
      logsList = viewBinding.listLogsSummary;
      LayoutHelper.configureLayout(viewBinding);
      logsList.setLayoutManager(new LinearLayoutManager(logsList.getContext()));
      ViewPager2 pager = viewBinding.communitiesPager;
      Intrinsics.checkNotNullExpressionValue(pager, "viewBinding.communitiesPager");
      LinkClickHandler linkListener = new LinkClickHandler(this);
      // Link clicks inside community pages go through LinkClickHandler to Listener.openLink.
      pager.setAdapter(new CommunityAdapter(linkListener));
      // One page on each side stays attached, so neighbouring pages can be laid out beside the
      // current one.
      pager.setOffscreenPageLimit(1);
      Resources resources = LayoutHelper.getResources(viewBinding);
      float offset = resources.getDimension(verv.health.fitness.workout.weight.loss.R.dimen.offset);
      // The transformer offset is the offset dimension plus the page margin, both as float pixels;
      // for example 16 px and 24 px give 40 px.
      float pageOffset = resources.getDimension(verv.health.fitness.workout.weight.loss.R.dimen.pageHorizontalMargin) + offset;
      pager.setPageTransformer(new OffsetPageTransformer(pageOffset));
      // The decoration uses the same margin dimension, but rounded to whole pixels by
      // getDimensionPixelSize.
      int margin = resources.getDimensionPixelSize(verv.health.fitness.workout.weight.loss.R.dimen.pageHorizontalMargin);
      SpacingItemDecoration decoration = new SpacingItemDecoration(margin, 0);
      pager.addItemDecoration(decoration);
   }

   /**
    * Holds the regular and medium typefaces together with the Resources they came from, which
    * BindStateUpdater also uses to format strings.
    */
   public static final class FontSet {
      public final Typeface roboto;
      public final Typeface robotoMedium;
      public final Resources resources;

      public FontSet(Resources res) {
         this.resources = res;
         Typeface font = res.getFont(verv.health.fitness.workout.weight.loss.R.font.roboto);
         Intrinsics.checkNotNullExpressionValue(font, "resources.getFont(R.font.roboto)");
         this.roboto = font;
         Typeface mediumFont = res.getFont(verv.health.fitness.workout.weight.loss.R.font.roboto_medium);
         Intrinsics.checkNotNullExpressionValue(mediumFont, "resources.getFont(R.font.roboto_medium)");
         this.robotoMedium = mediumFont;
      }
   }

   /**
    * Implemented by WorkoutsPresenter. LinkClickHandler calls openLink, and
    * WorkoutTypeClickHandler calls the walking, training, history and yoga callbacks.
    */
   public interface Listener {
      void onHistoryClick();

      void onWalkingClick();

      void onBackPressed2();

      void onTrainingClick();

      void onYogaClick();

      void openLink(String link);

      void onProfileClick();
   }
}
