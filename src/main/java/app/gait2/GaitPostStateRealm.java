/*
 * A Realm record that stores GaitPostState's flag under the primary key version. Both constructors
 * set version to 1, so every record made here shares key 1. A1 and H2 set and get showEdit, and b
 * and a set and get version.
 */
package app.gait2;

import io.realm.annotations.PrimaryKey;
import io.realm.y3_2;

public class GaitPostStateRealm extends io.realm.RealmObject implements y3_2 {
   public static final GaitPostState DEFAULT_STATE;
   public boolean showEdit;
   @PrimaryKey
   public int version;

   static {
      // Its showEdit is false, and the constructor with no arguments copies that value.
      DEFAULT_STATE = new GaitPostState();
   }

   public GaitPostStateRealm() {
      this(DEFAULT_STATE.showEdit);
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
      }
   }

   public GaitPostStateRealm(boolean showEdit) {
      if (this instanceof io.realm.internal.RealmObjectProxy) {
         ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
      }

      // Both fields are set through the accessors A1 and b rather than directly.
      this.A1(showEdit);
      this.b(1);
   }

   @Override
   public void A1(boolean showEdit) {
      this.showEdit = showEdit;
   }

   @Override
   public boolean H2() {
      return this.showEdit;
   }

   @Override
   public int a() {
      return this.version;
   }

   @Override
   public void b(int version) {
      this.version = version;
   }
}
