package legal;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.ScreenHost;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view of the privacy policy and terms page (layout/legal): the document's title in the
 * toolbar, the document in the web view; the toolbar's back button closes the page.
 */
public final class LegalPresenter extends BasePresenter<ViewBinding> {
    public final LegalRouter router;

    public LegalPresenter(LegalRouter router, ScreenHost viewAccessor) {
        super(viewAccessor, LegalBinding::inflate);
        this.router = router;
    }

    @Override
    public void onViewCreated(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ((LegalBinding) viewBinding).toolbar.setNavigationOnClickListener(v -> router.close());
    }

    public void showDocument(String title, String url) {
        addBindingAction("document", value -> {
            LegalBinding binding = (LegalBinding) value;
            binding.toolbar.setTitle(title);
            binding.web.loadUrl(url);
            return Unit.INSTANCE;
        });
    }
}
