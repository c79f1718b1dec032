/*
 * Static helpers for building and starting intents with the application context from AppContext,
 * and for resuming coroutine continuations. A typical flow builds a view intent from a file path,
 * adds typed extras one pair at a time, then starts it from an activity that may be finished
 * afterwards.
 */
package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import app.context.AppContext;

import java.io.File;
import java.io.Serializable;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ActivityLauncher {

    public static Intent intentFor(Class cls) {
        return new Intent(AppContext.getContext(), cls);
    }

    public static Intent intentWithAction(String action) {
        return new Intent(action);
    }

    public static Intent withComponent(Intent intent, Class cls) {
        return intent.setClass(AppContext.getContext(), cls);
    }

    /**
     * Turns a path such as /x/doc.pdf into a content URI under the authority package name plus
     * .provider on API 24 and up, where handing file URIs to other apps fails, and a plain file
     * URI below; getUriForFile throws IllegalArgumentException for a file outside the provider's
     * configured paths.
     */
    public static Intent buildIntent(Intent intent, String path, String mimeType) {
        Context context = AppContext.getContext();
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Lets the receiving app read the content URI without holding a storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Each pair's first value must be a String key. Boxed primitives are tested before
     * Serializable, which they also implement, so they keep their primitive extra type, and
     * Parcelable wins for classes that are both. Null is stored as a null Serializable; any other
     * type throws IllegalArgumentException, leaving the earlier pairs already added.
     */
    public static void putExtras(Intent intent, Pair... pairs) {
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                intent.putExtra(key, (Serializable) null);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                intent.putExtra(key, ((Long) value).longValue());
            } else if (value instanceof Boolean) {
                intent.putExtra(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                intent.putExtra(key, ((Float) value).floatValue());
            } else if (value instanceof Double) {
                intent.putExtra(key, ((Double) value).doubleValue());
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Intent extra " + key + " has wrong type " + value.getClass().getName());
            }
        }
    }

    /**
     * A null activity makes this a no-op; if no activity handles the intent, the stack trace is
     * printed and the caller is not finished.
     */
    public static void startActivity(Intent intent, Activity activity, boolean finish) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return;
        }
        if (finish) {
            activity.finish();
        }
    }

    public static void resume(Object value, CancellableContinuation continuation) {
        // Only an active continuation is resumed, so a continuation that is already cancelled or
        // completed is left alone and is never resumed twice.
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
    }

    public static void resumeWithError(CancellableContinuation continuation, Throwable error) {
        // Wraps the error as a failed Result, which the suspended caller sees as a thrown
        // exception; unlike resume, no isActive check is made.
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
