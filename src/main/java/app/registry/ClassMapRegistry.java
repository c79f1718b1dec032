package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.io.limit.ClassKey;

import transcoders.PassthroughDecoder;

import collections.ArrayMap;
import engine.DecodePath;
import engine.LoadPath;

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
                        new PassthroughDecoder()
                        , null)),
        null);
    }

    public ClassMapRegistry() {
        ArrayMap arrayMap = new ArrayMap();

        this.map = arrayMap;
        this.ref = new AtomicReference();
    }

    public final void register(Class class1, Class class2, Class class3, LoadPath loadPath) {
        synchronized(this.map) {
            ArrayMap registry = this.map;
            ClassKey registryKey = new ClassKey(class1, class2, class3);
            LoadPath mapEntry = loadPath;
            LoadPath defaultEntry = ClassMapRegistry.defaultValue;
            if (mapEntry == null) mapEntry = defaultEntry;
            registry.put(registryKey, mapEntry);
        }
    }
}
