package onboarding.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/step_profile: the body-data step's age, height, weight and goal-weight
 * fields (each opens its picker) and the view that blocks touches until the data is loaded;
 * StepProfileBindingInflater binds it. (The profile tab's binding is app.viewbinding.ProfileBinding.)
 */
public final class ProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextInputEditText birthday;
    public final TextInputEditText height;
    public final View touchInterceptorView;
    public final TextInputEditText weight;
    public final TextInputEditText weightGoal;

    public ProfileBinding(ConstraintLayout rootView, TextInputEditText birthday, TextInputEditText height,
            View touchInterceptorView, TextInputEditText weight, TextInputEditText weightGoal) {
        this.rootView = rootView;
        this.birthday = birthday;
        this.height = height;
        this.touchInterceptorView = touchInterceptorView;
        this.weight = weight;
        this.weightGoal = weightGoal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return StepProfileBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
