/*
 * Pushes one profile summary into the communities screen's views when it is run with that screen's
 * binding. A null summary only makes the progress view visible. Otherwise the progress view is
 * hidden and the basic or premium block is picked by the premium flag. Each log summary becomes a
 * LogAdapter entry with a styled calories line, and the items of the community pager are replaced.
 * Typefaces come from the owning fragment's FontSet, which is built here and stored back on the
 * owner if it is missing.
 */
package app.profile;

import android.content.res.Resources;
import android.text.SpannableString;

import androidx.recyclerview.widget.RecyclerView;

import convert.NumberConverters;
import databinding.CommunitiesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.ProfileSummary;
import app.ui.TypefaceSpan;
import viewutil.LayoutHelper;
import gait.model.WorkoutCategory;

import java.util.List;
import java.util.Locale;

public final class BindStateUpdater extends Lambda implements Function1 {
   /**
    * Summary to show; null means the data has not arrived yet and only progress is shown.
    */
   public final ProfileSummary state;
   public final CommunitiesFragment owner;

   public BindStateUpdater(ProfileSummary state, CommunitiesFragment owner) {
      super(1);
      this.state = state;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      CommunitiesBinding viewBinding = (CommunitiesBinding) o;
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      ProfileSummary state = this.state;
      CommunitiesFragment owner = this.owner;
      if (state == null) {
         viewBinding.progressView.setVisibility(0);
      } else {
         viewBinding.progressView.setVisibility(8);
         // Exactly one of the two blocks is visible. 0 is View.VISIBLE, 8 is View.GONE, and
         // isPremium ^ true is plain negation, so a premium summary shows premiumView and hides
         // basicView.
         viewBinding.basicView.setVisibility(state.isPremium ^ true ? 0 : 8);
         viewBinding.premiumView.setVisibility(state.isPremium ? 0 : 8);
         List logs = (List) state.logs;
         RecyclerView logsList = viewBinding.listLogsSummary;
         Intrinsics.checkNotNullExpressionValue(logsList, "listLogsSummary");
         // The owner drops its FontSet in onUnbind. A run after that rebuilds it from the
         // binding's resources and caches it on the owner for later runs.
         CommunitiesFragment.FontSet fonts = owner.fonts;
         if (fonts == null) {
            Resources resources = LayoutHelper.getResources(viewBinding);
            fonts = new CommunitiesFragment.FontSet(resources);
            owner.fonts = fonts;
            Unit unit = Unit.INSTANCE;
         }

         // There is one entry per log, in list order. An empty log list gives an empty array,
         // which still replaces the adapter's previous entries.
         LogAdapter.LogEntry[] entries = new LogAdapter.LogEntry[logs.size()];
         int i = 0;

         for (int size = entries.length; i < size; ++i) {
            ProfileLogSummary summary = (ProfileLogSummary) logs.get(i);
            int iconRes = summary.iconRes;
            String title = summary.descriptionValue;
            String subtitle = summary.descriptionTitle;
            String details = summary.activityName;
            // The converted intensity is turned into text here, before it is formatted into the
            // calories string.
            String calories = String.valueOf(NumberConverters.convertIntensity(summary.intensity));
            Intrinsics.checkNotNullParameter(calories, "formatArg");
            String caloriesValue = fonts.resources.getString(verv.health.fitness.workout.weight.loss.R.string.calories_value, new Object[]{calories});
            Intrinsics.checkNotNullExpressionValue(caloriesValue, "resources.getString(id, formatArg)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Upper-casing with the root locale keeps the case mapping independent of the device
            // language.
            String upperValue = caloriesValue.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperValue, "this as java.lang.String).toUpperCase(locale)");
            String burned = fonts.resources.getString(verv.health.fitness.workout.weight.loss.R.string.profile_progress_card_calories_burned, new Object[]{upperValue});
            Intrinsics.checkNotNullExpressionValue(burned, "resources.getString(id, formatArg)");
            // The calories value is set in the medium font, the text around it in the regular one
            int start = kotlin.text.StringsKt.indexOf(burned, upperValue, 0, false);
            int end = upperValue.length() + start;
            SpannableString text = new SpannableString(burned);
            // All three spans use the same flag value and together cover the whole text without
            // overlap.
            text.setSpan(new TypefaceSpan(fonts.roboto), end, burned.length(), 34);
            text.setSpan(new TypefaceSpan(fonts.robotoMedium), start, end, 34);
            text.setSpan(new TypefaceSpan(fonts.roboto), 0, start, 34);
            WorkoutCategory workoutType = summary.activityType;
            entries[i] = new LogAdapter.LogEntry(iconRes, title, subtitle, details, text, workoutType);
         }

         RecyclerView.Adapter adapter = logsList.getAdapter();
         CommunityAdapter communityAdapter = null;
         LogAdapter logAdapter;
         // The list's adapter is set in onViewCreated. If it is absent or of another type, the
         // entries built above are dropped and the list keeps what it showed.
         if (adapter instanceof LogAdapter) {
            logAdapter = (LogAdapter) adapter;
         } else {
            logAdapter = null;
         }

         if (logAdapter != null) {
            // The array is swapped whole and a full refresh is requested rather than per-item
            // updates.
            logAdapter.entries = entries;
            logAdapter.notifyDataSetChanged();
         }

         RecyclerView.Adapter pagerAdapter = viewBinding.communitiesPager.getAdapter();
         if (pagerAdapter instanceof CommunityAdapter) {
            communityAdapter = (CommunityAdapter) pagerAdapter;
         }

         if (communityAdapter != null) {
            List communities = (List) state.communities;
            Intrinsics.checkNotNullParameter(communities, "items");
            // Clearing before adding makes the pager show exactly the summary's communities
            // instead of appending to the old ones.
            communityAdapter.items.clear();
            communityAdapter.items.addAll(communities);
            communityAdapter.notifyDataSetChanged();
         }
      }

      return Unit.INSTANCE;
   }
}
