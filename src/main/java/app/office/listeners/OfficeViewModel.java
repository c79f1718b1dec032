package app.office.listeners;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import bg.c_2;
import kotlin.Pair;
import oi.w;
import strings.StringDecoder;
import ta.d_2;

public final class OfficeViewModel extends ViewModel {
    public String rangeEnd;
    public String rangeStart;
    public final w visible;
    public final String keyPrefix = StringDecoder.decode("");
    public final w pageState = d_2.a(null);

    public OfficeViewModel() {
        Boolean bool = Boolean.TRUE;
        this.visible = d_2.a(bool);
        this.rangeStart = "";
        this.rangeEnd = "";
    }

    public final LinkedHashMap defaultParams() {
        return c_2.D(new Pair[]{new Pair(StringDecoder.decode(""), StringDecoder.decode(""))});
    }

    public final LinkedHashMap paramsWithRange() {
        return c_2.D(new Pair[]{new Pair(StringDecoder.decode(""), this.rangeStart), new Pair(StringDecoder.decode(""), this.rangeEnd)});
    }
}
