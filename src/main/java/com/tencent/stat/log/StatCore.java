/*
 * Adds shared device and custom data to outgoing statistics events. One collector is created
 * lazily for the whole process and reused by every instance, while each instance captures the
 * network type and carrier once at construction. fillEventData then writes common data, carrier
 * and network type into the event, plus any custom properties added through addCustomProperties,
 * which are static and accumulate across calls.
 */
package com.tencent.stat.log;

import android.content.Context;

import com.tencent.stat.StatUserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatCore {
    private static StatLogger LOGGER = StatHelper.getLogger();
    static CommonDataCollector reporter;
    private static JSONObject customProperties = new JSONObject();

    // Lazily creates the shared collector on the application context.
    static synchronized CommonDataCollector getStatReporter(Context ctx) {
        if (reporter == null) {
            reporter = new CommonDataCollector(ctx.getApplicationContext());
        }
        return reporter;
    }

    Integer networkType = null;
    String carrier = null;

    public StatCore(Context context) {
        // Any failure here is only logged, leaving networkType or carrier null; fillEventData then
        // skips "tn" when networkType is null.
        try {
            getStatReporter(context);
            networkType = StatHelper.getNetworkType(context.getApplicationContext());
            carrier = StatUserInfo.getInstance(context).getCarrier();
        } catch (Throwable t) {
            LOGGER.logExceptionIfEnabled(t);
        }
    }

    public static void addCustomProperties(Context context, Map<String, String> properties) throws JSONException {
        if (null != properties) {
            // Iterates over a copy of the caller's map; a repeated key overwrites the earlier
            // value in the shared object.
            Map<String, String> copy = new HashMap<String, String>(properties);
            for (Map.Entry<String, String> entry : copy.entrySet()) {
                customProperties.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void fillEventData(JSONObject event, Thread th) {
        JSONObject ev = new JSONObject();
        try {
            // ev content
            if (reporter != null) {
                reporter.fillCommonData(ev, th);
            }
            JsonUtil.put(ev, "cn", carrier);
            if (networkType != null) {
                ev.put("tn", networkType);
            }

            // A null thread marks a normal event, which gets the data as a nested object under
            // "ev"; an event with a thread gets it under "errkv".
            if (th == null) {
                event.put("ev", ev);
            } else {
                event.put("errkv", ev.toString());// 错误事件以字符串形式保存
            }

            // custom properties
            if (null != customProperties && customProperties.length() > 0) {
                event.put("eva", customProperties);
            }
        } catch (Throwable t) {
            LOGGER.logExceptionIfEnabled(t);
        }
    }
}
