/*
 * Reads one preference from PrefsStore's shared DataStore, picking a typed reader from the runtime
 * type of value and handing that value to the reader as its fallback argument. It is a hand-built
 * suspend state machine: the first pass picks a branch, records a state from 1 to 7 and starts
 * first, which may suspend; on resumption invokeSuspend is entered again with the read result and
 * returns it. PrefsStore.commit runs it under runBlocking.
 */
package app.fileinfo;

import strings.StringDecoder;
import androidx.datastore.core.DataStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SetPrefValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final PrefsStore store;
    public final Object value;
    /**
     * 0 means not started; 1 to 7 record which read branch is pending, so a resume skips the type
     * dispatch. Any other value is treated as an illegal state.
     */
    public int state;

    public SetPrefValueCoroutine(Object obj, PrefsStore store, String str, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.store = store;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrefsStore store = this.store;

        String str = this.key;

        // The copy starts at state 0, so every instance made by create begins a fresh read.
        return new SetPrefValueCoroutine(this.value, store, str, continuation);
    }



    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Resumes with Unit, which case 0 checks for failure and then replaces with the read
        // result.
        return ((SetPrefValueCoroutine) create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object next) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Example: value is the Integer 5 and key is "k", so case 0 takes the Integer branch, sets
        // state 1 and calls first on an IntPrefFlow built with 5; if first suspends, the marker is
        // returned, and the later resume lands in case 1, which returns the emitted value.
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(next);
                Object obj = this.value;

                // Integer is tested before Long, Double, Boolean, Float and String; a Short or
                // Byte matches none of these and falls to the last branch.
                boolean isInt = obj instanceof Integer;
                String str = this.key;
                PrefsStore prefStore = this.store;

                if (isInt) {
                    int intValue = ((Number) obj).intValue();
                    // The state is recorded before first is called, so a resume after suspension
                    // enters the matching case.
                    state = 1;
                    prefStore.getClass();

                    // Every branch repeats the uninitialized-store check, so a missing store fails
                    // at once, before any read starts.
                    DataStore dataStore = PrefsStore.dataStore;
                    if (dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }

                    Flow data = dataStore.getData();
                    IntPrefFlow intReader = new IntPrefFlow(data, str, intValue);

                    // When first finishes without suspending, next already holds the value, and
                    // the switch breaks to return it directly.
                    next = FlowKt.first(intReader, this);
                    if (next == suspended) {
                        return suspended;
                    }
                } else {
                    if (obj instanceof Long) {
                        long l = ((Number) obj).longValue();
                        state = 2;

                        prefStore.getClass();

                        DataStore dataStore = PrefsStore.dataStore;
                        if (dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }


                        Flow data = dataStore.getData();
                        LongPrefReader longReader = new LongPrefReader(data, str, l);


                        next = FlowKt.first(longReader, this);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else if (obj instanceof Double) {
                        double d = ((Number) obj).doubleValue();

                        state = 3;
                        prefStore.getClass();

                        DataStore dataStore = PrefsStore.dataStore;
                        if (dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }

                        Flow data = dataStore.getData();
                        DoublePrefFlow doubleReader = new DoublePrefFlow(data, str, d);

                        next = FlowKt.first(doubleReader, this);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else if (obj instanceof Boolean) {
                        boolean b = ((Boolean) obj).booleanValue();


                        state = 4;


                        prefStore.getClass();
                        DataStore dataStore = PrefsStore.dataStore;
                        if (dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }

                        Flow data = dataStore.getData();
                        BooleanPrefFlow booleanReader = new BooleanPrefFlow(data, str, b);


                        next = FlowKt.first(booleanReader, this);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else if (obj instanceof Float) {
                        float f = ((Number) obj).floatValue();
                        state = 5;
                        prefStore.getClass();


                        DataStore dataStore = PrefsStore.dataStore;

                        if (dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                        Flow data = dataStore.getData();
                        FloatPrefFlow floatReader = new FloatPrefFlow(data, str, f);


                        next = FlowKt.first(floatReader, this);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else if (obj instanceof String) {
                        String s = (String) obj;
                        state = 6;

                        // Strings go through PrefsStore.readString, which repeats the store check
                        // and reads through a StringPrefReader.
                        next = PrefsStore.readString(prefStore, str, s, this);
                        if (next == suspended) {
                            return suspended;
                        }
                    } else {
                        // A null value and any unmatched type land here and are read as a String
                        // with an empty fallback string.
                        state = 7;

                        next = PrefsStore.readString(prefStore, str, "", this);
                        if (next == suspended) {
                            return suspended;
                        }
                    }
                }
                break;
            // Every pending branch resumes the same way: a failed read is rethrown, otherwise the
            // result is returned unchanged.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                ResultKt.throwOnFailure(next);

                break;
            default:
                // Reached only when state holds a value outside 0 to 7.
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        return next;
    }
}
