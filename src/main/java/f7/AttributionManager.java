/*
 * Starts attribution sends. checkAndSend reads a per-request boolean flag and, if it is still
 * false, calls launchRequest. launchRequest wraps the shared payload string in a JSON object,
 * DES-encrypts it with the app cipher key and launches an AttributionSendJob on this manager's IO
 * scope. The job writes true to a flag built the same way once its conditions hold, so later
 * checks return early. The helper object and the property table are shared with the job.
 */
package f7;

import ci.AppConfig;
import app.prefs.PrefValue;
import strings.StringDecoder;
import app.remote.DesCipher;

import java.util.Arrays;

import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AttributionManager {
    public static final KProperty[] properties;
    public static final Object helper;
    public static final AttributionManager INSTANCE;
    /**
     * The payload starts empty and is read only when launchRequest runs, so whatever is assigned
     * before that call is what gets encrypted.
     */
    public String payload = "";
    /**
     * This scope is created here on the IO dispatcher, so launched sends run off the caller's
     * thread and are not tied to the caller's lifetime.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    static {
        // The first five entries are read-only references and the last three are mutable;
        // checkAndSend reads entry 0 and the send job reads entries 4 to 7 next to the matching
        // preference accesses.
        KProperty[] lazyZ = new KProperty[8];
        PropertyReference1Impl first = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.property1(first);
        lazyZ[0] = first;
        lazyZ[1] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        lazyZ[2] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        lazyZ[3] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        lazyZ[4] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        lazyZ[5] = new MutablePropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        lazyZ[6] = new MutablePropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        lazyZ[7] = new MutablePropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties = lazyZ;
        helper = new Object();
        // The instance is taken from AttributionManagerHolder rather than constructed here.
        INSTANCE = AttributionManagerHolder.instance;
    }

    public final void checkAndSend() {
        // The flag key is a decoded pattern formatted with one decoded argument;
        // checkNotNullExpressionValue throws if the result is null.
        String cat = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
        Intrinsics.checkNotNullExpressionValue(cat, StringDecoder.decode(""));
        // The flag defaults to false, so a request that has never been marked as sent goes ahead.
        PrefValue token = new PrefValue(cat, Boolean.FALSE);
        KProperty delegate = AttributionManager.properties[0];
        // Already sent once
        if ((Boolean) token.readValue()) {
            return;
        }
        // extraValue is null here. If this request type is the one the job checks for an extra
        // value, the job returns without sending.
        launchRequest(StringDecoder.decode(""), null);
    }

    public final void launchRequest(String callId, String extraValue) {
        // Any Throwable, including the checked JSONException from put, is passed to rethrow and
        // escapes unchanged without a throws clause.
        try {
            StringDecoder.decode("");
            StringDecoder.decode("");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), this.payload);
            StringDecoder.decode("");
            StringDecoder.decode("");
            DesCipher descipher = DesCipher.instance;
            String jSONObject2 = jSONObject.toString();
            String s = AppConfig.cipherKey;
            descipher.getClass();
            // The payload is encrypted before launch, so the job receives only the ciphertext.
            String encrypted = DesCipher.encryptDes(jSONObject2, s);
            AttributionSendJob job = new AttributionSendJob(this, callId, extraValue, encrypted, null);
            // launch returns at once, so errors inside the job never reach the caller of this
            // method.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T throws the original throwable as is. The RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
