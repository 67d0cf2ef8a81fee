// Stand-in for the Facebook SDK (not served here): no Facebook login takes place; a login reports failure through the app's callbacks.
package com.facebook;

/** Result callback of a Facebook operation. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
