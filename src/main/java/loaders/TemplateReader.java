package loaders;

import app.mvp.TextSource;

/**
 * The reader of the tip page's HTML template that app/tip/interactor/HtmlTipFragmentFactory takes
 * (app/helpers/AdHelper is the one the tips screen gives it).
 */
public interface TemplateReader extends TextSource {
}
