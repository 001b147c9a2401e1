/*
 * Screen that only inflates the debug_foreign layout on creation, adding nothing beyond
 * BaseActivity.
 */
package verv.health.fitness.workout.weight.loss.main;

import android.os.Bundle;

import app.common.base.shared.core.ui.view.activity.BaseActivity;

public final class DebugForeignActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(verv.health.fitness.workout.weight.loss.R.layout.debug_foreign);
    }
}
