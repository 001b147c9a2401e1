/*
 * Binding action that passes a loaded language list to the LanguagesAdapter already installed on
 * the language screen's recycler. It returns Unit.
 */
package settings.language;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.BindingAdapter;

import viewbinding.LanguageBinding;

public final class SubmitLanguagesLambda extends Lambda implements Function1 {
    public final List<LanguageItem> languages;

    public SubmitLanguagesLambda(ArrayList arrayList) {
        super(1);
        this.languages = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter bindingAdapter;
        LanguageBinding it = (LanguageBinding) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RecyclerView.Adapter adapter = it.recycler.getAdapter();
        if (adapter instanceof LanguagesFragment.LanguagesAdapter) {
            bindingAdapter = (LanguagesFragment.LanguagesAdapter) adapter;
        } else {
            bindingAdapter = null;
        }
        // When the recycler has no adapter yet, or one of another type, the items are dropped
        // without error. The list then depends on LanguagesFragment.onViewCreated having run
        // first.
        if (bindingAdapter != null) {
            bindingAdapter.setItems(this.languages);
        }
        return kotlin.Unit.INSTANCE;
    }
}
