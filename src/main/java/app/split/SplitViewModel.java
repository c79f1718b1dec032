/*
 * Holds the split screen's state flow, which starts at null, and the intent extra key, which the
 * static block replaces with the result of StringDecoder.decode.
 */
package app.split;

import androidx.lifecycle.ViewModel;

import strings.StringDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplitViewModel extends ViewModel {

    public static String EXTRA_KEY = "extra_split_list";
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    static {
        EXTRA_KEY = StringDecoder.decode("");
    }
}
