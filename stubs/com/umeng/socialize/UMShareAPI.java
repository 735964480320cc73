// Stand-in for Umeng U-Share (com.umeng.socialize.UMShareAPI), not served by any registry. Third-party
// sign-in is a service not rebuilt here; settings come from system properties:
//   umeng.installed         comma list of SHARE_MEDIA names counted as installed (default: none);
//                           WEIXIN_CIRCLE also counts with WEIXIN, QZONE with QQ (same app)
//   umeng.<NAME>.uid/.name/.iconurl   the identity a sign-in returns (defaults from the name;
//                           an empty uid means no identity: the sign-in fails)
//   umeng.<NAME>.cancel     "true": the user cancels the sign-in or the share (in NAME's app, so
//                           WEIXIN's also cancels a WEIXIN_CIRCLE share, QQ's a QZONE one)
// Results are posted to the main thread, as the app's callbacks expect.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI singleton;

    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        // When the main looper has been replaced, a new instance is bound to the new one.
        if (singleton == null || singleton.mainHandler.getLooper() != Looper.getMainLooper()) {
            singleton = new UMShareAPI();
        }
        return singleton;
    }

    /** The platform whose app serves this one. */
    static SHARE_MEDIA appOf(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN
                : platform == SHARE_MEDIA.QZONE ? SHARE_MEDIA.QQ : platform;
    }

    static boolean isInstalled(SHARE_MEDIA platform) {
        String app = appOf(platform).name();
        for (String name : System.getProperty("umeng.installed", "").split(",")) {
            if (name.trim().equals(platform.name()) || name.trim().equals(app)) return true;
        }
        return false;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        String key = "umeng." + platform.name();
        String lower = platform.name().toLowerCase(Locale.ROOT);
        if (!isInstalled(platform)) {
            mainHandler.post(() -> listener.onError(platform, ACTION_GET_PROFILE,
                    new Throwable(platform.name() + " is not installed")));
            return;
        }
        if ("true".equals(System.getProperty(key + ".cancel"))) {
            mainHandler.post(() -> listener.onCancel(platform, ACTION_GET_PROFILE));
            return;
        }
        String uid = System.getProperty(key + ".uid", lower + "_uid");
        if (uid.isEmpty()) {
            mainHandler.post(() -> listener.onError(platform, ACTION_GET_PROFILE,
                    new Throwable(platform.name() + " returned no user")));
            return;
        }
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", System.getProperty(key + ".name", lower + "_user"));
        data.put("iconurl", System.getProperty(key + ".iconurl", "https://" + lower + ".example/icon.png"));
        mainHandler.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    /** Results are delivered directly through the listeners; nothing waits for an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the results not yet delivered. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
