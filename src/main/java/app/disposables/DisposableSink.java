/*
 * Single-method contract that receives a D2.c value to hold.
 */
package app.disposables;

public interface DisposableSink {
    void setDisposable(D2.c disposable);
}
