// Stand-in for com.tiange.rtmpplay.EmptyControlVideo (a GSYVideoPlayer view without controls), not
// served by any registry. No video is decoded or drawn: the view keeps the player state and calls back
// as a player would. startPlayLogic() checks off the main thread that the source can be read (a local
// file that exists, or an http(s) URL that answers below 400) and then, on the main thread, reports
// onPrepared (state playing) or onPlayError (state error).
package com.tiange.rtmpplay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class EmptyControlVideo extends FrameLayout implements GSYMediaPlayerListener {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PREPAREING = 1;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_ERROR = 7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int currentState = CURRENT_STATE_NORMAL;
    private String url;
    private String title;
    /**
     * cacheWithPlay, looping, needLockFull and rotateViewAuto are only stored, while a
     * GSYVideoPlayer view uses them to cache while playing, restart at the end, and lock or rotate
     * in full screen.
     */
    private boolean cacheWithPlay;
    private boolean looping;
    private boolean needLockFull;
    private boolean rotateViewAuto = true;
    private GSYSampleCallBack videoAllCallBack;
    // Bumped by every setUp/start/release, so a check that finishes late is dropped.
    private int generation;

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        generation++;
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        final int started = ++generation;
        final String source = url;
        currentState = CURRENT_STATE_PREPAREING;
        GSYVideoManager.instance().setListener(this);
        new Thread(() -> {
            final boolean readable = isReadable(source);
            mainHandler.post(() -> {
                if (started != generation) return;
                // Once playing, the state changes only through pause, resume, release or a new
                // start; no end of video is ever reached, so onAutoComplete is never called,
                // unlike on a real player.
                currentState = readable ? CURRENT_STATE_PLAYING : CURRENT_STATE_ERROR;
                if (videoAllCallBack == null) return;
                if (readable) videoAllCallBack.onPrepared(source, title, this);
                else videoAllCallBack.onPlayError(source, title, this);
            });
        }).start();
    }

    private static boolean isReadable(String source) {
        if (source == null || source.isEmpty()) return false;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("HEAD");
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code == HttpURLConnection.HTTP_BAD_METHOD) {
                    connection = (HttpURLConnection) new URL(source).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    code = connection.getResponseCode();
                    connection.disconnect();
                }
                return code < 400;
            } catch (Exception e) {
                return false;
            }
        }
        File file = new File(source);
        return file.isFile() && file.canRead();
    }

    public void release() {
        generation++;
        currentState = CURRENT_STATE_NORMAL;
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
    }

    @Override
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE;
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING;
    }

    @Override
    public void onVideoRelease() {
        generation++;
        currentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }
}
