// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.FalsifyHeader), not
// served by any registry: a header that shows nothing; the pull only moves the content.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class FalsifyHeader implements RefreshHeader {
    public FalsifyHeader(Context context) {
    }
}
