// Stand-in for Umeng U-Share (com.umeng.socialize.media.UMImage), not served by any registry: an
// image given by URL, used as a share thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
