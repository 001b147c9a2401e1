package app.mvp;

import app.content.LocaleManager;
import app.ui2.BackPressGate;

/**
 * Reloads whenever the locale manager notifies; the callback is subscribed on start and removed on
 * stop.
 */
public abstract class ReloadOnEventGate extends BackPressGate {

	@Override
	public void stop() {
		super.stop();
		LocaleManager.subscribers.remove(reloadCallback);
	}

	@Override
	public void start() {
		LocaleManager.subscribe(reloadCallback);
	}

	public final mc.a_2<cc.l_2> reloadCallback = new mc.a_2<>() {
		@Override
		public cc.l_2 k() {
			reload();
			return cc.l_2.a;
		}
	};

	public abstract void reload();

}
