/*
 * Picks the translation of a Localizable that matches a stored language index. The index goes
 * through LanguageIndexMap to one of ten getters, and a null translation falls back to English.
 */
package app.content;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.repository.model.generated.Localizable;

public final class LocalizedText {
   public final int languageIndex;

   public LocalizedText(int languageIndex) {
      this.languageIndex = languageIndex;
   }

   public final <T> T localize(Localizable<T> localizable) {
      Intrinsics.checkNotNullParameter(localizable, "localizable");
      Object text;
      // 0 means no language is set, which falls back to English
      switch (this.languageIndex == 0 ? -1 : LocalizedText.LanguageIndexMap.map[this.languageIndex - 1]) {
         case -1:
         case 1:
            text = localizable.getEn();
            break;
         case 2:
            text = localizable.getDe();
            break;
         case 3:
            text = localizable.getFr();
            break;
         case 4:
            text = localizable.getIt();
            break;
         case 5:
            text = localizable.getPt();
            break;
         case 6:
            text = localizable.getEs();
            break;
         case 7:
            text = localizable.getRu();
            break;
         case 8:
            text = localizable.getJa();
            break;
         case 9:
            text = localizable.getKo();
            break;
         case 10:
            text = localizable.getZh();
            break;
         // Map slots left at 0 reach this branch and throw. That happens past position 9 when
         // there are more than ten language ids.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // A null translation is replaced by the English one, so a language with no text still shows
      // English.
      return text == null ? localizable.getEn() : (T) text;
   }

   /**
    * Turns a language index minus one into a switch case. The array is sized to the number of
    * language ids, and positions 0 to 9 hold the cases for en, ru, de, es, fr, it, pt, ko, ja and
    * zh in that order.
    */
   public static final class LanguageIndexMap {
      public static final int[] map;

      static {
         int[] indexes = new int[LanguageNames.languageIds().length];

         try {
            indexes[0] = 1;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[2] = 2;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[4] = 3;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[5] = 4;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[6] = 5;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[3] = 6;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[1] = 7;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[8] = 8;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[7] = 9;
         } catch (NoSuchFieldError e) {
         }

         try {
            indexes[9] = 10;
         } catch (NoSuchFieldError e) {
         }

         map = indexes;
      }
   }
}
