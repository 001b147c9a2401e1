/*
 * Drives the fitness-details screen between a ProgramViewModel interactor and a
 * FitnessDetailsDelegate view. showDetails turns a ProgramOverview into view updates queued on the
 * delegate. Exercise clicks from the list come back as onExerciseSelected, which either starts the
 * exercise asynchronously or releases the placement for locked content. Back and close are passed
 * up to the outer Listener.
 */
package app.model2;

import analytics2.Callback;

import android.widget.ImageView;
import android.widget.TextView;

import ads.interactor.PlacementPresenter;

import app.content.free.AvailabilityState;

import app.support.ViewTextSetter;

import app.viewbinding.PracticeDetailsBinding;

import kotlin.Unit;

import verv.health.fitness.workout.weight.loss.R;

public final class FitnessDetailsPresenter extends PlacementPresenter<ProgramViewModel, FitnessDetailsDelegate>
        implements FitnessDetailsDelegate.Listener, ProgramViewModel.ProgramView {
    public final Listener listener;

    public interface Listener {
        public void onClose();

        public void onBack();
    }

    public FitnessDetailsPresenter(Listener listener, Callback callback) {
        this.listener = listener;
    }

    @Override
    public final void showDetails(ProgramOverview details) {
        FitnessDetailsDelegate delegate = getPresenter();
        // The update is queued through addBindingAction rather than applied directly, so it runs
        // against the PracticeDetailsBinding the delegate holds; the lambda returns Unit to fit
        // the Kotlin function type.
        delegate.addBindingAction(null, viewBinding -> {
            PracticeDetailsBinding fitnessDetailsBinding = (PracticeDetailsBinding) viewBinding;
            // A null overview means data is still loading: the spinner is set to VISIBLE (0) and
            // no other view is touched.
            if (details == null) {
                fitnessDetailsBinding.loading.setVisibility(0);
            } else {
                // GONE (8) hides the spinner; the start listener set next is the one
                // FitnessDetailsDelegate.onUnbind later clears.
                fitnessDetailsBinding.loading.setVisibility(8);
                fitnessDetailsBinding.start.setOnClickListener(new StartClickListener(delegate, details));
                ImageView imageView = fitnessDetailsBinding.picture;
                ViewTextSetter.loadImage(imageView, details.imageUrl, null, false, null);
                String str = details.category;
                fitnessDetailsBinding.preTitle.setText(str);
                fitnessDetailsBinding.titleBig.setText(details.title);
                fitnessDetailsBinding.titleBar.setText(details.title);
                String str2 = details.description;
                TextView textView = fitnessDetailsBinding.description;
                textView.setText(str2);
                TextView textView2 = fitnessDetailsBinding.level;
                String str3 = details.subtitle;
                // Level, content, duration and equipment go through setTextOrHide, while category,
                // both titles and description are set directly.
                ViewTextSetter.setTextOrHide(textView2, str3);
                TextView textView3 = fitnessDetailsBinding.content;
                String str4 = details.workoutsInfo;
                ViewTextSetter.setTextOrHide(textView3, str4);
                TextView textView4 = fitnessDetailsBinding.duration;
                String str5 = details.durationInfo;
                ViewTextSetter.setTextOrHide(textView4, str5);
                TextView textView5 = fitnessDetailsBinding.equipment;
                String str6 = details.footnote;
                ViewTextSetter.setTextOrHide(textView5, str6);
                // Only locked overviews get ic_bullet as the left drawable on the four info rows;
                // the zeros leave top, right and bottom without a drawable.
                if (details.isLocked) {
                    delegate.getClass();
                    fitnessDetailsBinding.level.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bullet, 0, 0, 0);
                    fitnessDetailsBinding.content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bullet, 0, 0, 0);
                    fitnessDetailsBinding.duration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bullet, 0, 0, 0);
                    fitnessDetailsBinding.equipment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bullet, 0, 0, 0);
                }
                // Each non-null overview gets a new ProgramAdapter over its workdays, and row
                // clicks reach the delegate's listener through ExerciseClickForwarder.
                fitnessDetailsBinding.recycler.setAdapter(
                        new ProgramAdapter(details.workdays, new ExerciseClickForwarder(delegate)));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onExerciseSelected(Exercise exercise) {
        ProgramViewModel interactor = getInteractor();
        // Any availability other than LOCKED, null included, launches StartClickedLambda for this
        // exercise through the interactor's launchAsync.
        if (exercise.contentAvailability != AvailabilityState.LOCKED) {
            interactor.launchAsync((scope, continuation) -> new StartClickedLambda(interactor, exercise).invoke((kotlin.coroutines.Continuation) continuation));
        } else {
            // Locked exercises never start; the interactor's view is asked to release its
            // placement instead.
            interactor.view.releasePlacement();
        }
    }

    @Override
    public final void onBackClick() {
        this.listener.onBack();
    }

    @Override
    public final void close() {
        this.listener.onClose();
    }
}
