/*
 * Keeps the app language in step with a value read through WorkoutViewModel.getProfileId. When
 * nothing is saved, applyLocale picks the device language if a supported code matches it, and
 * otherwise the first supported code. It then saves that choice, notifies the callbacks registered
 * through subscribe, and returns a Context built for that locale. currentLanguageId turns the
 * saved code back into a language id by matching it against LanguageNames.code.
 */
package app.content;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Locale;

import app.context.AppContextProvider;
import crypto.BaseCryptoProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager {
   public static final LocaleManager INSTANCE = new LocaleManager();
   /**
    * Read once when the class loads. applyLocale uses this cached array, while currentLanguageId
    * asks LanguageNames on each call.
    */
   public static final int[] supportedCodes = LanguageNames.languageIds();
   public static final BaseCryptoProvider subscribers = new BaseCryptoProvider(12);

   /**
    * Returns the first id whose code equals the saved language, or 0 when no id matches.
    */
   public static int currentLanguageId() {
      String language = savedLanguage();
      int[] codes = LanguageNames.languageIds();
      int languageId = 0;
      for (int code : codes) {
         if (Intrinsics.areEqual(LanguageNames.code(code), language)) {
            languageId = code;
            break;
         }
      }
      return languageId;
   }

   public static String savedLanguage() {
      return (new WorkoutViewModel((AppContextProvider)(new AppContextProvider()))).getProfileId();
   }

   public static void subscribe(Function0 subscriber) {
      Intrinsics.checkNotNullParameter(subscriber, "subscriber");
      subscribers.register(subscriber);
   }

   public static Context applyLocale(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      WorkoutViewModel viewModel = new WorkoutViewModel((AppContextProvider)(new AppContextProvider()));
      String language = viewModel.getProfileId();
      if (language == null || language.length() == 0) {
         // Nothing saved yet: choose from the device language and the supported ones, then save it.
         Configuration configuration = context.getResources().getConfiguration();
         String savedLanguage = viewModel.getProfileId();
         language = configuration.getLocales().get(0).getLanguage();
         // An unsupported device language falls back to the first supported code. For example,
         // device fr with supported en and de yields en.
         if (!kotlin.text.StringsKt.contentEquals(language, savedLanguage)) {
            int[] codes = supportedCodes;
            ArrayList names = new ArrayList<>(codes.length);
            for (int code : codes) {
               names.add(LanguageNames.code(code));
            }
            if (!names.isEmpty()) {
               if (!names.contains(language)) {
                  language = (String) names.get(0);
               }
            } else {
               language = savedLanguage;
            }
         } else {
            language = savedLanguage;
         }
         // The chosen code must be non-null. A null from an empty supported list with no saved
         // value fails here, before anything is stored.
         Intrinsics.checkNotNull(language);
         viewModel.profileLazy.update(new AssignValueAction(language));
         // Subscribers are notified only after the new value is stored, and only on this
         // first-choice path.
         subscribers.notifyChanged();
      }
      Locale locale = new Locale(language);
      Locale.setDefault(locale);
      Configuration configuration = context.getResources().getConfiguration();
      configuration.setLocale(locale);
      // Layout direction follows the locale, so right-to-left languages get mirrored layouts in
      // the returned Context.
      configuration.setLayoutDirection(locale);
      Context localizedContext = context.createConfigurationContext(configuration);
      Intrinsics.checkNotNullExpressionValue(localizedContext, "context.createConfigurationContext(configuration)");
      return localizedContext;
   }
}
