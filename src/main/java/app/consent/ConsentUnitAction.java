package app.consent;

import hd.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


public final class ConsentUnitAction implements Function3 {
    public ConsentUnitAction() {
    }

    @Override
    public final Object g(Object eventArg, Object flagArg, Object errorArg) {
        ConsentEvent event = (ConsentEvent) eventArg;
        ((Boolean) flagArg).booleanValue();
        i_2 error = (i_2) errorArg;
        return Unit.INSTANCE;
    }
}
