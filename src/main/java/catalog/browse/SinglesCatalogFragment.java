/*
 * Catalog fragment whose variant chooses its cards. Variant 0 uses SingleCardSize with
 * SingleCardDelegate, and any other value uses NutritionBanner with RecipeGroupCardHolder.
 * CatalogBase.createRoot builds it with variant 0.
 */
package catalog.browse;

import app.ui.animation.CardSize;
import app.ui.animation.SingleCardSize;
import catalog.CardDelegate;
import catalog.CatalogAdapter;
import catalog.SingleCardDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.ScreenHost;
import nutrition.NutritionBanner;
import nutrition.RecipeGroupCardHolder;

public final class SinglesCatalogFragment extends CatalogFragmentBase {

    /**
     * Fixed at construction. Both factory methods read it, so one fragment never mixes card types.
     */
    public final int variant;

    public SinglesCatalogFragment(Callbacks callbacks, ScreenHost viewAccessor, CatalogAdapter.SinglesMode singlesMode, int variant) {
        super(singlesMode, callbacks, viewAccessor);
        this.variant = variant;
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        Intrinsics.checkNotNullParameter(singlesMode, "singlesMode");
    }

    @Override
    public final CardSize createCardSize() {
        // createCardSize and createAdapterDelegate switch on the same variant, so the size and
        // delegate that onBind pairs always belong to the same variant.
        switch (variant) {
            case 0:
                return new SingleCardSize(viewAccessor.getActivity());
            default:
                return new NutritionBanner(viewAccessor.getActivity());
        }
    }

    @Override
    public final CardDelegate createAdapterDelegate(CardSize size, CatalogItemListener listener) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(size, "singleCardSize");
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new SingleCardDelegate(size, listener);
            default:
                Intrinsics.checkNotNullParameter(size, "singleCardSize");
                Intrinsics.checkNotNullParameter(listener, "listener");
                return new RecipeGroupCardHolder(size, listener);

        }

    }

}
