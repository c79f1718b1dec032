/*
 * Coroutine body that checks whether the package manager resolves an intent to an activity in this
 * app's own package. The intent's action, data, type and category all come from encoded strings,
 * and the answer is returned as a Boolean.
 */
package app.fileinfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import navigation.ActivityLauncher;

public final class DefaultHandlerCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public DefaultHandlerCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultHandlerCheck(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds the instance for the given continuation and runs its body at once with Unit as
        // input.
        return ((DefaultHandlerCheck) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Tells whether this app is the default activity resolved for the intent
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Intent intent = ActivityLauncher.intentWithAction(StringDecoder.decode(""));
        intent.setDataAndType(Uri.parse(StringDecoder.decode("")), StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        Context context = this.context;
        ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 65536);
        // False when no activity resolves or when it belongs to another package; the boolean is
        // boxed as the result and the body never suspends.
        return info != null && Intrinsics.areEqual(info.packageName, context.getPackageName());
    }
}
