/*
 * FlowCollector shared by the three observer coroutines; the action code decides how each emitted
 * value is handled. Code 0 handles the file-list map from ObserveFlowCoroutine, code 1 handles
 * PermissionStatus from ObserveStateCoroutine, and any other code handles the Booleans from
 * ObserveMessagesCoroutine. Every branch returns Unit without suspending.
 */
package app.main;

import app.trash.ViewUtils;

import app.ui.binding.CacheFragmentBinding;

import geometry.Triplet;

import app.permission.PermissionStatus;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int action;
    public final CacheFragment fragment;

    public StateCollector(CacheFragment cacheFragment, int i) {
        this.action = i;
        this.fragment = cacheFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        CacheFragment cacheFragment = this.fragment;
        switch (i) {
            case 0:
                // Each entry's key is matched by linear search against Triplet.first in
                // CacheViewModel.items, and its value becomes that item's state. For example,
                // entry 5→2 sets state 2 on the first item whose first is 5. A key with no
                // matching item is ignored.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Iterator it = cacheFragment.getCacheViewModel().items.iterator();
                    Object obj2;
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        // When several items share the same first value, only the first match is
                        // updated.
                        if (((Triplet) obj2).first == ((Number) entry.getKey()).intValue()) {
                            break;
                        }
                    }
                    Triplet triplet = (Triplet) obj2;
                    if (triplet != null) {
                        int intValue = ((Number) entry.getValue()).intValue();
                        triplet.state = intValue;
                    }
                }
                // The adapter is refreshed once, after all entries are processed, even when no key
                // matched.
                cacheFragment.adapter.setItems(cacheFragment.getCacheViewModel().items);
                return unit;
            case 1:
                PermissionStatus permissionStatus = (PermissionStatus) obj;
                // The permission panel is visible for every status except GRANTED.
                ViewUtils.setVisible(((CacheFragmentBinding) cacheFragment.getBinding()).permissionPanel, PermissionStatus.GRANTED != permissionStatus);
                // While the view model is busy, DelayedHideCoroutine is launched in the fragment's
                // lifecycle scope. After 40 ms it dismisses the guide and calls
                // showCleanupDialog(false).
                if (cacheFragment.getSettingsViewModel().busy) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cacheFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedHideCoroutine(cacheFragment, null));
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // Whatever the Boolean's value, each emission runs the same busy check as action
                // 1.
                if (cacheFragment.getSettingsViewModel().busy) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cacheFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedHideCoroutine(cacheFragment, null));
                }
                return unit;
        }
    }
}
