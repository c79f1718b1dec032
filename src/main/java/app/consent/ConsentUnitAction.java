package app.consent;

import bi.q_2;

import hd.i_2;

import ph.Unit;

public final class ConsentUnitAction implements q_2 {
    public ConsentUnitAction() {
    }

    @Override
    public final Object g(Object eventArg, Object flagArg, Object errorArg) {
        ConsentEvent event = (ConsentEvent) eventArg;
        ((Boolean) flagArg).booleanValue();
        i_2 error = (i_2) errorArg;
        return Unit.a;
    }
}
