package app.remoteconfig;

import app.storage.StringPair;
import app.strings.StringDecoder;

import bi.p_2;

import ci.i_2;

import com.prilaria.tools.all.common.config.room.ConfigDatabase;

import java.util.ArrayList;
import java.util.List;

import li.w;

import ph.y_2;

import vh.g_2;

public final class SaveConfigCoroutine extends g_2 implements p_2 {
    public int label;
    public final List items;

    public SaveConfigCoroutine(List list, th.e_2 continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override // vh.g_2
    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new SaveConfigCoroutine(this.items, continuation);
    }

    @Override // bi.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveConfigCoroutine) create((w) obj, (th.e_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override // vh.g_2
    public final Object invokeSuspend(Object obj) {
        uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            i_2.t(obj);
        } else {
            i_2.t(obj);
            ArrayList arrayList = new ArrayList<>();
            List list = this.items;
            if (list != null) {
                for (String key : (List<String>) list) {
                    arrayList.add(new StringPair(key, ci.y_2.m().h.e(key)));
                }
            }
            ConfigDatabase.Companion.getClass();
            ConfigDatabase database = (ConfigDatabase) ConfigDatabase.instance.getValue();
            this.label = 1;
            if (database.saveConfigs(arrayList, this) == suspended) {
                return suspended;
            }
        }
        return y_2.a;
    }
}
