// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not rebuilt here); only what this app calls.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
