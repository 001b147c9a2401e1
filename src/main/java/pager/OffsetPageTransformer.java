package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shifts each page towards the current one by the given distance per page of distance from it,
 * so the neighbouring cards peek in at the sides.
 */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public OffsetPageTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-offset * position);
    }
}
