/*
 * Forwards a tip click from TipsAdapter to the listener of the screen that created it, which
 * TipsScreen receives as its TipsCoordinator.
 */
package app.tips.category;

public final class TipClickRelay implements TipsAdapter.TipClickListener {
        public final TipsScreen screen;

        public TipClickRelay(TipsScreen tipsScreen) {
            this.screen = tipsScreen;
        }

        @Override
        public void onTipClick(final TipUiModel tipUiModel) {
            screen.listener.onTipClick(tipUiModel);
        }
}
