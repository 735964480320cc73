// Stand-in for Umeng U-Share (com.umeng.socialize.ShareAction), not served by any registry. Sharing is
// a service not rebuilt here: share() reports onStart, then on the main thread onError when the
// platform is not installed (see UMShareAPI: system property "umeng.installed"), onCancel when the
// user cancels in the platform's app (system property "umeng.<NAME>.cancel" is "true" for that app,
// see UMShareAPI), else onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (listener == null) return;
        listener.onStart(target);
        UMShareAPI api = UMShareAPI.get(activity);
        if (!UMShareAPI.isInstalled(target)) {
            api.mainHandler.post(() -> listener.onError(target, new Throwable(target.name() + " is not installed")));
        } else if ("true".equals(System.getProperty("umeng." + UMShareAPI.appOf(target).name() + ".cancel"))) {
            api.mainHandler.post(() -> listener.onCancel(target));
        } else {
            api.mainHandler.post(() -> listener.onResult(target));
        }
    }
}
