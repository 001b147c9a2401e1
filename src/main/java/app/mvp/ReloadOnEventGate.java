/*
 * Back-press gate that calls reload whenever LocaleManager invokes its subscribers. It subscribes
 * in start and unsubscribes in stop.
 */
package app.mvp;

import app.content.LocaleManager;
import app.ui2.BackPressGate;

public abstract class ReloadOnEventGate extends BackPressGate {

	@Override
	public void stop() {
		super.stop();
		LocaleManager.subscribers.unsubscribe(reloadCallback);
	}

	@Override
	public void start() {
		LocaleManager.subscribe(reloadCallback);
	}

	/**
	 * One field holds the callback, so the same instance is both subscribed and unsubscribed.
	 */
	public final kotlin.jvm.functions.Function0<kotlin.Unit> reloadCallback = new kotlin.jvm.functions.Function0<>() {
		@Override
		public kotlin.Unit invoke() {
			reload();
			return kotlin.Unit.INSTANCE;
		}
	};

	public abstract void reload();

}
