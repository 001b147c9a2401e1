/*
 * Builds an f0_2 from a tip's name, image and an HTML page made of the reader's template followed
 * by a script calling render with the tip's escaped text and the current language code.
 */
package app.tip.interactor;

import androidx.fragment.app.f0_2;

import app.content.LanguageNames;
import app.content.LocaleManager;
import app.mvp.TextSource;
import loaders.TemplateReader;

import verv.health.fitness.workout.weight.loss.repository.model.generated.Tip;
import verv.health.fitness.workout.weight.loss.repository.model.generated.TipValue;

public final class HtmlTipFragmentFactory implements TipFragmentFactory {
    public final TextSource reader;

    public HtmlTipFragmentFactory(TemplateReader reader) {
        this.reader = reader;
    }

    @Override
    public final f0_2 createFragment(Tip tip) {
        TipValue val = tip.getValue();
        String name = val.getName();
        String content = val.getImage();
        String description = val.getContent();

        String templateHtml = this.reader.read();
        // When the language id is 0 the code is null, and string concatenation writes the text
        // null, so the script receives render(`...`, `null`).
        int languageId = LocaleManager.currentLanguageId();
        return new f0_2(name, content, templateHtml + "<script>render(`" + escapeTemplateLiteral(description) + "`, `" + (languageId != 0 ? LanguageNames.code(languageId) : null) + "`)</script>");
    }

    private static String escapeTemplateLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '`':
                    sb.append("\\`");
                    break;
                case '$':
                    sb.append("\\$");
                    break;
                case '<':
                    sb.append("\\u003c");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
