/*
 * Runs one of three jobs chosen by kind: kind 0 wraps a boundary reply object in
 * JavaScriptReplyProxyImpl, kind 1 tidies a WebViewHolder under its lock, and any other kind turns
 * a view into a Base64 JPEG string. The View constructor sets kind 2 and holds the view only
 * weakly, so a queued task does not keep it alive.
 */
package app.webview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import holder.WebViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSnapshotTask implements Callable {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: kind 0 needs a JsReplyProxyBoundaryInterface, kind 1 a
     * WebViewHolder, and any other kind a WeakReference, or the cast in call throws
     * ClassCastException.
     */
    public ViewSnapshotTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    public ViewSnapshotTask(View view) {
        this.kind = 2;
        this.target = new WeakReference(view);
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.target);
            case 1:
                // Pending tasks are cancelled only while a session exists, and the retry count is
                // cleared only together with a reset.
                synchronized (((WebViewHolder) this.target)) {
                    WebViewHolder webViewHolder = (WebViewHolder) this.target;
                    if (webViewHolder.session != null) {
                        webViewHolder.cancelPendingTasks();
                        if (((WebViewHolder) this.target).shouldReset()) {
                            ((WebViewHolder) this.target).reset();
                            ((WebViewHolder) this.target).retryCount = 0;
                        }
                    }
                }
                return null;
            default:
                // Low-quality JPEG snapshot of the view, Base64 encoded without line breaks
                View view = (View) ((WeakReference) this.target).get();
                String str = "";
                // A collected or zero-sized view yields the empty string, since createBitmap
                // throws IllegalArgumentException for a zero width or height.
                if (!(view == null || view.getWidth() == 0 || view.getHeight() == 0)) {
                    // RGB_565 uses two bytes per pixel with no alpha, so a 100 by 200 view needs
                    // 40000 bytes before JPEG compression at quality 10 of 100.
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(createBitmap));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    Intrinsics.checkNotNullExpressionValue(str, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                }
                return str;
        }
    }
}
