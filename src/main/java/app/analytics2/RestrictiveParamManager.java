/*
 * Keeps an app's restrictive data settings in two static collections shared by all callers.
 * loadRestrictiveParams reads the cached app settings, parses their JSON and refills a list of
 * per-event parameter maps plus a set of event names marked for name processing.
 * getRestrictiveValue then looks up one parameter value by event and key, so it returns null until
 * a load has succeeded. Both methods return quietly on any error, and do nothing once the crash
 * shield has flagged this object.
 */
package app.analytics2;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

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

    /**
     * Gets every event whose settings object has a process_event_name key, whether or not that
     * event also has restrictive parameters.
     */
    public static final CopyOnWriteArraySet<String> eventNames = new CopyOnWriteArraySet<>();

    /**
     * Holds one entry per event that has a restrictive_param object; it is a plain ArrayList, so
     * lookups iterate a copy of it.
     */
    public static final ArrayList<RestrictiveParam> restrictiveParams = new ArrayList<>();

    public final String getRestrictiveValue(String eventName, String restrictiveKey) {
        String str = null;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Walks a copy, so a later clear or add by loadRestrictiveParams does not change the
            // list this loop is reading.
            Iterator it = new ArrayList(restrictiveParams).iterator();
            while (it.hasNext()) {
                RestrictiveParam restrictiveParam = (RestrictiveParam) it.next();
                if (restrictiveParam != null && Intrinsics.areEqual(eventName, restrictiveParam.eventName)) {
                    Iterator<String> it2 = restrictiveParam.params.keySet().iterator();
                    while (it2.hasNext()) {
                        String obj = it2.next();
                        if (Intrinsics.areEqual(restrictiveKey, obj)) {
                            // For settings {"purchase":{"restrictive_param":{"price":"1"}}}, a
                            // lookup of event purchase and key price returns "1"; an unknown event
                            // or key falls through to null.
                            return restrictiveParam.params.get(obj);
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return str;
        }
    }

    public final void loadRestrictiveParams() {
        JSONObject jSONObject;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            FetchedAppSettingsManager wVar = FetchedAppSettingsManager.INSTANCE;
            String appId = FacebookSdk.getApplicationId();
            FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(appId, false);
            // Without settings the method returns before the clearing below, so previously loaded
            // data stays in place; a null or empty setting string does the same.
            if (settings == null) {
                return;
            }
            String jSONString = settings.getRestrictiveDataSetting();
            if (jSONString == null || jSONString.length() == 0) {
                return;
            }
            jSONObject = new JSONObject(jSONString);
        } catch (Exception unused) {
            return;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return;
        }
        JSONObject customEventToRestrictedParams = jSONObject;
        try {
            ArrayList parameters = restrictiveParams;
            // Clearing happens only after the JSON has parsed, so a malformed setting string
            // leaves the old data intact.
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
                    // An event without a restrictive_param object is not added to the list, but it
                    // can still be recorded in eventNames below.
                    if (jsonObject != null) {
                        restrictiveParam.params = Utility.convertJSONObjectToStringMap(jsonObject);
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
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
