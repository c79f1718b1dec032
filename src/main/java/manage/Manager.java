/*
 * Holds a Context and two Dependency instances given at construction, with no behaviour of its
 * own.
 */
package manage;

import android.content.Context;

import dependency.Dependency;

public final class Manager {
    public final Context context;
    public final Dependency first;
    public final Dependency second;

    public Manager(Context context, Dependency first, Dependency second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
