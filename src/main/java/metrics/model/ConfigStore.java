/*
 * Keeps persisted numeric settings as static PrefValue entries, parses a JSON response into items
 * plus an optional anchor, and checks whether the stored timestamp falls within the past day. The
 * array of six property references is built in the first static block. The single instance and the
 * preference values are built in the second block, which runs after it in textual order.
 */
package metrics.model;

import app.model.Anchor;
import app.model.AnchorType;
import app.model.AnchoredItems;
import app.prefs.PrefValue;
import app.topic.sync.ReduceFunction;


import strings.StringDecoder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ConfigStore {

static {
    Class cls = ConfigStore.class;
    MutablePropertyReference1Impl first = new MutablePropertyReference1Impl(cls, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    Reflection.mutableProperty1(first);
    descriptors = new KProperty[]{
            first,
            new PropertyReference1Impl(cls, StringDecoder.decode(""),StringDecoder.decode(""),0),
            new MutablePropertyReference1Impl(cls, StringDecoder.decode(""),StringDecoder.decode(""), 0),
            new MutablePropertyReference1Impl(cls, StringDecoder.decode(""),StringDecoder.decode(""), 0),
            new MutablePropertyReference1Impl(cls, StringDecoder.decode(""),StringDecoder.decode(""), 0),
            new MutablePropertyReference1Impl(cls, StringDecoder.decode(""),StringDecoder.decode(""), 0)};
}

public static final ConfigStore instance;
public static final PrefValue counter;
public static final PrefValue scale;
public static final PrefValue offset;
public static final PrefValue lastTimestamp;
public static final PrefValue ratio;
public static final PrefValue threshold;
public static final KProperty[] descriptors;

/**
 * Returns null if any Throwable occurs, so malformed JSON and a throwing item reader both give
 * null rather than an exception.
 */
public static AnchoredItems parseResponse(String jsonString) {
    try {
        JSONObject json = new JSONObject(jsonString);
        String itemsKey = StringDecoder.decode("");
        ReduceFunction itemReader = new ReduceFunction(1);
        JSONArray itemsArray = json.optJSONArray(itemsKey);
        ArrayList itemList;
        // A missing items array yields a null list, not an empty one. Otherwise each index is read
        // through the reducer and null results are dropped, so three entries with a null middle
        // result give a two-element list.
        if (itemsArray == null) {
            itemList = null;
        } else {
            itemList = new ArrayList<>();
            int length = itemsArray.length();
            for (int i = 0; i < length; i++) {
                Object item = itemReader.invoke(itemsArray, i);
                if (item != null) {
                    itemList.add(item);
                }
            }
        }

        JSONObject anchorObj = json.optJSONObject(StringDecoder.decode(""));
        Anchor anchor = null;
        if (anchorObj != null) {
            // optDouble returns NaN for a missing key, so an anchor object without fractions still
            // builds an Anchor holding NaN values.
            float startFraction = (float) anchorObj.optDouble(StringDecoder.decode(""));
            float endFraction = (float) anchorObj.optDouble(StringDecoder.decode(""));
            int typeCode = anchorObj.optInt(StringDecoder.decode(""));
            // Only type code 1 selects ALTERNATE; 0, a missing key or any other value gives
            // DEFAULT.
            AnchorType type = typeCode == 1 ? AnchorType.ALTERNATE : AnchorType.DEFAULT;
            anchor = new Anchor(startFraction, endFraction, type);
        }
        return new AnchoredItems(itemList, anchor);
    } catch (Throwable th) {
        ResultKt.createFailure(th);
        return null;
    }
}
static {
    instance = new ConfigStore();
    // The four float preferences share one boxed 0.0 default; lastTimestamp defaults to 0L and
    // counter to 0.
    Float value_ratio = Float.valueOf(0.0F);
    ratio = new PrefValue(StringDecoder.decode(""), value_ratio);
    lastTimestamp = new PrefValue(StringDecoder.decode(""), 0L);
    counter = new PrefValue(StringDecoder.decode(""), 0);
    scale = new PrefValue(StringDecoder.decode(""), value_ratio);
    offset = new PrefValue(StringDecoder.decode(""), value_ratio);
    threshold = new PrefValue(StringDecoder.decode(""), value_ratio);
}

public static boolean isRecent() {
    KProperty property = descriptors[1];
    long millis = ((Number) lastTimestamp.readValue()).longValue();
    // The window is inclusive and spans 86,400,000 ms: a timestamp exactly one day old still
    // counts, and a future timestamp gives a negative difference and also counts.
    return System.currentTimeMillis() - millis <= TimeUnit.DAYS.toMillis(1L);
}
public static void warmUp() {
    StringDecoder.decode("");
}
}
