// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener), not served by any registry: the
// player that GSYVideoManager's static pause/resume/release calls reach.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume(boolean seek);

    void onVideoRelease();
}
