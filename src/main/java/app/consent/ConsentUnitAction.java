/*
 * Acts as a do-nothing consent callback: it casts its three arguments to event, flag and error, so
 * wrong types or a null flag throw, and then it returns Unit.
 */
package app.consent;

import com.google.android.ump.FormError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


public final class ConsentUnitAction implements Function3 {
    public ConsentUnitAction() {
    }

    @Override
    public final Object invoke(Object eventArg, Object flagArg, Object errorArg) {
        ConsentEvent event = (ConsentEvent) eventArg;
        ((Boolean) flagArg).booleanValue();
        FormError error = (FormError) errorArg;
        return Unit.INSTANCE;
    }
}
