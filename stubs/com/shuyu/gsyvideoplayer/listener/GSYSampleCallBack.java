// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack), not served by
// any registry: player callbacks with empty bodies, overridden by the app. objects are the title and
// the player view.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public GSYSampleCallBack() {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }
}
