/*
 * Inflates the practice_gait layout and binds its views into a PracticeGaitBinding, in the shape
 * of a three-argument function taking an inflater, a parent and an attach flag. Each required
 * child is looked up by ID in a fixed order, and the first one that is absent aborts binding with
 * a NullPointerException naming that ID's resource. Several IDs are only checked for presence and
 * never stored, while the rest go to the binding constructor together with the root.
 */
package app.training;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.PracticeGaitBinding;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.TrainingInfoBlockLayout;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;
import verv.health.fitness.workout.weight.loss.ralnoDex.GpsStateLayout;

public final class PracticeGaitInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   /**
    * Shared instance; invoke reads no fields, so one object serves every caller.
    */
   public static final PracticeGaitInflater INSTANCE = new PracticeGaitInflater();

   public PracticeGaitInflater() {
      super(3);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater i = (LayoutInflater) inflaterArg;
      ViewGroup p = (ViewGroup) parentArg;
      // Unboxing the attach argument throws NullPointerException if it is null.
      boolean attach = (Boolean) attachArg;
      // Inflated with attachToRoot false so the parent only supplies layout parameters; attaching
      // happens explicitly below and only when requested.
      View root = i.inflate(R.layout.practice_gait, p, false);
      if (attach) {
         // With attach true the parent must be non-null, since addView is called on it directly.
         p.addView(root);
      }

      // Set just before each matching lookup, so after a break it holds the ID of the first view
      // found missing.
      int missingId;
      // Breaking out of this labeled block skips the return and lands on the error path after it;
      // reaching the end means every lookup succeeded.
      missing: {
         // These first four IDs must exist, but their views are not kept in the binding.
         missingId = R.id.appBar;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.appBar) == null) {
            break missing;
         }

         missingId = R.id.barrierButtonsEnd;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.barrierButtonsEnd) == null) {
            break missing;
         }

         missingId = R.id.barrierButtonsStart;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.barrierButtonsStart) == null) {
            break missing;
         }

         missingId = R.id.btnLine;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnLine) == null) {
            break missing;
         }

         missingId = R.id.gpsState;
         // The GPS state view is the first lookup whose result is kept for the binding.
         GpsStateLayout gpsState = (GpsStateLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gpsState);
         if (gpsState == null) {
            break missing;
         }

         // The four guideline IDs are likewise only checked for presence.
         missingId = R.id.guideButtonsEndFixed;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.guideButtonsEndFixed) == null) {
            break missing;
         }

         missingId = R.id.guideButtonsEndPercentage;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.guideButtonsEndPercentage) == null) {
            break missing;
         }

         missingId = R.id.guideButtonsStartFixed;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.guideButtonsStartFixed) == null) {
            break missing;
         }

         missingId = R.id.guideButtonsStartPercentage;
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.guideButtonsStartPercentage) == null) {
            break missing;
         }

         missingId = R.id.nextIcon;
         // The casts assume the expected view types, so a view with the right ID but a different
         // class fails with ClassCastException rather than the missing-view error.
         ImageView nextIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.nextIcon);
         if (nextIcon == null) {
            break missing;
         }

         missingId = R.id.nextPhaseGroup;
         Group nextPhaseGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.nextPhaseGroup);
         if (nextPhaseGroup == null) {
            break missing;
         }

         missingId = R.id.nextTitle;
         TextView nextTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.nextTitle);
         if (nextTitle == null) {
            break missing;
         }

         missingId = R.id.nextValue;
         TextView nextValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.nextValue);
         if (nextValue == null) {
            break missing;
         }

         missingId = R.id.pager;
         ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pager);
         if (pager == null) {
            break missing;
         }

         missingId = R.id.touchInterceptor;
         View touchInterceptor = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.touchInterceptor);
         if (touchInterceptor == null) {
            break missing;
         }

         missingId = R.id.trainingBtnFinish;
         TextView trainingBtnFinish = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnFinish);
         if (trainingBtnFinish == null) {
            break missing;
         }

         missingId = R.id.trainingBtnLock;
         ImageView trainingBtnLock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnLock);
         if (trainingBtnLock == null) {
            break missing;
         }

         missingId = R.id.trainingBtnStart;
         TextView trainingBtnStart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnStart);
         if (trainingBtnStart == null) {
            break missing;
         }

         missingId = R.id.trainingInfo;
         TrainingInfoBlockLayout trainingInfo = (TrainingInfoBlockLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingInfo);
         if (trainingInfo == null) {
            break missing;
         }

         missingId = R.id.trainingProgressUnLock;
         CircularTitledProgressBar trainingProgressUnLock = (CircularTitledProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingProgressUnLock);
         if (trainingProgressUnLock == null) {
            break missing;
         }

         missingId = R.id.trainingTextProgress;
         TextView trainingTextProgress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingTextProgress);
         if (trainingTextProgress == null) {
            break missing;
         }

         missingId = R.id.trainingTextUnlock;
         // trainingTextUnlock is required but not stored, unlike its neighbours.
         if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingTextUnlock) == null) {
            break missing;
         }

         missingId = R.id.trainingUnlockBtn;
         View trainingUnlockBtn = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingUnlockBtn);
         if (trainingUnlockBtn == null) {
            break missing;
         }

         missingId = R.id.unlockGroup;
         Group unlockGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.unlockGroup);
         if (unlockGroup == null) {
            break missing;
         }

         // The root is cast to InsetsConstraintLayout and passed first, followed by the kept views
         // in the order they were looked up; presence-only IDs have no slot here.
         return new PracticeGaitBinding((InsetsConstraintLayout) root, gpsState, nextIcon, nextPhaseGroup, nextTitle,
                 nextValue, pager, touchInterceptor, trainingBtnFinish, trainingBtnLock, trainingBtnStart, trainingInfo,
                 trainingProgressUnLock, trainingTextProgress, trainingUnlockBtn, unlockGroup);
      }

      // Turns the numeric ID into its resource name for the message; if attach was true, the root
      // has already been added to the parent when this throws.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
