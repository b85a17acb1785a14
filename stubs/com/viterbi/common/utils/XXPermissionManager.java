// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): answers true only when every
// permission asked is granted; otherwise asks the system and answers false.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class XXPermissionManager {
    private static final int REQUEST_CODE = 0x5850;

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean showTip, boolean requestAll, PermissionListener listener, String... permissions) {
        requestPersmissionsWithoutRepeat(fragment.requireActivity(), showTip, requestAll, listener, permissions);
    }

    // showTip and requestAll keep the callers' signature; every permission is always required.
    public static void requestPersmissionsWithoutRepeat(FragmentActivity activity, boolean showTip, boolean requestAll, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        listener.requestResult(granted);
    }
}
