/*
 * Runs a RealmQuery through its e method and keeps the GaitLogItemImpl results that have at least
 * one tag. It collects their getContentId2 values as distinct keys in first-seen order and returns
 * I0 applied to that key set. The shared INSTANCE holds no state.
 */
package app.content;

import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.GaitLogItemImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class NonEmptyGroupKeysQuery extends Lambda implements Function1 {
   public static final NonEmptyGroupKeysQuery INSTANCE = new NonEmptyGroupKeysQuery();

   public NonEmptyGroupKeysQuery() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      RealmQuery query = (RealmQuery) value;
      Intrinsics.checkNotNullParameter(query, "realmQuery");
      io.realm.RealmResults results = query.e();
      ArrayList items = new ArrayList();
      Iterator iterator = results.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         // Items with an empty tag list are dropped, so an id whose items are all untagged never
         // becomes a key.
         if (((GaitLogItemImpl) item).getTagsList().size() > 0) {
            items.add(item);
         }
      }

      // Group the tagged items by content id; only the distinct ids are returned
      LinkedHashMap groups = new LinkedHashMap();
      for (Object item : items) {
         String key = ((GaitLogItemImpl) item).getContentId2();
         // LinkedHashMap keeps keys in first-seen order: items with ids x, y, x give the keys x
         // then y.
         Object group = groups.get(key);
         if (group == null) {
            group = new ArrayList();
            groups.put(key, group);
         }

         ((List) group).add(item);
      }

      return kotlin.collections.CollectionsKt.I0(groups.keySet());
   }
}
