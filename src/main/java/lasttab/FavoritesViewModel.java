/*
 * View model adding a loading flag, starting false, and an event stream to the ListsViewModel
 * lists.
 */
package lasttab;

import app.browser.ListsViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FavoritesViewModel extends ListsViewModel {

    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * No replay and no buffer: each emit suspends until every subscriber has taken the event, and
     * events emitted with no subscriber are lost.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
