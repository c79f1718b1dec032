package app.results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ci.a_2;

import ld.StringDecoder;

import r8.LaunchMode;

import v8.PermissionStatus;

import app.translate.TranslateFragment;

import app.permission.PermissionStatusFragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.BackStackRecord;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentRouter implements FlowCollector {
    public final a_2 createRequest() {
        String tag = StringDecoder.decode("");
        String signature = StringDecoder.decode("");
        a_2 request = new a_2(this.owner, tag, signature);
        return request;
    }

    public final ResultFragment owner;

    public FragmentRouter(ResultFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PermissionStatus status = (PermissionStatus) value;
        final Fragment fragment;
        int noId = ResultFragment.NO_ID;
        ResultFragment rf = this.owner;
        if (status == PermissionStatus.GRANTED) {
            fragment = new TranslateFragment();
            Bundle args = new Bundle();
            String it = StringDecoder.decode("");
            int modeOrdinal = LaunchMode.DEFAULT.ordinal();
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
        BackStackRecord transaction = new BackStackRecord(childFragmentManager);
        String tag = fragment2.getClass().getName();
        transaction.d(fragment2, tag);
        transaction.f();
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
