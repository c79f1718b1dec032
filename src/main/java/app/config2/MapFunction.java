/*
 * Turns a JSON object into a list by reading an array under a decoded key and passing each index
 * through a ReduceFunction reader.
 */
package app.config2;

import app.topic.sync.ReduceFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

public final class MapFunction implements Function1 {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a JSONObject; any other type fails the cast.
        JSONArray array = ((JSONObject) obj).optJSONArray(StringDecoder.decode(""));
        if (array == null) {
            // With no array the result is null, not an empty list.
            return null;
        }
        ReduceFunction itemReader = new ReduceFunction(0);
        ArrayList items = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object item = itemReader.invoke(array, Integer.valueOf(i));
            // Entries the reader maps to null are dropped, so the list can be shorter than the
            // array; an empty array gives an empty list.
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
