package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of layout profile (the profile tab, built by app/profile/ProfileViewInflater): the
 * upgrade button (btnStatusUpgrade), the community cards' pager, the basic and premium status
 * groups, the activity log summaries, the settings button and the touch interceptor shown while
 * the profile loads.
 */
public final class CommunitiesBinding implements ViewBinding {
    public final MotionLayout rootView;
    public final TextView profileButton;
    public final ViewPager2 communitiesPager;
    public final Group basicView;
    public final Group premiumView;
    public final RecyclerView listLogsSummary;
    public final ImageView trainingButton;
    public final View progressView;

    public CommunitiesBinding(MotionLayout rootView, TextView profileButton, ViewPager2 communitiesPager, Group basicView,
            Group premiumView, RecyclerView listLogsSummary, ImageView trainingButton, View progressView) {
        this.rootView = rootView;
        this.profileButton = profileButton;
        this.communitiesPager = communitiesPager;
        this.basicView = basicView;
        this.premiumView = premiumView;
        this.listLogsSummary = listLogsSummary;
        this.trainingButton = trainingButton;
        this.progressView = progressView;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }
}
