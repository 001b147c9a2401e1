package app.core;

import app.promocode.PromoCodes;
import app.util.NumberConverters;
import catalog.browse.CatalogBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import login.LoginEvents;

import java.util.Map;

/**
 * Shared app-wide state sits in static fields; scope and dispatchers are created once, when the
 * class is first loaded, before any instance exists.
 */
public final class AppDelegate extends CatalogBase {

    public static boolean initialized;

    public static Map<String, Object> settings;

    public static Function1<? super Map<String, Object>, Unit> onChange;

    public static final PromoCodes scope;

    public static final LoginEvents dispatchers;


    static {
        scope = new PromoCodes();
        dispatchers = new LoginEvents();
    }


    public AppDelegate() {
        super(new NumberConverters());
    }
}
