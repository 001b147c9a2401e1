package io.realm;

import app.content.model.ContentRecord;

/** Accessors of fitness.model.ContentItem, as Realm's annotation processor generates them. */
public interface m3_2 {
    ContentRecord A();
    void C(ContentRecord value);
    String K2();
    void D1(String sectionJson);
    int a();
    void b(int value);
}
