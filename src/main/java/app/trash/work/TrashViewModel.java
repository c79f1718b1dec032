package app.trash.work;

import androidx.lifecycle.g1_2;
import oi.w;
import strings.StringDecoder;

/** State held for the trash screen. */
public final class TrashViewModel extends g1_2 {

    public final w loading = ta.d_2.a(Boolean.FALSE);
    public final String label = StringDecoder.decode("");
}
