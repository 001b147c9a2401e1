package app.common.base.shared.core.ui.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's own plain activities (main/DebugForeignActivity and the start-for-result
 * proxy core/ActivityPresenter.ProxyActivity); they add nothing the code reads to AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
