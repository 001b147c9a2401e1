/*
 * View side of the tip screen, built with TipBindingFactory.INSTANCE as its binding inflater. Once
 * views exist, onViewCreated prepares the web view for the scripted HTML, wires the up button, and
 * hooks scrolling to the fade helper and end detection, reporting to the TipPresenter passed in.
 */
package app.tip.interactor;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.ScrollFadeHelper;
import app.viewbinding.TipBinding;
import androidx.viewbinding.ViewBinding;
import actions.IndexedClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class TipViewController extends BasePresenter<ViewBinding> {
    public final TipListener listener;

    public TipViewController(TipPresenter presenter, AppViewAccessor viewAccessor) {
        super(viewAccessor, TipBindingFactory.INSTANCE);
        this.listener = presenter;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding) {
        TipBinding binding = (TipBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // A WebViewClient keeps navigation inside this WebView instead of handing links to another
        // app.
        binding.web.setWebViewClient(new WebViewClient());


        binding.web.setWebChromeClient(new WebChromeClient());
        // JavaScript must be on for the page's render script to run.
        binding.web.getSettings().setJavaScriptEnabled(true);

        binding.up.setOnClickListener(new IndexedClickListener(29, this));

        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "viewBinding.title");
        TextView titleAppBar = binding.titleAppBar;
        Intrinsics.checkNotNullExpressionValue(titleAppBar, "viewBinding.titleAppBar");
        ImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "viewBinding.image");
        // The helper receives both title views and the image, and its fade is updated on every
        // scroll change.
        ScrollFadeHelper alphaHelper = new ScrollFadeHelper(title, titleAppBar, image);

        binding.scrollable.setOnScrollChangeListener(new TipScrollListener(alphaHelper, binding, this));
    }

    public interface TipListener {
        void onReachedEnd();

        void onUpClicked();
    }
}
