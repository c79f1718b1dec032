/*
 * Collects a flow for LanguageAct: each emitted value, which must be a List, goes to setData of
 * the binding's LanguageView. emit returns Unit directly. getBinding must return a LanguageBinding
 * or the cast fails.
 */
package collectors;

import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

import java.util.List;

import binding.LanguageBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityCollector implements FlowCollector {
    public final LanguageAct activity;
    public final int kind;

    public ActivityCollector(LanguageAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((LanguageBinding) this.activity.getBinding()).languageView.setData((List) value);
        return Unit.INSTANCE;
    }
}
