/*
 * Groups typed references to the run screen: the GPS state view, the next-phase row, a pager, the
 * training info block, the start, finish and lock controls and the unlock progress views.
 * Construction takes all sixteen views in one call. inflate hands the whole job to
 * PracticeGaitInflater and casts its result back to this type.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.training.PracticeGaitInflater;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.TrainingInfoBlockLayout;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;
import verv.health.fitness.workout.weight.loss.ralnoDex.GpsStateLayout;

/**
 * View binding of layout practice_gait (the run's screen), as the generator writes it; binding
 * itself is PracticeGaitInflater's.
 */
public final class PracticeGaitBinding implements ViewBinding {
    public final InsetsConstraintLayout rootView;
    public final GpsStateLayout gpsState;
    public final ImageView nextIcon;
    /**
     * A Group, so one visibility change shows or hides every view it references; the same holds
     * for unlockGroup.
     */
    public final Group nextPhaseGroup;
    public final TextView nextTitle;
    public final TextView nextValue;
    public final ViewPager2 pager;
    public final View touchInterceptor;
    public final TextView trainingBtnFinish;
    public final ImageView trainingBtnLock;
    public final TextView trainingBtnStart;
    public final TrainingInfoBlockLayout trainingInfo;
    public final CircularTitledProgressBar trainingProgressUnLock;
    public final TextView trainingTextProgress;
    public final View trainingUnlockBtn;
    public final Group unlockGroup;

    /**
     * Stores arguments as given with no checks; several neighbouring parameters share a type, so
     * callers must keep this order or views get swapped without a compile error.
     */
    public PracticeGaitBinding(InsetsConstraintLayout rootView, GpsStateLayout gpsState, ImageView nextIcon, Group nextPhaseGroup, TextView nextTitle, TextView nextValue, ViewPager2 pager, View touchInterceptor, TextView trainingBtnFinish, ImageView trainingBtnLock, TextView trainingBtnStart, TrainingInfoBlockLayout trainingInfo, CircularTitledProgressBar trainingProgressUnLock, TextView trainingTextProgress, View trainingUnlockBtn, Group unlockGroup) {
        this.rootView = rootView;
        this.gpsState = gpsState;
        this.nextIcon = nextIcon;
        this.nextPhaseGroup = nextPhaseGroup;
        this.nextTitle = nextTitle;
        this.nextValue = nextValue;
        this.pager = pager;
        this.touchInterceptor = touchInterceptor;
        this.trainingBtnFinish = trainingBtnFinish;
        this.trainingBtnLock = trainingBtnLock;
        this.trainingBtnStart = trainingBtnStart;
        this.trainingInfo = trainingInfo;
        this.trainingProgressUnLock = trainingProgressUnLock;
        this.trainingTextProgress = trainingTextProgress;
        this.trainingUnlockBtn = trainingUnlockBtn;
        this.unlockGroup = unlockGroup;
    }

    @Override
    public InsetsConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload or bind here; the cast throws ClassCastException if the
     * inflater's invoke returns anything other than a PracticeGaitBinding.
     */
    public static PracticeGaitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (PracticeGaitBinding) PracticeGaitInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
