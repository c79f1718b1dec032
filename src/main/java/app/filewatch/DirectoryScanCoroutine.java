/*
 * Rebuilds the set of directory observers under the manager's root path. A getAndSet on the
 * manager's scanning flag lets only one scan run at a time. A scan that starts stops and discards
 * every old observer, then walks the tree depth-first with a stack. It starts an observer on each
 * directory it reaches and pushes subdirectories that pass a name-prefix filter and lie outside
 * one excluded path. The body never suspends, so it runs to completion on the calling dispatcher
 * and returns Unit.
 */
package app.filewatch;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilePathComponents;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DirectoryScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileWatchManager manager;

    public DirectoryScanCoroutine(FileWatchManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DirectoryScanCoroutine(this.manager, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        return ((DirectoryScanCoroutine) this.create(scope, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        FileWatchManager mgr = this.manager;
        // getAndSet returns the old value, so a caller that arrives mid-scan sees true and leaves
        // without touching the observer list.
        boolean alreadyScanning = mgr.scanning.getAndSet(true);
        Unit u = Unit.INSTANCE;
        StringDecoder.decode("");
        if (alreadyScanning) {
            StringDecoder.decode("");
            return u;
        }
        StringDecoder.decode("");
        ArrayList observers = mgr.watchers;
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            DirectoryObserver fo = (DirectoryObserver) it.next();
            // Old observers are stopped before the list is cleared, so none of them keep
            // delivering events after the rebuild.
            fo.stopWatching();
        }
        observers.clear();
        // Walk the directory tree iteratively, registering an observer per directory
        Stack stack = new Stack();
        stack.push(FileWatchManager.rootPath);
        while (!stack.empty()) {
            String current = (String) stack.pop();
            // Each directory needs its own observer because a FileObserver reports only events in
            // the directory it was given, not in its subdirectories.
            FileObserver obs = new DirectoryObserver(current, mgr.eventForwarder);
            obs.startWatching();
            // Keeping the observer in the manager's list keeps it reachable. An unreferenced
            // FileObserver can be garbage-collected and stop reporting.
            observers.add(obs);
            File dir = new File(current);
            File[] children = dir.listFiles();
            // listFiles returns null for unreadable paths and non-directories, so such a directory
            // is watched but not descended into.
            if (children != null) {
                File[] arr = children;
                for (int i = 0; i < arr.length; i++) {
                    File child = arr[i];
                    if (child.isDirectory()) {
                        String name = child.getName();
                        String tag = StringDecoder.decode("");
                        // Subdirectories whose names start with the decoded tag, matched
                        // case-sensitively, are skipped together with their whole subtree.
                        if (!StringsKt.startsWith(name, tag, false)) {
                            String blocked = StringDecoder.decode("");
                            File safe = new File(blocked);
                            FilePathComponents c1 = FilesKt.toComponents(child);
                            FilePathComponents c2 = FilesKt.toComponents(safe);

                            // True when the child lies inside the excluded path
                            boolean isSafe = false;
                            // Prefix test over path components. With an excluded path /a/b, a
                            // child /a/b/c has segments [a, b, c] whose first two match, so it is
                            // skipped. A child /a/bc has segments [a, bc] and is pushed, whereas a
                            // plain string startsWith would treat both the same.
                            if (Intrinsics.areEqual(c1.getRoot(), c2.getRoot())) {
                                List segs1 = c1.getSegments();
                                // A child with fewer segments than the excluded path cannot lie
                                // inside it, and this size check keeps subList in range.
                                if (segs1.size() >= c2.getSegments().size()) {
                                    List sliced = segs1.subList(0, c2.getSegments().size());
                                    List segs2 = c2.getSegments();
                                    isSafe = sliced.equals(segs2);
                                }
                            }

                            if (!isSafe) {
                                stack.push(child.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
        // Clearing the flag lets the next startScanning call rebuild the observers again.
        mgr.scanning.set(false);
        StringDecoder.decode("");
        StringDecoder.decode("");
        observers.size();
        return u;
    }
}
