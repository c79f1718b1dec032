/*
 * One-argument callback for a TabbedFragment, chosen by kind. Kind 0 expects a Boolean and runs
 * the selection handler when it is true. Other kinds expect an IntentSender and launch it through
 * the fragment's launcher.
 */
package app.browser;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringPrefCollector implements Function1 {
    public final int kind;
    public final TabbedFragment fragment;

    public StringPrefCollector(TabbedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        TabbedFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Unboxing a null value throws NullPointerException, so kind 0 needs a non-null
                // Boolean.
                if (((Boolean) value).booleanValue()) {
                    fragment.selectionHandler.invoke();
                }
                break;
            default:
                // If no launcher is set, the sender is dropped without any error.
                if (fragment.launcher != null) {
                    fragment.launcher.launch(new IntentSenderRequest.Builder((IntentSender) value).build());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
