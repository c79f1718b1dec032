package app.docs.list;

import app.fileinfo.FileRepository;

import bi.Function2;

import ph.Unit;

import strings.StringDecoder;

import th.Continuation;

import uh.CoroutineSingletons;

import vh.SuspendLambda;

public final class ReadFlagJob extends SuspendLambda implements Function2 {
    public int label;

    public ReadFlagJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReadFlagJob(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new ReadFlagJob((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ci.i_2.t(result);
                FileRepository fileRepository = FileRepository.INSTANCE;
                String key = StringDecoder.decode("");
                Boolean boolValueOf = Boolean.TRUE;
                this.label = 1;
                Object orPut = fileRepository.put(key, true, boolValueOf, this);
                if (orPut == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ci.i_2.t(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
