/*
 * Adapts WebViewFragment's onActivityResult(int, int, Intent) into a three-argument Kotlin
 * function that the host can call, turning a file-picker result into the URI array the fragment
 * hands to the page.
 */
package app.helpcenter;

import android.content.Intent;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityResultHandler extends FunctionReferenceImpl implements Function3 {

    public ActivityResultHandler(final Object receiver) {
        super(3, receiver, WebViewFragment.class, "onActivityResult",
                "onActivityResult(IILandroid/content/Intent;)V", 0);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int requestCode = ((Number) obj).intValue();
        final int resultCode = ((Number) obj2).intValue();
        final Intent data = (Intent) obj3;
        final WebViewFragment this_ = (WebViewFragment) this.receiver;
        // Only request code 100 is handled, the code openFilePicker starts the document picker
        // with; results for any other code are ignored.
        if(requestCode == 100)
            try {
                this_.deliverFileResult(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            } catch(final Exception ex) {
            }
        return Unit.INSTANCE;
    }
}
