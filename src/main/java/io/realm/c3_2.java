package io.realm;

import app.content.model.ContentRecord;

/** Accessors of fitness.model.ImageItem, as Realm's annotation processor generates them. */
public interface c3_2 {
    ContentRecord A();
    void C(ContentRecord value);
    int a();
    void b(int value);
}
