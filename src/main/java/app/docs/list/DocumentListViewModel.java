package app.docs.list;

import androidx.lifecycle.ViewModel;

import appdata.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;

import java.util.ArrayList;

import oi.MutableStateFlow;

import strings.StringDecoder;

public final class DocumentListViewModel extends ViewModel {
    public int filterType;
    public boolean selectionMode;
    public final String label = StringDecoder.decode("");
    public final MutableStateFlow state = ta.d_2.a(Boolean.FALSE);

    public final ArrayList getFilteredItems() {
        DocumentManagerApp.appState.getClass();
        return AppContext.getFileListViewModel().listForCategory(this.filterType);
    }
}
