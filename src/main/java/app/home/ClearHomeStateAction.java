/*
 * A stateless shared action that clears whatever a ContentView is showing by passing null to
 * showContent. HomePresenter.refresh wraps it in HomeStateCallback and hands it to the profile
 * models' update.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearHomeStateAction extends Lambda implements Function1 {
    public static final ClearHomeStateAction INSTANCE = new ClearHomeStateAction();

    public ClearHomeStateAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentView contentView = (ContentView) obj;
        Intrinsics.checkNotNullParameter(contentView, "it");
        ((ContentView) contentView).showContent(null);
        return Unit.INSTANCE;
    }
}
