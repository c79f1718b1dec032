/*
 * A coroutine body that answers whether the registry holds a loaded ad for the key, without
 * removing it. It never suspends, so invokeSuspend runs once with label 0. create copies the
 * registry and key into a fresh instance, and invoke runs that copy.
 */
package adsources;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Answers whether an ad for {@link #key} is loaded and waiting to be shown. */
public final class AdSourceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSourceRegistry registry;
    public final String key;
    public int label;

    public AdSourceLoadCoroutine(AdSourceRegistry registry, String key, Continuation continuation) {
        super(2, continuation);
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdSourceLoadCoroutine(registry, key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdSourceLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any label other than 0 means a second resume, which is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        // find with false only reads, so the ad stays in the registry for a later show.
        return Boolean.valueOf(registry.find(key, false) != null);
    }
}
