package app.singleselect;

import app.fileinfo.FileRepository;

import bi.p_2;

import codec.StringDecoder;

import li.w;

import ph.y_2;

import th.e_2;

import vh.g_2;

public final class SaveNameJob extends g_2 implements p_2 {
    public int state;
    public final boolean enabled;
    public final String name;

    public SaveNameJob(String name, boolean enabled, e_2 completion) {
        super(2, completion);
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new SaveNameJob(this.name, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((SaveNameJob) create((w) value, (e_2) value1)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ci.i_2.t(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ci.i_2.t(result);
            FileRepository repo = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            ph.i_2 pair = new ph.i_2(this.name, Boolean.valueOf(this.enabled));
            this.state = 1;
            if (repo.save(key, true, pair, this) == suspended) {
                return suspended;
            }
        }
        return y_2.a;
    }
}
