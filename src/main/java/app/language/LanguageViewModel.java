package app.language;

import androidx.lifecycle.ViewModel;

import app.files.FileItem;

import runtime.PropertyReferenceImpl;

import strings.StringDecoder;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class LanguageViewModel extends ViewModel {
    public static final KProperty[] delegatedProperties;
    public FileItem pendingFile;
    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReferenceImpl propertyReference = new PropertyReferenceImpl(LanguageViewModel.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.factory.getClass();
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }
}
