/*
 * Runnable that reports a failed font request by passing its stored code to the callback's
 * onTypefaceRequestFailed. The run method reads neither owner nor kind.
 */
package runnables;

import androidx.core.provider.FontsContractCompat;

public final class CallbackTask implements Runnable {
    public final Object owner;
    public final FontsContractCompat.FontRequestCallback callback;
    public final int code;
    public final int kind;

    public CallbackTask(Object owner, FontsContractCompat.FontRequestCallback callback, int code, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRequestFailed(this.code);
    }
}
