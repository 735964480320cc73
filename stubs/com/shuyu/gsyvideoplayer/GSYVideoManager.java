// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager), not served by any
// registry: the shared manager. It keeps the player options and the current player, which the
// static onPause/onResume/releaseAllVideos act on.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    /**
     * The options are only held, because this stub has no media player to apply them to, unlike
     * the library.
     */
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public static void onPause() {
        GSYMediaPlayerListener current = instance().listener;
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        GSYMediaPlayerListener current = instance().listener;
        if (current != null) current.onVideoResume(seek);
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = instance().listener;
        instance().listener = null;
        if (current != null) current.onVideoRelease();
    }
}
