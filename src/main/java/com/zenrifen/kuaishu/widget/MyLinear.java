/*
 * Makes a tab-style item from a RelativeLayout whose first child is an icon and whose second child
 * is a label, and changes how they look on selection. With isPicCheckAll on and the view already
 * measured, selecting grows the icon to 41dp and hides the label, and deselecting shrinks it to
 * 21dp and shows the label again. Otherwise selecting restarts the icon's animation and
 * deselecting stops it. onMeasure applies the enlarged icon again after each measure pass.
 */
package com.zenrifen.kuaishu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.util.Utils;

public class MyLinear  extends RelativeLayout{
    /**
     * When true, selection changes the icon size instead of driving the animation, once the view
     * has been measured. It is set from the isPicCheckAll XML attribute or from setPicCheckAll.
     */
    boolean isPicCheckAll = false;
    ImageView imageView;
    TextView textView;
    int normalSize;//未选中时图标的大小
    int selectedSize;//选中时图标的大小

    public MyLinear(Context context){
        this(context,null);
    }

    public MyLinear(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyLinear);
        // It defaults to false.
        this.isPicCheckAll = typedArray.getBoolean(R.styleable.MyLinear_isPicCheckAll,false);
        // The TypedArray is recycled right after its one read, because these arrays are pooled by
        // the framework.
        typedArray.recycle();
        // Both sizes are converted from dp to pixels once, at construction, and reused on every
        // selection change.
        selectedSize = Utils.dip2px(context,41);
        normalSize = Utils.dip2px(context,21);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first, so the selected size below overrides whatever size the
        // layout gave the icon. imageView and textView are assigned only in setSelected.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(isPicCheckAll&&isSelected()){
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.height = layoutParams.width = selectedSize;
            textView.setVisibility(GONE);
            imageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Children are looked up by index on every call. The icon must stay at index 0 and the
        // label at index 1, or these casts fail.
        imageView = (ImageView) this.getChildAt(0);
        textView = (TextView) this.getChildAt(1);
        // Before the first measure the height is 0, so the resize is skipped here and onMeasure
        // applies the selected size later.
        if(isPicCheckAll&&getMeasuredHeight()!=0){
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();

            if(selected){
                layoutParams.height = layoutParams.width = selectedSize;
                textView.setVisibility(GONE);
                imageView.setSelected(selected);
            }else {
                layoutParams.height = layoutParams.width = normalSize;
                textView.setVisibility(VISIBLE);
                imageView.setSelected(selected);
            }
            imageView.setLayoutParams(layoutParams);
        }else {
            // The icon is marked selected first so its StateListDrawable switches to the selected
            // drawable. That drawable is then stopped and started, so the animation replays from
            // its first frame.
            if(selected){
                imageView.setSelected(selected);
                if(imageView.getDrawable() instanceof StateListDrawable){
                    if(((StateListDrawable) imageView.getDrawable()).getCurrent() instanceof AnimationDrawable){
                        ((AnimationDrawable) ((StateListDrawable) imageView.getDrawable()).getCurrent()).stop();
                        ((AnimationDrawable) ((StateListDrawable) imageView.getDrawable()).getCurrent()).start();
                    }
                }
            }else {
                // The animation is stopped before the state changes, while getCurrent still
                // returns the selected-state drawable.
                if(imageView.getDrawable() instanceof StateListDrawable){
                    if(((StateListDrawable) imageView.getDrawable()).getCurrent() instanceof AnimationDrawable){
                        ((AnimationDrawable) ((StateListDrawable) imageView.getDrawable()).getCurrent()).stop();
                    }
                }
                imageView.setSelected(selected);
            }
        }
    }




    public boolean isPicCheckAll() {
        return isPicCheckAll;
    }

    /**
     * This only stores the flag. It is read again on the next setSelected or measure.
     */
    public void setPicCheckAll(boolean picCheckAll) {
        isPicCheckAll = picCheckAll;
    }


}
