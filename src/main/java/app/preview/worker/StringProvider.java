/*
 * Function0 that delays reading a popup string resource until invoke, so selectString reads only
 * the variant it picks. Each instance pairs a Context with an index that invoke maps to one
 * resource, and resolveSpan uses indices 0 through 11.
 */
package app.preview.worker;

import android.content.Context;

import com.prilaria.tools.all.R;
import kotlin.jvm.functions.Function0;

/* Lazily loads one of the popup texts, chosen by index. */
public final class StringProvider implements Function0 {
    public final int index;
    public final Context context;

    public StringProvider(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Context context = this.context;
        // Indices 0 to 10 each map to their own resource; 11 and any other value fall to the
        // default case.
        switch (index) {
            case 0:
                return context.getString(R.string.k1);
            case 1:
                return context.getString(R.string.k3);
            case 2:
                return context.getString(R.string.k0);
            case 3:
                return context.getString(R.string.k2);
            case 4:
                return context.getString(R.string.k4);
            case 5:
                return context.getString(R.string.k6);
            case 6:
                return context.getString(R.string.jx);
            case 7:
                return context.getString(R.string.jz);
            case 8:
                return context.getString(R.string.jw);
            case 9:
                return context.getString(R.string.jy);
            case 10:
                return context.getString(R.string.k5);
            default:
                return context.getString(R.string.k7);
        }
    }
}
