package app.analytics2;

import app.crash.CrashShield;

import com.facebook.internal.j0_2;
import com.facebook.internal.u_2;
import com.facebook.internal.w;
import com.facebook.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictiveParamManager {

    public static final RestrictiveParamManager INSTANCE = new RestrictiveParamManager();

    public static boolean initialized = false;

    public static final CopyOnWriteArraySet<String> eventNames = new CopyOnWriteArraySet<>();

    public static final ArrayList<RestrictiveParam> restrictiveParams = new ArrayList<>();

    public final String getRestrictiveValue(String eventName, String restrictiveKey) {
        String str = null;
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            Iterator it = new ArrayList(restrictiveParams).iterator();
            while (it.hasNext()) {
                RestrictiveParam restrictiveParam = (RestrictiveParam) it.next();
                if (restrictiveParam != null && Intrinsics.areEqual(eventName, restrictiveParam.eventName)) {
                    Iterator<String> it2 = ((Set<String>) restrictiveParam.params.keySet()).iterator();
                    while (it2.hasNext()) {
                        String obj = it2.next();
                        if (Intrinsics.areEqual(restrictiveKey, obj)) {
                            return (String) restrictiveParam.params.get(obj);
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return str;
        }
    }

    public final void loadRestrictiveParams() {
        JSONObject jSONObject;
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            w wVar = w.a;
            String appId = v_2.b();
            u_2 settings = w.f(appId, false);
            if (settings == null) {
                return;
            }
            String jSONString = settings.l;
            if (jSONString == null || jSONString.length() == 0) {
                return;
            }
            jSONObject = new JSONObject(jSONString);
        } catch (Exception unused) {
            return;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return;
        }
        JSONObject customEventToRestrictedParams = jSONObject;
        try {
            ArrayList parameters = restrictiveParams;
            parameters.clear();
            CopyOnWriteArraySet eventNames = RestrictiveParamManager.eventNames;
            eventNames.clear();
            Iterator it = customEventToRestrictedParams.keys();
            while (it.hasNext()) {
                String eventName = (String) it.next();
                JSONObject optJSONObject = customEventToRestrictedParams.getJSONObject(eventName);
                if (optJSONObject != null) {
                    JSONObject jsonObject = optJSONObject.optJSONObject("restrictive_param");
                    RestrictiveParam restrictiveParam = new RestrictiveParam(eventName, new HashMap());
                    if (jsonObject != null) {
                        restrictiveParam.params = j0_2.j(jsonObject);
                        parameters.add(restrictiveParam);
                    }
                    if (optJSONObject.has("process_event_name")) {
                        eventNames.add(eventName);
                    }
                }
            }
        } catch (Exception unused) {
            return;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }
    }
}
