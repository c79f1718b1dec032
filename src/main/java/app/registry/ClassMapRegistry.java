/*
 * Maps ordered triples of classes, keyed by Glide's MultiClassKey, to LoadPath entries. A null
 * path is stored as a shared placeholder LoadPath. The placeholder is built from Object classes
 * and holds one DecodePath that has no decoders and a UnitTranscoder.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;


public final class ClassMapRegistry {
    public static final LoadPath defaultValue;
    public final ArrayMap map;
    public final AtomicReference ref;

    static {
        Class object = Object.class;

        defaultValue = new LoadPath(
                object,
                object,
                object, Collections.singletonList(
                new DecodePath(
                        object,
                        object,
                        object,

                        Collections.emptyList(),
                        new UnitTranscoder()
                        , null)),
        null);
    }

    public ClassMapRegistry() {
        ArrayMap arrayMap = new ArrayMap();

        this.map = arrayMap;
        this.ref = new AtomicReference();
    }

    public final void register(Class class1, Class class2, Class class3, LoadPath loadPath) {
        // ArrayMap is not thread-safe, so register holds the map's own lock while writing.
        synchronized(this.map) {
            ArrayMap registry = this.map;
            // Key order matters: (A, B, C) and (B, A, C) are different keys.
            MultiClassKey registryKey = new MultiClassKey(class1, class2, class3);
            LoadPath mapEntry = loadPath;
            LoadPath defaultEntry = ClassMapRegistry.defaultValue;
            // Storing the placeholder instead of null lets a lookup tell a triple that was
            // registered without a path apart from a triple that was never registered.
            if (mapEntry == null) mapEntry = defaultEntry;
            registry.put(registryKey, mapEntry);
        }
    }
}
