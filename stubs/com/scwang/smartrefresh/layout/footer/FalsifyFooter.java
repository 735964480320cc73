// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.FalsifyFooter), not
// served by any registry: a footer that shows nothing; the pull only moves the content.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class FalsifyFooter implements RefreshFooter {
    public FalsifyFooter(Context context) {
    }
}
