/*
 * Keeps list state in a view model that the host activity's store shares. filterType picks the
 * file category that getFilteredItems requests from the app-wide FileListViewModel. state is a
 * StateFlow holding whether selection mode is on; it starts at FALSE.
 */
package app.docs.list;

import androidx.lifecycle.ViewModel;

import app.context.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;

import java.util.ArrayList;

import strings.StringDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DocumentListViewModel extends ViewModel {
    public int filterType;
    public boolean selectionMode;
    public final String label = StringDecoder.decode("");
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final ArrayList getFilteredItems() {
        DocumentManagerApp.appState.getClass();
        return AppContext.getFileListViewModel().listForCategory(this.filterType);
    }
}
