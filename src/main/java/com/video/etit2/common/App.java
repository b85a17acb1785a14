/*
 * Application subclass that publishes itself through static fields when created, and keeps a list
 * of live activities through lifecycle callbacks. exit uses that list to finish each tracked
 * activity, then kills the process. Library setup in initThirdSdk runs here only when privacy
 * consent is already stored.
 */
package com.video.etit2.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * instance and myContext stay null until onCreate runs.
     */
    private static App instance;
    public static Context myContext;
    public static final String viterbi_app_channel = "official";
    public static final String APP_PRIVACY = "隐私政策";
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        myContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Added on create and removed on destroy, so the list holds only activities not
                // yet destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
        });
        // 已同意隐私协议的再次启动不再经过弹窗，这里补上初始化
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        DialogX.init(this);
        Utils.init(this);
    }

    public void exit() {
        // Iterates over a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Killing the process ends it even if the finishing activities have not completed.
        Process.killProcess(Process.myPid());
    }
}
