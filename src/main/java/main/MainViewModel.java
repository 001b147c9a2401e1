/*
 * An empty view model type for the main screen that adds nothing to BaseViewModel.
 */
package main;

import app.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
}
