// Stand-in for the Facebook SDK (not served here): no Facebook login takes place; a login reports failure through the app's callbacks.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.util.Collection;

/**
 * Starts Facebook logins. Facebook's login activity is not available here: every login ends as
 * cancelled, reported to the callback registered with the given callback manager.
 */
public class LoginManager {
    private static volatile LoginManager instance;

    /** Request code of the login activity. */
    public static final int LOGIN_REQUEST_CODE = FacebookSdk.DEFAULT_CALLBACK_REQUEST_CODE_OFFSET;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            return;
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            // No login result can come back, so every result is a cancelled login.
            if (callback != null) {
                callback.onCancel();
            }
            return true;
        });
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).unregisterCallback(LOGIN_REQUEST_CODE);
        }
    }

    public void logIn(Activity activity, CallbackManager callbackManager, Collection<String> permissions) {
        finishWithoutLogin(callbackManager);
    }

    public void logIn(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        finishWithoutLogin(callbackManager);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        finishWithoutLogin(null);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        finishWithoutLogin(null);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void finishWithoutLogin(final CallbackManager callbackManager) {
        if (callbackManager == null) {
            return;
        }
        // Delivered like an activity result: after the caller has returned.
        new Handler(Looper.getMainLooper()).post(() ->
                callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null));
    }
}
