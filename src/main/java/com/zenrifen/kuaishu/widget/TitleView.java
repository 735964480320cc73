/*
 * Builds a title bar by inflating a layout into this LinearLayout, then applies the title, side
 * texts, right icon and visibility flags read from XML attributes. initView binds the child views,
 * sends left and right area clicks to the constructing Context as an ITitleClickListener, and
 * applies the white theme, so theme colors must be changed after construction. On KitKat and
 * later, a posted task makes the bar taller by the status-bar height and sizes a top spacer to
 * match, which keeps the bar's content below the status bar.
 */
package com.zenrifen.kuaishu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.util.Utils;

public class TitleView extends LinearLayout {

    /**
     * This view is kept in a field so the anonymous Runnable in initView can reach the bar,
     * because inside that Runnable "this" refers to the Runnable.
     */
    LinearLayout titleView = this;
    private TextView tv_tit_info;
    private View topview;
    private TextView tv_tit_left_info;
    private TextView tv_tit_right_info;
    private ImageView iv_tit_back;
    private ImageView iv_tit_right_btn;
    private View rl_tit_left;
    private View rl_tit_right;
    private View v_header; //标题下面的线
    /**
     * The click handlers cast this Context to ITitleClickListener, and the status-bar height
     * lookup also uses it.
     */
    private Context mContext;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        String title = a.getString(R.styleable.TitleView_title);
        // By default the back icon is shown, while the left text, right button and right text stay
        // hidden unless their attributes turn them on.
        boolean backVisible = a.getBoolean(R.styleable.TitleView_backVisible,true);
        boolean LeftInfoVissble = a.getBoolean(R.styleable.TitleView_leftInfoVisible,false);
        boolean RightVissble = a.getBoolean(R.styleable.TitleView_rightBtnVisible,false);
        boolean RightInVissble = a.getBoolean(R.styleable.TitleView_rightInfoVisible,false);
        String LeftInfo = a.getString(R.styleable.TitleView_leftInfo);
        String RightInfo = a.getString(R.styleable.TitleView_rightInfo);
        Drawable RightDrawable = a.getDrawable(R.styleable.TitleView_rightDrawable);
        a.recycle();

        // attachToRoot is true, so the layout's views become children of this bar. initView, which
        // finds them by id, must run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_titleview_layout, this, true);
        initView();
        // The setters run after initView, so the text views already exist. A title or info
        // attribute that is not set yields null, which the TextView shows as empty text.
        setTitle(title);
        setLeftInfo(LeftInfo);
        setRightInfo(RightInfo);
        // When no rightDrawable attribute is given, the layout's own right image is kept.
        if (RightDrawable != null) {
            setRightBtn(RightDrawable);
        }
        setBackVissble(backVisible);
        setLeftInfoVisible(LeftInfoVissble);
        setRightBtnVisible(RightVissble);
        setRightInfoVisible(RightInVissble);
    }

    public TextView getTv_tit_info() {
        return tv_tit_info;
    }

    public TextView getTv_tit_left_info() {
        return tv_tit_left_info;
    }

    public ImageView getIv_tit_back() {
        return iv_tit_back;
    }

    public ImageView getIv_tit_right_btn() {
        return iv_tit_right_btn;
    }

    public View getRl_tit_left() {
        return rl_tit_left;
    }

    public View getRl_tit_right() {
        return rl_tit_right;
    }

    public View getTopview() {
        return topview;
    }

    public TextView getTv_tit_right_info() {
        return tv_tit_right_info;
    }

    /**
     * This replaces only the reference the right-info setters use. The inflated view stays in the
     * layout unchanged.
     */
    public void setTv_tit_right_info(TextView tv_tit_right_info) {
        this.tv_tit_right_info = tv_tit_right_info;
    }

    private void initView() {
        tv_tit_info = (TextView) this.findViewById(R.id.tv_tit_info);
        tv_tit_left_info = (TextView) this.findViewById(R.id.tv_tit_left_info);
        tv_tit_right_info = (TextView) this.findViewById(R.id.tv_tit_right_info);
        iv_tit_back = (ImageView) this.findViewById(R.id.iv_tit_back);
        iv_tit_right_btn = (ImageView) this.findViewById(R.id.iv_tit_right_btn);
        topview = this.findViewById(R.id.v_title_top);
        v_header = this.findViewById(R.id.v_header);
        rl_tit_left = this.findViewById(R.id.rl_tit_left);
        rl_tit_right = this.findViewById(R.id.rl_tit_right);
        // A click on either side area throws ClassCastException unless the Context passed to the
        // constructor implements ITitleClickListener.
        rl_tit_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ITitleClickListener) mContext).onRightBtnClick();
            }
        });
        rl_tit_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ITitleClickListener) mContext).onLeftBtnClick();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The task is posted so it runs after the bar has been added to a parent and has
            // layout params. During the constructor, getLayoutParams can still return null.
            this.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    // The bar's height becomes the status-bar height plus the dp48 dimension, so
                    // the dp48-tall content row sits below the status bar.
                    layoutParams.height = Utils.INSTANCE.getStatusBarHeight(mContext)+getResources().getDimensionPixelSize(R.dimen.dp48);
                    titleView.setLayoutParams(layoutParams);
                    // The top spacer is exactly the status-bar height, which pushes the other rows
                    // of this vertical bar down by that amount.
                    topview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.INSTANCE.getStatusBarHeight(mContext)));
                }
            });
        }
        // This runs during construction, so every bar starts with the ico_back icon and black text
        // until setWhiteType(false) is called.
        setWhiteType(true);
    }

    /**
     * This replaces the back icon, but a later setWhiteType call sets it back to the theme icon.
     */
    public void setLeftIcon(int drawable){
        iv_tit_back.setImageResource(drawable);
    }

    /**
     * The line uses GONE rather than INVISIBLE, so a hidden line takes up no space.
     */
    public void setLineVissble(boolean isvisiable){
        v_header.setVisibility(isvisiable?VISIBLE:GONE);
    }

    public void setTitle(String title) {
        tv_tit_info.setText(title);
    }

    /**
     * A later setWhiteType call overwrites this color.
     */
    public void setTitleColor(int color) {
        tv_tit_info.setTextColor(color);
    }

    public void setLeftInfo(String title) {
        tv_tit_left_info.setText(title);
    }

    public void setRightInfo(String title) {
        tv_tit_right_info.setText(title);
    }

    public void setRightBtn(Drawable drawable) {
        iv_tit_right_btn.setImageDrawable(drawable);
    }

    public void setRightBtn(int resouce) {
        iv_tit_right_btn.setImageResource(resouce);
    }

    public void setBackVissble(boolean vis) {
        iv_tit_back.setVisibility(vis ? VISIBLE : GONE);
    }

    public void setLeftInfoVisible(boolean vis) {
        tv_tit_left_info.setVisibility(vis ? VISIBLE : GONE);
    }

    public void setRightBtnVisible(boolean vis) {
        iv_tit_right_btn.setVisibility(vis ? VISIBLE : GONE);
    }


    public void setRightInfoVisible(boolean vis) {
        tv_tit_right_info.setVisibility(vis ? VISIBLE : GONE);
    }

    public void setRightInfoColor(int color) {
        tv_tit_right_info.setTextColor(color);
    }


    //            设置白色主题的UI
    public void setWhiteType(boolean isBaise) {
        // true sets the ico_back icon and black text on all three text views, and false sets
        // back_white and white text. Either way, colors set earlier through setTitleColor or
        // setRightInfoColor are replaced.
        if (isBaise) {
            //            设置白色主题
            iv_tit_back.setImageResource(R.drawable.ico_back);
            tv_tit_left_info.setTextColor(getResources().getColor(R.color.black));
            tv_tit_info.setTextColor(getResources().getColor(R.color.black));
            tv_tit_right_info.setTextColor(getResources().getColor(R.color.black));
        }else{
//             设置非白色主题
            iv_tit_back.setImageResource(R.drawable.back_white);
            tv_tit_left_info.setTextColor(getResources().getColor(R.color.white));
            tv_tit_info.setTextColor(getResources().getColor(R.color.white));
            tv_tit_right_info.setTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * These are the callbacks for the left and right title areas. The Context passed to the
     * constructor must implement this interface, because the click handlers cast it without a
     * check.
     */
    public interface ITitleClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }
}
