/*
 * Pairs an Android Context with a Manager in two final fields.
 */
package deps;

import android.content.Context;

import manage.Manager;

public final class ContextComponent {
    public final Context context;
    public final Manager config;

    public ContextComponent(Context context, Manager config) {
        this.context = context;
        this.config = config;
    }
}
