/*
 * Contract to add, remove and test membership of D2.c values.
 */
package app.disposables;

public interface DisposableContainer {
    boolean addDisposable(D2.c disposable);

    boolean removeDisposable(D2.c disposable);

    boolean containsDisposable(D2.c disposable);
}
