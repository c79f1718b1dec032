/*
 * Packs several two-argument functions into one class, and classId, fixed at construction, picks
 * which one runs. They read an indexed JSONArray element as RemoteSettings or a Float, compare
 * integers, order FileItem objects by modification time, join context elements into text, and add
 * one element to a coroutine context.
 */
package app.topic.sync;

import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;

import app.files.FileItem;
import app.params.RemoteSettings;
import app.ui.MenuItemSpec;
import metrics.model.ConfigStore;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;




public final class ReduceFunction implements Function2 {
    public final int classId;

    public ReduceFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0Json, Object p1Json) {
        switch (classId) {
            case 0:
                // A missing or non-object entry at the index gives null rather than an exception.
                JSONObject param = ((JSONArray) p0Json).optJSONObject(((Integer) p1Json).intValue());
                return param == null ? null : new RemoteSettings(param);
            case 1:
                JSONArray param2 = (JSONArray) p0Json;
                int result = ((Integer) p1Json).intValue();
                ConfigStore store = ConfigStore.instance;
                // optDouble gives NaN when the index is absent or not numeric, so the Float may be
                // NaN.
                return Float.valueOf((float) param2.optDouble(result));
            case 2:
                Integer id = (Integer) p0Json;
                int value = ((Integer) p1Json).intValue();
                return Intrinsics.compare(id.intValue(), value);
            case 3:
                MenuItemSpec spec = (MenuItemSpec) p0Json;
                ((Integer) p1Json).intValue();
                return Unit.INSTANCE;
            case 4:
                // The arguments are compared in reverse, so newer files sort first: with
                // lastModified 5 and 9, compare(9, 5) is positive and the older file goes after.
                // Cases 5 and 6 do the same.
                return Integer.valueOf(Intrinsics.compare(((FileItem) p1Json).lastModified, ((FileItem) p0Json).lastModified));
            case 5:
                return Integer.valueOf(Intrinsics.compare(((FileItem) p1Json).lastModified, ((FileItem) p0Json).lastModified));
            case 6:
                return Integer.valueOf(Intrinsics.compare(((FileItem) p1Json).lastModified, ((FileItem) p0Json).lastModified));
            case 7:
                String str = (String) p0Json;
                Element elem = (Element) p1Json;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(elem, "element");
                // Folding elements A then B gives "A" and then "A, B"; an empty accumulator adds
                // no leading separator.
                return str.length() == 0 ? elem.toString() : str + ", " + elem;
            default:
                CoroutineContext acc = (CoroutineContext) p0Json;
                Element eventClass = (Element) p1Json;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(eventClass, "element");
                // Any element with the same key is dropped first, so adding it again replaces it
                // rather than duplicating it.
                CoroutineContext newCtx = acc.minusKey(eventClass.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result.
                if (newCtx == emptyCoroutineContext) {
                    return eventClass;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptorElement = (ContinuationInterceptor) newCtx.get(interceptorKey);
                if (interceptorElement == null) {
                    return new CombinedContext(newCtx, eventClass);
                }
                // The interceptor is taken out and added back as the outermost entry, so it stays
                // last in the chain: for context [interceptor, X] plus Y, the result is ((X, Y),
                // interceptor).
                CoroutineContext ctxMinusInterceptor = newCtx.minusKey(interceptorKey);
                return ctxMinusInterceptor == emptyCoroutineContext ? new CombinedContext(eventClass, interceptorElement) : new CombinedContext(new CombinedContext(ctxMinusInterceptor, eventClass), interceptorElement);
        }
    }
}
