package app.training;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The phase pager's page callback of the run screen: a selected page is passed on to the screen's
 * listener by its position.
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TrainingPresenter presenter;

    public PagerPageChangeListener(TrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        this.presenter.listener.onPageChanged(position);
    }
}
