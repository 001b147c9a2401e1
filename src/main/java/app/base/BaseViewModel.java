package app.base;

/** The base of the screens' view models (main/MainViewModel); it holds nothing the code reads. */
public abstract class BaseViewModel {
}
