/*
 * Holds a loading flag as a state flow that starts at false, and a label string set once when the
 * view model is built.
 */
package app.trash.work;

import strings.StringDecoder;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State held for the trash screen. */
public final class TrashViewModel extends ViewModel {

    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final String label = StringDecoder.decode("");
}
