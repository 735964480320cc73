// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served
// by any registry. Holds one content child. Dragging down while the content is at its top, past the
// header height, calls the refresh listener; dragging up at its bottom, past the footer height, calls
// the load-more listener. The content stays moved out until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float headerHeight = 60f; // dp
    private float footerHeight = 60f; // dp
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    private int direction; // 1 pulling down, -1 pulling up, 0 not dragging
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        // The header is only stored and is never added or drawn, while the library adds the
        // header's view above the content; setRefreshFooter does the same for the footer.
        refreshHeader = header;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float heightDp) {
        footerHeight = heightDp;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        // The content snaps back at once, while the library animates it back to its rest position.
        if (!loading) moveContent(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (!refreshing) moveContent(0);
        return this;
    }

    private View content() {
        // Only the first child counts as the content, while the library takes up to three children
        // and can use them as header, content and footer.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private void moveContent(float y) {
        offset = y;
        View content = content();
        if (content != null) content.setTranslationY(y);
    }

    /** Which way a drag of dy may pull the content: 1 down, -1 up, 0 not at all. */
    private int dragDirection(float dy) {
        View content = content();
        if (content == null || refreshing || loading) return 0;
        if (dy > touchSlop && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && footerHeight > 0 && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    private void drag(float dy) {
        if (direction > 0) {
            // The content follows the finger one to one, up to twice the header or footer height,
            // while the library damps the pull as it grows.
            moveContent(Math.max(0, Math.min(dy, 2 * px(headerHeight))));
        } else {
            moveContent(Math.min(0, Math.max(dy, -2 * px(footerHeight))));
        }
    }

    private void release() {
        if (direction > 0 && refreshListener != null && offset >= px(headerHeight)) {
            refreshing = true;
            moveContent(px(headerHeight));
            refreshListener.onRefresh(this);
        } else if (direction < 0 && loadMoreListener != null && -offset >= px(footerHeight)) {
            loading = true;
            moveContent(-px(footerHeight));
            loadMoreListener.onLoadMore(this);
        } else {
            moveContent(0);
        }
        direction = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) direction = dragDirection(ev.getY() - downY);
                if (direction != 0) drag(ev.getY() - downY);
                break;
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) direction = dragDirection(ev.getY() - downY);
                if (direction != 0) drag(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    drag(ev.getY() - downY);
                    release();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content == null || content.getVisibility() == GONE) return;
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
