/*
 * Holds the language screen's state: a pending file item and a shared flow that carries locale
 * lists from LanguageFetchCoroutine to the collector started by LanguageSetupCoroutine.
 */
package app.language;

import androidx.lifecycle.ViewModel;

import app.files.FileItem;


import strings.StringDecoder;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class LanguageViewModel extends ViewModel {
    /**
     * One mutable property reference, built and registered with Reflection once in the static
     * initializer below.
     */
    public static final KProperty[] properties;
    public FileItem pendingFile;
    /**
     * A replay of one hands the latest list to a collector that subscribes after the emit. With no
     * extra buffer and SUSPEND, emitters wait instead of dropping values.
     */
    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    static {
        KProperty[] references = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(LanguageViewModel.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(propertyReference);
        references[0] = propertyReference;
        properties = references;
    }
}
