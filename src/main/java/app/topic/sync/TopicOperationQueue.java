/*
 * Serves two roles through shared fields. Built from SharedPreferences and an Executor, it is a
 * queue of operation strings read from one comma-separated preference entry, and load, remove and
 * peek all lock on the deque. Built from a response body and a MapFunction, it holds the raw body,
 * the parsed JSON, a message string, the mapped payload and a success flag, which
 * TopicUploadCoroutine reads.
 */
package app.topic.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import ac.FlushTask;

import strings.StringDecoder;

import app.config2.MapFunction;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlin.ResultKt;

public final class TopicOperationQueue {
    public final Object executor;
    public final String queueKey;
    public final String separator;
    public final boolean success;
    public final Object operations;
    public final Object preferences;

    // Same fields hold a parsed response: the raw body, the mapper, the JSON object,
    // its message, the mapped payload and whether the code was 200.
    public TopicOperationQueue(String str, MapFunction mapper) throws JSONException {
        Object jSONObject;
        try {
            jSONObject = new JSONObject(str);
        } catch (Throwable failure) {
            jSONObject = ResultKt.createFailure(failure);
        }
        // A body that is not valid JSON becomes a Failure here and is replaced by a fallback
        // object, so the mapper always receives a JSONObject.
        JSONObject json = (JSONObject) (jSONObject instanceof Failure ? null : jSONObject);
        if (json == null) {
            json = new JSONObject(StringDecoder.decode("6+U="));
        }
        int message = json.optInt(StringDecoder.decode("09e1rg=="));
        String monitor = json.optString(StringDecoder.decode("3du4"));
        Object state = mapper.invoke(json);
        this.queueKey = str;
        this.preferences = mapper;
        this.operations = json;
        this.separator = monitor;
        this.executor = state;
        this.success = message == 200;
    }

    public TopicOperationQueue(SharedPreferences sharedPreferences, Executor executor) {
        this.operations = new ArrayDeque();
        this.success = false;
        this.preferences = sharedPreferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue event = new TopicOperationQueue(sharedPreferences, executor);
        synchronized ((ArrayDeque) event.operations) {
            ((ArrayDeque) event.operations).clear();
            String slotId = ((SharedPreferences) event.preferences).getString(event.queueKey, "");
            // An empty entry, or one with no separator, leaves the queue empty: "a" loads nothing
            // while "a," loads a.
            if (TextUtils.isEmpty(slotId) || !slotId.contains(event.separator)) {
            } else {
                // The -1 limit keeps trailing empty parts, which the loop then skips: "a,,b,"
                // splits into a, "", b, "" and loads a and b.
                String[] parts = slotId.split(event.separator, -1);
                int length = parts.length;
                for (String string2 : parts) {
                    if (TextUtils.isEmpty(string2)) {
                        continue;
                    }
                    ((ArrayDeque) event.operations).add(string2);
                }
            }
        }
        return event;
    }

    public final boolean remove(String operation) {
        synchronized ((ArrayDeque) this.operations) {
            boolean removed = ((ArrayDeque) this.operations).remove(operation);
            // Only an actual removal schedules a FlushTask on the executor; success is false for
            // every queue built from preferences.
            if (removed && !this.success) {
                ((Executor) this.executor).execute(new FlushTask(this, 8));
            }
            return removed;
        }
    }

    public final String peek() {
        synchronized ((ArrayDeque) this.operations) {
            // Returns null when the queue is empty.
            return (String) ((ArrayDeque) this.operations).peek();
        }
    }
}
