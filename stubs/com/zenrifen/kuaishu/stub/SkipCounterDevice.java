/*
 * Stand-in for the camera that watches a rope-skipping session: it counts the skips it sees and
 * films the session. Here the skips come at a steady rate, the system property
 * "kuaishu.counter.rate" (skips per second, default 2; 0 or less gives none), posted on the main
 * looper with Handler.postDelayed so the (test) clock drives them. The film is a few bytes written
 * into the app's cache dir when the device is stopped; with the system property
 * "kuaishu.counter.film" set to "false" the device films nothing.
 */
package com.zenrifen.kuaishu.stub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SkipCounterDevice {

    public interface Listener {
        /**
         * A skip was seen; count is the number of skips since start.
         */
        void onSkip(int count);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private int count;
    private long interval;

    private final Runnable skip = new Runnable() {
        @Override
        public void run() {
            count++;
            // Posted before the listener runs, so a stop() from the listener cancels it.
            handler.postDelayed(this, interval);
            listener.onSkip(count);
        }
    };

    public SkipCounterDevice(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts counting (and filming) and hands each skip to the listener on the main thread.
     */
    public void start(Listener listener) {
        this.listener = listener;
        count = 0;
        double rate = Double.parseDouble(System.getProperty("kuaishu.counter.rate", "2"));
        if (rate > 0) {
            interval = Math.max(1L, Math.round(1000 / rate));
            handler.postDelayed(skip, interval);
        }
    }

    /**
     * Stops counting and returns the film of the session, or null when the device does not film.
     */
    public File stop() throws IOException {
        handler.removeCallbacks(skip);
        listener = null;
        if (!Boolean.parseBoolean(System.getProperty("kuaishu.counter.film", "true"))) {
            return null;
        }
        File file = File.createTempFile("skipping", ".mp4", context.getCacheDir());
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(("skipping film, " + count + " skips\n").getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        return file;
    }
}
