/*
 * Builds eighteen f0_2 objects, each from a shared no-argument factory singleton, a getter and a
 * setter, and keeps seventeen of them in public final fields. In every triple the factory creates
 * the same class that the getter passes to the inherited getModel. The setter casts its argument
 * to its own declared type, rejects null and hands it to setModel. The getters and setters are
 * local classes of the constructor, so each is bound to the ContentViewModels being built and
 * calls its methods only when invoked. The superclass receives ProvideStateConfig, a supplier of
 * RealmConfig.stateConfig.
 */
package app.content;

import androidx.fragment.app.f0_2;
import app.browse.Titled;
import app.home.ContentView;
import app.library.ItemState;
import app.meditation.Controller;
import app.music.CategoryIdHolder;
import app.music.catalog.ContentContract;
import app.music.catalog.ContentItemView;
import app.profile.LogState;
import app.recipe.categories.RecipeCategoryHolder;
import app.recipe.list.RecipeStore;
import app.settings.PageHolder;
import app.tips.categories.TitleHolder;
import app.tips.category.TipSelection;
import catalog.browse.CatalogState;
import app.store.BaseCryptoProvider;
import feedback2.FeedbackHolder;
import feedback2.FeedbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logs.LogsTypeHolder;
import logs.LogsTypeRecord;
import main.TabStateStore;
import fitness.model.CategorySession;
import fitness.model.CodedItem;
import fitness.model.ContentItem;
import fitness.model.FlagState;
import fitness.model.ImageItem;
import fitness.model.LabelledItem;
import fitness.model.MediaItem;
import fitness.model.NamedItem;
import fitness.model.NoteItem;
import fitness.model.PhaseHolder;
import fitness.model.StringEnumHolder;
import fitness.model.SubtitledItem;
import fitness.model.TaggedItem;
import fitness.model.TitledItem;
import fitness.model.TrainingState;
import fitness.model.WorkoutState;

public final class ContentViewModels extends BaseCryptoProvider {

    /**
     * Public final, like every field here, so callers share this one object for the life of the
     * ContentViewModels. Its read side is PhaseHolder, which VideoModelFactory builds.
     */
    public final f0_2 workoutModels;

    /**
     * Read side is TrainingState, built by RoutineModelFactory. This is the one triple whose
     * setter takes that same class.
     */
    public final f0_2 routineModels;

    /**
     * Read side is MediaItem, built by ProfileModelFactory.
     */
    public final f0_2 profileModels;

    /**
     * Read side is TitledItem, built by ChallengeModelFactory.
     */
    public final f0_2 challengeModels;

    /**
     * Read side is NoteItem, built by ProgramModelFactory.
     */
    public final f0_2 programModels;

    /**
     * Read side is ImageItem, built by ScheduleModelFactory.
     */
    public final f0_2 scheduleModels;

    /**
     * Read side is ContentItem, built by MealModelFactory.
     */
    public final f0_2 mealModels;

    /**
     * Read side is WorkoutState, built by PlanModelFactory.
     */
    public final f0_2 planModels;

    /**
     * Read side is StringEnumHolder, built by ArticleModelFactory rather than TrackerModelFactory.
     */
    public final f0_2 trackerModels;

    /**
     * Read side is CodedItem, built by ChartModelFactory.
     */
    public final f0_2 chartModels;

    /**
     * Read side is LabelledItem, built by ExerciseModelFactory.
     */
    public final f0_2 exerciseModels;

    /**
     * Read side is LogsTypeRecord, built by ReminderModelFactory.
     */
    public final f0_2 reminderModels;

    /**
     * Read side is SubtitledItem, built by WorkoutModelFactory.
     */
    public final f0_2 challengeDetailModels;

    /**
     * Read side is CategorySession, built by SettingsModelFactory.
     */
    public final f0_2 settingsModels;

    /**
     * Read side is NamedItem, built by TrackerModelFactory.
     */
    public final f0_2 contentModels;

    /**
     * Read side is TaggedItem, built by GoalModelFactory.
     */
    public final f0_2 goalModels;

    /**
     * Read side is FeedbackState, built by TipModelFactory.
     */
    public final f0_2 tipModels;

    /**
     * Builds every triple eagerly. The fields are final, so each is assigned exactly once here and
     * is never swapped afterwards.
     */
    public ContentViewModels() {
        // Java requires this call to come first, before any local class below is instantiated. It
        // gives the superclass a supplier of RealmConfig.stateConfig rather than the value itself.
        super(ProvideStateConfig.INSTANCE);

        // Declared inside the constructor, so only this constructor can name it, and each instance
        // captures the ContentViewModels under construction. Its invoke defers the getModel call
        // until someone invokes it.
        final class RoutineModelGetter extends Lambda implements Function0 {
            /**
             * Arity 0 is what Lambda reports for a Function0; the setters pass 1.
             */
            public RoutineModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                // getModel is called on the enclosing ContentViewModels at each invoke, not once
                // at construction, so every call asks again.
                return getModel(TrainingState.class);
            }
        }
        // Takes a TrainingState and forwards it to setModel of the enclosing instance. The later
        // setters repeat this shape with their own parameter types.
        final class RoutineModelSetter extends Lambda implements Function1 {
            public RoutineModelSetter() {
                super(1);
            }
            /**
             * Public and typed, so code holding a RoutineModelSetter could call it directly and
             * skip the cast. The class is local, though, so only this constructor can name it.
             */
            public final void invoke(TrainingState it) {
                // Throws when it is null, naming the parameter "it", so setModel is never reached
                // with null.
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            /**
             * Function1 must return an object, hence Unit.INSTANCE. A non-null argument of another
             * type fails here with ClassCastException; null passes the cast and is rejected by the
             * typed invoke.
             */
            @Override
            public Object invoke(Object p1) {
                invoke((TrainingState) p1);
                return Unit.INSTANCE;
            }
        }
        // Getter and setter objects are new for each ContentViewModels and bound to it, while
        // RoutineModelFactory.INSTANCE is shared by all. It has no fields, so sharing carries no
        // state.
        routineModels = new f0_2(RoutineModelFactory.INSTANCE, new RoutineModelGetter(), new RoutineModelSetter());

        final class WorkoutModelGetter extends Lambda implements Function0 {
            public WorkoutModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(PhaseHolder.class);
            }
        }
        final class WorkoutModelSetter extends Lambda implements Function1 {
            public WorkoutModelSetter() {
                super(1);
            }
            public final void invoke(TabStateStore it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((TabStateStore) p1);
                return Unit.INSTANCE;
            }
        }
        // WorkoutModelSetter casts to TabStateStore from the main package, so this setter accepts
        // only TabStateStore objects; anything else fails at the cast.
        workoutModels = new f0_2(VideoModelFactory.INSTANCE, new WorkoutModelGetter(), new WorkoutModelSetter());

        final class ProfileModelGetter extends Lambda implements Function0 {
            public ProfileModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(MediaItem.class);
            }
        }
        final class ProfileModelSetter extends Lambda implements Function1 {
            public ProfileModelSetter() {
                super(1);
            }
            public final void invoke(ContentView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((ContentView) p1);
                return Unit.INSTANCE;
            }
        }
        // ProfileModelSetter takes ContentView from app.home, a different declared type from the
        // MediaItem the getter reads.
        profileModels = new f0_2(ProfileModelFactory.INSTANCE, new ProfileModelGetter(), new ProfileModelSetter());

        final class ChallengeModelGetter extends Lambda implements Function0 {
            public ChallengeModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(TitledItem.class);
            }
        }
        final class ChallengeModelSetter extends Lambda implements Function1 {
            public ChallengeModelSetter() {
                super(1);
            }
            public final void invoke(Titled it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((Titled) p1);
                return Unit.INSTANCE;
            }
        }
        // ChallengeModelSetter takes Titled from app.browse, which is not the fitness.model
        // TitledItem despite the similar name.
        challengeModels = new f0_2(ChallengeModelFactory.INSTANCE, new ChallengeModelGetter(), new ChallengeModelSetter());

        final class ProgramModelGetter extends Lambda implements Function0 {
            public ProgramModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(NoteItem.class);
            }
        }
        final class ProgramModelSetter extends Lambda implements Function1 {
            public ProgramModelSetter() {
                super(1);
            }
            public final void invoke(CategoryIdHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((CategoryIdHolder) p1);
                return Unit.INSTANCE;
            }
        }
        // ProgramModelSetter takes CategoryIdHolder from app.music.
        programModels = new f0_2(ProgramModelFactory.INSTANCE, new ProgramModelGetter(), new ProgramModelSetter());

        final class ScheduleModelGetter extends Lambda implements Function0 {
            public ScheduleModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(ImageItem.class);
            }
        }
        final class ScheduleModelSetter extends Lambda implements Function1 {
            public ScheduleModelSetter() {
                super(1);
            }
            public final void invoke(ContentItemView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((ContentItemView) p1);
                return Unit.INSTANCE;
            }
        }
        // ScheduleModelSetter takes ContentItemView from app.music.catalog.
        scheduleModels = new f0_2(ScheduleModelFactory.INSTANCE, new ScheduleModelGetter(), new ScheduleModelSetter());

        final class MealModelGetter extends Lambda implements Function0 {
            public MealModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(ContentItem.class);
            }
        }
        final class MealModelSetter extends Lambda implements Function1 {
            public MealModelSetter() {
                super(1);
            }
            public final void invoke(ContentContract it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((ContentContract) p1);
                return Unit.INSTANCE;
            }
        }
        // MealModelSetter takes ContentContract, also from app.music.catalog, so scheduleModels
        // and mealModels both write types from that package.
        mealModels = new f0_2(MealModelFactory.INSTANCE, new MealModelGetter(), new MealModelSetter());

        final class PlanModelGetter extends Lambda implements Function0 {
            public PlanModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(WorkoutState.class);
            }
        }
        final class PlanModelSetter extends Lambda implements Function1 {
            public PlanModelSetter() {
                super(1);
            }
            public final void invoke(Controller it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((Controller) p1);
                return Unit.INSTANCE;
            }
        }
        // PlanModelSetter takes Controller from app.meditation.
        planModels = new f0_2(PlanModelFactory.INSTANCE, new PlanModelGetter(), new PlanModelSetter());

        // CatalogModelGetter, its setter and CatalogModelFactory form the only triple whose result
        // is discarded, so FlagState gets no field on this class.
        final class CatalogModelGetter extends Lambda implements Function0 {
            public CatalogModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(FlagState.class);
            }
        }
        final class CatalogModelSetter extends Lambda implements Function1 {
            public CatalogModelSetter() {
                super(1);
            }
            public final void invoke(LogState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((LogState) p1);
                return Unit.INSTANCE;
            }
        }
        // Created but not kept in a field
        new f0_2(CatalogModelFactory.INSTANCE, new CatalogModelGetter(), new CatalogModelSetter());

        final class TrackerModelGetter extends Lambda implements Function0 {
            public TrackerModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(StringEnumHolder.class);
            }
        }
        final class TrackerModelSetter extends Lambda implements Function1 {
            public TrackerModelSetter() {
                super(1);
            }
            public final void invoke(PageHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((PageHolder) p1);
                return Unit.INSTANCE;
            }
        }
        // TrackerModelSetter takes PageHolder from app.settings.
        trackerModels = new f0_2(ArticleModelFactory.INSTANCE, new TrackerModelGetter(), new TrackerModelSetter());

        final class ChartModelGetter extends Lambda implements Function0 {
            public ChartModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(CodedItem.class);
            }
        }
        final class ChartModelSetter extends Lambda implements Function1 {
            public ChartModelSetter() {
                super(1);
            }
            public final void invoke(TitleHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((TitleHolder) p1);
                return Unit.INSTANCE;
            }
        }
        // ChartModelSetter takes TitleHolder from app.tips.categories.
        chartModels = new f0_2(ChartModelFactory.INSTANCE, new ChartModelGetter(), new ChartModelSetter());

        final class ExerciseModelGetter extends Lambda implements Function0 {
            public ExerciseModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(LabelledItem.class);
            }
        }
        final class ExerciseModelSetter extends Lambda implements Function1 {
            public ExerciseModelSetter() {
                super(1);
            }
            public final void invoke(TipSelection it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((TipSelection) p1);
                return Unit.INSTANCE;
            }
        }
        // ExerciseModelSetter takes TipSelection from app.tips.category.
        exerciseModels = new f0_2(ExerciseModelFactory.INSTANCE, new ExerciseModelGetter(), new ExerciseModelSetter());

        final class ReminderModelGetter extends Lambda implements Function0 {
            public ReminderModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(LogsTypeRecord.class);
            }
        }
        final class ReminderModelSetter extends Lambda implements Function1 {
            public ReminderModelSetter() {
                super(1);
            }
            public final void invoke(LogsTypeHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((LogsTypeHolder) p1);
                return Unit.INSTANCE;
            }
        }
        // ReminderModelSetter takes LogsTypeHolder, so here the read and write types both come
        // from the logs package.
        reminderModels = new f0_2(ReminderModelFactory.INSTANCE, new ReminderModelGetter(), new ReminderModelSetter());

        final class ChallengeDetailModelGetter extends Lambda implements Function0 {
            public ChallengeDetailModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(SubtitledItem.class);
            }
        }
        final class ChallengeDetailModelSetter extends Lambda implements Function1 {
            public ChallengeDetailModelSetter() {
                super(1);
            }
            public final void invoke(CatalogState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((CatalogState) p1);
                return Unit.INSTANCE;
            }
        }
        // ChallengeDetailModelSetter takes CatalogState from catalog.browse.
        challengeDetailModels = new f0_2(WorkoutModelFactory.INSTANCE, new ChallengeDetailModelGetter(), new ChallengeDetailModelSetter());

        final class SettingsModelGetter extends Lambda implements Function0 {
            public SettingsModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(CategorySession.class);
            }
        }
        final class SettingsModelSetter extends Lambda implements Function1 {
            public SettingsModelSetter() {
                super(1);
            }
            public final void invoke(ItemState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((ItemState) p1);
                return Unit.INSTANCE;
            }
        }
        // SettingsModelSetter takes ItemState from app.library.
        settingsModels = new f0_2(SettingsModelFactory.INSTANCE, new SettingsModelGetter(), new SettingsModelSetter());

        final class ContentModelGetter extends Lambda implements Function0 {
            public ContentModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(NamedItem.class);
            }
        }
        final class ContentModelSetter extends Lambda implements Function1 {
            public ContentModelSetter() {
                super(1);
            }
            public final void invoke(RecipeCategoryHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((RecipeCategoryHolder) p1);
                return Unit.INSTANCE;
            }
        }
        // ContentModelSetter takes RecipeCategoryHolder from app.recipe.categories.
        contentModels = new f0_2(TrackerModelFactory.INSTANCE, new ContentModelGetter(), new ContentModelSetter());

        final class GoalModelGetter extends Lambda implements Function0 {
            public GoalModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(TaggedItem.class);
            }
        }
        final class GoalModelSetter extends Lambda implements Function1 {
            public GoalModelSetter() {
                super(1);
            }
            public final void invoke(RecipeStore it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((RecipeStore) p1);
                return Unit.INSTANCE;
            }
        }
        // GoalModelSetter takes RecipeStore from app.recipe.list.
        goalModels = new f0_2(GoalModelFactory.INSTANCE, new GoalModelGetter(), new GoalModelSetter());

        final class TipModelGetter extends Lambda implements Function0 {
            public TipModelGetter() {
                super(0);
            }
            @Override
            public Object invoke() {
                return getModel(FeedbackState.class);
            }
        }
        final class TipModelSetter extends Lambda implements Function1 {
            public TipModelSetter() {
                super(1);
            }
            public final void invoke(FeedbackHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setModel(it);
            }
            @Override
            public Object invoke(Object p1) {
                invoke((FeedbackHolder) p1);
                return Unit.INSTANCE;
            }
        }
        // TipModelSetter takes FeedbackHolder. As with reminderModels, both sides come from one
        // package, here feedback2.
        tipModels = new f0_2(TipModelFactory.INSTANCE, new TipModelGetter(), new TipModelSetter());
    }
}
