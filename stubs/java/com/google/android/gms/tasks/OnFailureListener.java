// Stand-in for Google Play services Tasks (play-services-tasks, not served here): failure callback.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
