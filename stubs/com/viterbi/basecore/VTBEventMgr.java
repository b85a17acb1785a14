// Stand-in for com.viterbi.basecore.VTBEventMgr, the maker's ad and statistics SDK: shows no ads and sends nothing;
// init, splash and common events call back at once; the personal-ads switch is stored on the device.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public boolean statWebStatus() {
        return false;
    }

    public void statEventSplash(Activity activity, View container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventBanner(Activity activity, View container) {
    }

    public void statEventExpress(Activity activity, View container) {
    }

    public boolean statEventPersonalType(Context context) {
        return context.getSharedPreferences("vtb_event", Context.MODE_PRIVATE).getBoolean("personal", true);
    }

    public void statEventPersonalType(Context context, boolean personal) {
        context.getSharedPreferences("vtb_event", Context.MODE_PRIVATE).edit().putBoolean("personal", personal).apply();
    }
}
