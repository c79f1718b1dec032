/*
 * Collects permission status values for a ResultFragment and swaps its child fragment container to
 * match. A granted status shows a TranslateFragment whose int argument is the ordinal of
 * MainTab.FILES. Any other status shows a PermissionStatusFragment that carries the status itself.
 * Each emission replaces the current child with a new instance tagged by its class name. Equality
 * and hashing delegate to a function reference built over the owner.
 */
package app.results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.AdaptedFunctionReference;

import strings.StringDecoder;

import com.prilaria.tools.all.R;

import tabs.MainTab;

import app.permission.PermissionStatus;

import app.translate.TranslateFragment;

import app.permission.PermissionStatusFragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentRouter implements FlowCollector {
    /**
     * Builds a fresh arity-2 function reference bound to owner on each call. Kotlin references of
     * this kind compare by receiver, owner class, name, signature and flags, so two routers with
     * the same owner compare equal.
     */
    public final AdaptedFunctionReference createRequest() {
        String tag = StringDecoder.decode("");
        String signature = StringDecoder.decode("");
        AdaptedFunctionReference request = new AdaptedFunctionReference(2, this.owner, ResultFragment.class, tag, signature, 4);
        return request;
    }

    public final ResultFragment owner;

    public FragmentRouter(ResultFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the collected flow emits only PermissionStatus values; anything else
        // throws ClassCastException.
        PermissionStatus status = (PermissionStatus) value;
        final Fragment fragment;
        ResultFragment rf = this.owner;
        if (status == PermissionStatus.GRANTED) {
            fragment = new TranslateFragment();
            Bundle args = new Bundle();
            String it = StringDecoder.decode("");
            int modeOrdinal = MainTab.FILES.ordinal();
            args.putInt(it, modeOrdinal);
            fragment.setArguments(args);
        } else {
            fragment = new PermissionStatusFragment();
            Pair[] pairs = new Pair[1];
            String key = StringDecoder.decode("");
            pairs[0] = new Pair(key, status);
            fragment.setArguments(BundleKt.bundleOf(pairs));
        }
        final Fragment fragment2 = fragment;

        FragmentManager childFragmentManager = rf.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Tagging by class name lets the child manager find the current child by its type.
        String tag = fragment2.getClass().getName();
        transaction.replace(R.id.fragment_container, fragment2, tag);
        // commitAllowingStateLoss avoids an exception when a value arrives after the owner's state
        // has been saved, but the replacement can be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
        // emit never suspends; it always returns Unit once the transaction is committed.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object it) {
        if (!(it instanceof FlowCollector)) {
            return false;
        }
        if (!(it instanceof FragmentRouter)) {
            return false;
        }
        return Intrinsics.areEqual(this.createRequest(), ((FragmentRouter) it).createRequest());
    }

    @Override
    public final int hashCode() {
        return this.createRequest().hashCode();
    }
}
