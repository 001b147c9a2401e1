/*
 * Reads the tip page's HTML template from a raw resource as UTF-8 text through the application
 * context, turning any read failure into an unchecked error.
 */
package app.helpers;

import android.content.Context;

import app.context.AppContextProvider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import loaders.TemplateReader;

import verv.health.fitness.workout.weight.loss.R;

/**
 * Reads the tip page's HTML template (res/raw/tip_template.html) for
 * app/tip/interactor/HtmlTipFragmentFactory, as app/tips/category/TipsCoordinator hands it over.
 */
public final class AdHelper implements TemplateReader {
    @Override
    public String read() {
        // The provider's context must already be set here, or reading the unset lateinit property
        // throws.
        Context context = AppContextProvider.appContext();
        try (InputStream input = context.getResources().openRawResource(R.raw.tip_template)) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown unchecked so that read() declares no IOException; callers see an
            // IllegalStateException carrying the cause.
            throw new IllegalStateException("tip template", e);
        }
    }
}
