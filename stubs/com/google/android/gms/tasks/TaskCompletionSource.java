// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not rebuilt here); only what this app calls.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private Task<TResult> task;

    public boolean trySetResult(TResult result) {
        if (task != null) {
            return false;
        }
        task = Tasks.forResult(result);
        return true;
    }
}
