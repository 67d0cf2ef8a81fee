/*
 * Turns each outcome of an HTTP call for one fixed URL into a runnable posted to a handler on the
 * context's main looper, so the follow-up runs on the main thread instead of the callback's
 * thread. Transport failures, non-success statuses, bodies that are absent or contain the marker
 * text, unreadable bodies and clean successes each post a different task.
 */
package app.cookies;

import ads.player.DispatchRunnable;

import app.callbacks.FailureTask;

import app.errors.ApiErrorTask;

import app.http.ApiCall;
import app.http.ApiCallback;
import app.http.ApiResponse;
import app.http.ApiResponseBody;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ApiResponseCallback implements ApiCallback {

    public final Handler handler;

    public final String url;

    public ApiResponseCallback(Context context, String url) {
        this.url = url;
        this.handler = new Handler(context.getMainLooper());
    }

    @Override
    public final void onFailure(@NonNull ApiCall call, @NonNull IOException exception) {
        this.handler.post(new FailureTask(1, this.url, exception));
    }

    @Override
    public final void onResponse(@NonNull ApiCall call, @NonNull ApiResponse response) {
        boolean success = response.isSuccessful();
        String url = this.url;
        Handler handler = this.handler;

        if (!success) {
            handler.post(new DispatchTask(url, 0));
        } else {
            try {
                ApiResponseBody body = response.body;
                // A null body is handled like a body holding the marker text; readString can
                // throw, which lands in the catch below.
                if (body == null || body.readString().contains("KalturaAPIException")) {
                    handler.post(new DispatchRunnable(url, 1));
                } else {
                    // DelayedTask kind 0 returns at once, so a clean success posts a no-op.
                    handler.post(new DelayedTask(0));
                }
            } catch (IOException ex) {
                handler.post(new ApiErrorTask(1, url, ex));
            }
        }
    }
}
