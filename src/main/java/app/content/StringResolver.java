/*
 * Declares text operations: strings by resource id or key, unit-system labels, plural forms,
 * ranges, capitalizing and normalizing.
 */
package app.content;

import app.units.UnitSystem;

public interface StringResolver {
   String capitalize(String text);

   String formatRange(int from, int to);

   String getLabel(String key);

   String getLocalizedLabel(UnitSystem unitSystem);

   String getPluralForm(int count);

   String getString(int resId);

   String normalize(String text);

   String translateKey(String key);
}
