/*
 * Provides one View.OnClickListener implementation shared by many screens. Each instance holds an
 * integer kind, an owner and a payload. onClick casts the owner and payload to the types that kind
 * expects and forwards the click to a listener, usually one held by the owner. Because the casts
 * run only at click time, a mismatched kind, owner and payload fails with a ClassCastException
 * when the view is tapped, not when the listener is created. A null owner or payload fails the
 * Kotlin null checks in the same way.
 */
package app.music.catalog;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.content.free.CardKind;
import app.mvp.RouterBase;
import app.onboarding2.SelectableListAdapter;
import app.onboarding2.SingleSelectAdapter;
import app.profile.CommunityAdapter;
import app.profile.LogAdapter;
import app.rating.RatingPresenter;
import app.recipe.categories.RecipeCategoryAdapter;
import app.recipe.categories.RecipeCategoryItem;
import app.recipe.list.RecipeListAdapter;
import app.tips.category.TipUiModel;
import app.tips.category.TipsAdapter;
import app.unitsystem.UnitSystemAdapter;
import app.unitsystem.UnitSystemItem;
import app.viewbinding.SimpleLoginBinding;
import app.viewbinding.RatingBinding;
import catalog.CatalogAdapter;
import catalog.SingleCardDelegate;
import catalog.CatalogSingleModel;
import kotlin.jvm.internal.Intrinsics;
import login.LoginDoneClickedContinuationKt;
import login.LoginPresenter;
import login.LoginScreen;
import logs.LogItemViewHolder;
import logs.LogsAdapter;
import nutrition.RecipeGroupCardHolder;
import settings.language.LanguageItem;
import settings.language.LanguagesFragment;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.component.SwitcherView;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaRatingBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

// Shared click listener for several screens; kind selects which owner/payload pair is handled.
public final class ContentClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value not in 0 to 21, or 3 (the category card's
     * click, moved to ui/category/CategoryItemClickListener), 4 (the pre-train start button's,
     * moved to app/presenter/StartClickListener), 5 and 6 (the program details screen's start
     * button and workout row, moved to app/model2/StartClickListener and ExerciseRowClickListener)
     * or 11 (a meal-plan day's recipe click, moved to app/mealplan/RecipeItemClickListener), falls
     * to the default branch,
     * which expects a TipsAdapter owner and a TipUiModel payload.
     */
    public final int kind;
    /**
     * Object whose listener receives the click. Depending on kind, it is an adapter, delegate,
     * holder, fragment, presenter, screen, view or listener.
     */
    public final Object owner;
    /**
     * Data for the clicked row, or the view or binding to read from when the click fires; its type
     * depends on kind.
     */
    public final Object payload;
    /**
     * Nothing is checked here, so a wrong combination only shows up when onClick runs.
     */
    public ContentClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Section header in the sectioned music catalog. When CatalogFragment built the
            // adapter, this reaches CatalogAdapterListener.onSectionClick, then
            // CatalogPresenter.openSection2, which selects the section through a
            // SectionSelectAction.
            case 0: {
        SectionedMusicCatalogAdapter adapter = (SectionedMusicCatalogAdapter) owner;
        ContentSection element = (ContentSection) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(element, "$section");
        adapter.listener.onSectionClick(element);
                return;
            }
            case 1: {
        CatalogAdapter adapter = (CatalogAdapter) owner;
        CatalogAdapter.Item element = (CatalogAdapter.Item) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(element, "$item");
        // The item must be a single-card item, because only that subtype exposes the content item
        // that is forwarded.
        CatalogAdapter.SingleItem singleItem = (CatalogAdapter.SingleItem)element;
        adapter.getListener().onContentClicked(singleItem.getContentItem());
                return;
            }
            case 2: {
        SingleCardDelegate delegate = (SingleCardDelegate) owner;
        CatalogSingleModel element = (CatalogSingleModel) payload;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(element, "$single");
        // Forwards the card's content item to the delegate's listener as a single-card click.
        delegate.listener.onSingleCardClicked(element.contentItem);
                return;
            }
            case 7: {
        ImageView imageView = (ImageView) owner;
        SwitcherView switcher = (SwitcherView) payload;
        int initialState = SwitcherView.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(imageView, "$icon");
        Intrinsics.checkNotNullParameter(switcher, "this$0");
        // Flips the icon's selected flag and reports the new value. For example, a selected icon
        // becomes unselected and onSwitch receives false. The switcher's listener is optional, and
        // without one the flag still flips.
        boolean bool = imageView.isSelected();
        imageView.setSelected(!bool);
        SwitcherView.SwitcherListener l = switcher.listener;
        if((l != null)) {
                l.onSwitch(!bool);
        }
                return;
            }
            case 8: {
        // Star clicks go to RtaRatingBar's static handler, with the bar and the tapped star.
        RtaRatingBar.onStarClicked((RtaRatingBar)owner, (RtaStar)payload);
                return;
            }
            case 9: {
        LogsAdapter.LogRow row = (LogsAdapter.LogRow) owner;
        LogsAdapter.LogSelectedListener listener = (LogsAdapter.LogSelectedListener) payload;
        int viewType = LogItemViewHolder.TYPE_HEADER;
        Intrinsics.checkNotNullParameter(row, "$item");
        // The listener is called only when the row has both a log type and a log id and a listener
        // was supplied; otherwise the click has no effect.
        CardKind cardKind = row.logsType;
        if ((cardKind != null)) {
                String logId = row.logId;
                if ((logId != null)) {
                        LogsAdapter.LogSelectedListener l2 = listener;
                        if((l2 != null)) {
                                l2.onLogSelected(logId, cardKind);
                        }
                }
        }
                return;
            }
            case 10: {
        RecipeGroupCardHolder holder = (RecipeGroupCardHolder) owner;
        catalog.CatalogSingleModel element = (catalog.CatalogSingleModel) payload;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(element, "$single");
        // Recipe group cards reuse CatalogSingleModel and pass its content item to the holder's
        // listener.
        holder.listener.onContentClicked(element.contentItem);
                return;
            }
            case 12: {
        RecipeCategoryAdapter adapter = (RecipeCategoryAdapter) owner;
        RecipeCategoryItem category = (RecipeCategoryItem) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(category, "$category");
        RecipeCategoryAdapter.CategoryListener listener = adapter.listener;
        // Opens the tapped recipe category through the adapter's listener; the whole category item
        // is passed.
        listener.onCategoryOpen(category);
                return;
            }
            case 13: {
        RecipeListAdapter adapter = (RecipeListAdapter) owner;
        app.recipe.list.RecipeItem recipe = (app.recipe.list.RecipeItem) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(recipe, "$recipe");
        RecipeListAdapter.RecipeClickListener listener = adapter.listener;
        // Only the recipe's id is passed on, not the whole recipe item.
        listener.onRecipeClick(recipe.id);
                return;
            }
            case 14: {
        SelectableListAdapter.SelectableListItem item = (SelectableListAdapter.SelectableListItem) owner;
        SelectableListAdapter.SelectionListener selectionListener = (SelectableListAdapter.SelectionListener) payload;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(selectionListener, "$selectionListener");
        // The call depends on the item's current selected flag: an already selected item reports a
        // toggle, and an unselected one reports a plain click. Both pass only the item id.
        boolean bool = (boolean)item.selected;
        if (bool) {
                selectionListener.onItemToggled(item.id);
        } else {
                selectionListener.onItemClicked(item.id);
        }
                return;
            }
            case 15: {
        SingleSelectAdapter adapter = (SingleSelectAdapter) owner;
        SingleSelectAdapter.ListItem option = (SingleSelectAdapter.ListItem) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(option, "$item");
        SingleSelectAdapter.Listener listener = adapter.getListener();
        // Passes the tapped option's id to the adapter's current listener.
        listener.onSelect(option.getId());
                return;
            }
            case 16: {
        CommunityAdapter adapter = (CommunityAdapter) owner;
        CommunityAdapter.CommunityItem item = (CommunityAdapter.CommunityItem) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        CommunityAdapter.CommunityClickListener listener = adapter.listener;
        // Hands the item's link to the adapter's listener; nothing here opens it.
        listener.onLinkClick(item.linkUrl);
                return;
            }
            case 17: {
        LogAdapter.ActivityTypeListener listener = (LogAdapter.ActivityTypeListener) owner;
        LogAdapter.LogEntry log = (LogAdapter.LogEntry) payload;
        int viewType = LogAdapter.LogViewHolder.viewType;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(log, "$item");
        // Here the owner is the listener itself, and only the log's activity type is passed on.
        listener.onActivityTypeSelected(log.activityType);
                return;
            }
            case 18: {
        RatingPresenter presenter = (RatingPresenter) owner;
        RatingBinding binding = (RatingBinding) payload;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$viewBinding");
        app.rating.RatingController presenterImpl = presenter.presenter;
        // Reads the current rating from the rating bar nested under the rta_star view at the
        // moment of the click, and passes it to the rating controller.
        presenterImpl.onRatingChanged(((RtaRatingBar)binding.root.findViewById(R.id.rta_star).findViewById(R.id.ratingBar)).getRating());
                return;
            }
            case 19: {
        LanguagesFragment fragment = (LanguagesFragment) owner;
        LanguageItem item = (LanguageItem) payload;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$dataItem");
        // Passes the chosen language code to the fragment's presenter.
        fragment.presenter.onLanguageSelected(item.languageCode);
                return;
            }
            case 20: {
        UnitSystemAdapter adapter2 = (UnitSystemAdapter) owner;
        UnitSystemItem unit = (UnitSystemItem) payload;
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        UnitSystemAdapter.OnUnitSystemClickListener listener2 = adapter2.listener;
        // Passes the tapped row's unit system to the adapter's listener.
        listener2.onUnitSystemClick(unit.unitSystem);
                return;
            }
            case 21: {
        LoginScreen screen = (LoginScreen) owner;
        SimpleLoginBinding binding2 = (SimpleLoginBinding) payload;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(binding2, "$this_apply");
        RouterBase router = screen.presenter;
        AppCompatEditText emailInputTip = binding2.emailInput;
        Intrinsics.checkNotNullExpressionValue(emailInputTip, "emailInput");
        // The email and code are read as strings when the button is clicked, so later edits do not
        // affect this login attempt.
        String email = String.valueOf(emailInputTip.getText());
        // The same local is reused for the code input once the email has been read.
        emailInputTip = binding2.codeInput;
        Intrinsics.checkNotNullExpressionValue(emailInputTip, "codeInput");
        String code = String.valueOf(emailInputTip.getText());
        // The login presenter is taken from the screen router's interactor, and the cast requires
        // it to be a LoginPresenter.
        final LoginPresenter loginPresenter = (LoginPresenter)router.getInteractor();
        kotlin.jvm.functions.Function2 loginDoneClickedContinuation = (s, c) -> LoginDoneClickedContinuationKt.doneClicked(loginPresenter, email, code, (kotlin.coroutines.Continuation) c);
        // Login runs through the presenter's launchAsync. The lambda ignores its first argument
        // and passes its second, as the continuation, to doneClicked with the captured email and
        // code.
        loginPresenter.launchAsync(loginDoneClickedContinuation);
                return;
            }
            default: {
        // Tip cards: the whole tip model is passed to the adapter's tip click listener.
        TipsAdapter adapter = (TipsAdapter) owner;
        TipUiModel item = (TipUiModel) payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$tip");
        adapter.tipClickListener.onTipClick(item);
                return;
            }
        }
    }
}
