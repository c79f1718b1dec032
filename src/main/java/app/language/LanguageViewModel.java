package app.language;

import androidx.lifecycle.ViewModel;

import app.files.FileItem;

import flow.MutableSharedFlow;

import reflect.KProperty;

import runtime.PropertyReferenceImpl;
import runtime.Reflection;

import sharing.SharedFlowKt;

import strings.StringDecoder;

public final class LanguageViewModel extends ViewModel {
    public static final KProperty[] delegatedProperties;
    public FileItem pendingFile;
    public final MutableSharedFlow stateFlow = SharedFlowKt.create(1, 0, 6);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReferenceImpl propertyReference = new PropertyReferenceImpl(LanguageViewModel.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.factory.getClass();
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }
}
