// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not rebuilt here); only what this app calls.
package com.google.android.gms.tasks;

/** A task that is already complete: success listeners run at once with its result, and not at all when it failed. */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
