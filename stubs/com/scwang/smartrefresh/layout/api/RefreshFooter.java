// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter), not served
// by any registry: what SmartRefreshLayout.setRefreshFooter accepts.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
