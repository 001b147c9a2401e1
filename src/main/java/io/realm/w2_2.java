package io.realm;

import app.content.model.ContentRecord;

/** Accessors of fitness.model.MediaItem, as Realm's annotation processor generates them. */
public interface w2_2 {
    ContentRecord A();
    void C(ContentRecord image);
    int a();
    void b(int index);
}
