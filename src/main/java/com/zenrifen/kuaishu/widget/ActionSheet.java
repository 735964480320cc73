/*
 * Shows a bottom sheet of text buttons and reports which one was chosen. Builder collects the
 * titles and options. show puts them in the fragment's arguments, hands over the listener and
 * shows the sheet under one tag. onCreateDialog builds the rows in code from theme attributes and
 * those arguments. A click on an other button clears isCancel, reports the index and dismisses.
 * onDismiss then reports every close together with isCancel.
 */
package com.zenrifen.kuaishu.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.util.Utils;

/**
 * A bottom sheet of text buttons shown as a DialogFragment: the other buttons in one rounded group,
 * the cancel button under it. Colours and sizes come from the ActionSheet attributes of the
 * activity theme, which callers set with setTheme(R.style.ActionSheetStyleiOS7) first.
 */
public class ActionSheet extends DialogFragment {
    /**
     * Argument keys: the Builder writes them in show, and onCreateDialog reads them back.
     */
    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_TOP_NO_CLICK = "top_no_click";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";
    private static final String FRAGMENT_TAG = "actionSheet";

    /**
     * Held only in memory, not in the arguments. A sheet that the fragment manager recreates has
     * no listener, so its buttons just close it.
     */
    private ActionSheetListener mListener;
    /**
     * Stays true unless an other button closes the sheet, so the cancel button, back and an
     * outside touch all report isCancel = true.
     */
    private boolean isCancel = true;

    /**
     * root is the caller's window content; the sheet does not need it, as it opens its own
     * dialog window.
     */
    public static Builder createBuilder(FragmentManager fragmentManager, ViewGroup root) {
        return new Builder(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        Bundle args = requireArguments();
        // The attributes are read from the activity theme, not the dialog's. Each has a default
        // that applies when the theme leaves it out.
        TypedArray a = activity.getTheme().obtainStyledAttributes(R.styleable.ActionSheet);
        int background = a.getColor(R.styleable.ActionSheet_actionSheetBackground, Color.TRANSPARENT);
        // Defaults: 10dp padding and corner radius, 16sp text, 50dp rows and an 8dp gap above the
        // cancel button.
        int padding = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetPadding, Utils.dip2px(activity, 10));
        float textSize = a.getDimension(R.styleable.ActionSheet_actionSheetTextSize, sp(16));
        float cornerRadius = a.getDimension(R.styleable.ActionSheet_actionSheetCornerRadius, Utils.dip2px(activity, 10));
        int buttonHeight = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetButtonHeight, Utils.dip2px(activity, 50));
        int buttonBackground = a.getColor(R.styleable.ActionSheet_actionSheetButtonBackground, Color.WHITE);
        int buttonTextColor = a.getColor(R.styleable.ActionSheet_actionSheetButtonTextColor, Color.BLACK);
        int titleTextColor = a.getColor(R.styleable.ActionSheet_actionSheetTitleTextColor, Color.GRAY);
        int cancelTextColor = a.getColor(R.styleable.ActionSheet_actionSheetCancelTextColor, Color.BLACK);
        int dividerColor = a.getColor(R.styleable.ActionSheet_actionSheetDividerColor, Color.LTGRAY);
        int cancelMarginTop = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetCancelMarginTop, Utils.dip2px(activity, 8));
        // Recycled only after the last read, because values cannot be taken from the array once it
        // is recycled.
        a.recycle();

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(background);
        panel.setPadding(padding, padding, padding, padding);

        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        boolean topNoClick = args.getBoolean(ARG_TOP_NO_CLICK);
        // With no other titles the group is skipped, and only the cancel button, if there is one,
        // is shown.
        if (titles != null && titles.length > 0) {
            LinearLayout group = new LinearLayout(activity);
            group.setOrientation(LinearLayout.VERTICAL);
            group.setBackground(roundRect(buttonBackground, cornerRadius));
            for (int i = 0; i < titles.length; i++) {
                // A final copy, so each listener keeps its own row index.
                final int index = i;
                // Only row 0 can be a header, and it still counts in the indexes. With the header
                // on, the first clickable row reports 1.
                boolean isTitle = i == 0 && topNoClick;
                TextView button = createButton(activity, titles[i], isTitle ? titleTextColor : buttonTextColor, textSize);
                // The top row is a header when topNoClick is set and takes no clicks.
                if (!isTitle) {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOtherButtonClick(index);
                        }
                    });
                }
                group.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));
                // Dividers go only between rows: n titles give n-1 lines, each one pixel high.
                if (i < titles.length - 1) {
                    View divider = new View(activity);
                    divider.setBackgroundColor(dividerColor);
                    group.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            panel.addView(group, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        String cancelTitle = args.getString(ARG_CANCEL_BUTTON_TITLE);
        // A null cancel title gives no cancel button. The sheet then closes by back, by an outside
        // touch if enabled, or by an other button.
        if (cancelTitle != null) {
            TextView cancel = createButton(activity, cancelTitle, cancelTextColor, textSize);
            cancel.setBackground(roundRect(buttonBackground, cornerRadius));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isCancel stays true here, so onDismiss reports a cancel.
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
            // The gap is added only when the button group sits above.
            if (panel.getChildCount() > 0) {
                params.topMargin = cancelMarginTop;
            }
            panel.addView(cancel, params);
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        // False unless the builder enabled it.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets the panel's own colours and rounded corners show. The
            // sheet sits at the bottom across the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * The listener hears the index in title order first, then the sheet closes as not cancelled.
     */
    private void onOtherButtonClick(int index) {
        // Cleared before dismiss, because onDismiss reads it.
        isCancel = false;
        if (mListener != null) {
            mListener.onOtherButtonClick(this, index);
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every way the sheet closes, so the listener hears onDismiss once per close.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss(this, isCancel);
        }
    }

    private TextView createButton(Activity activity, String text, int textColor, float textSize) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(textColor);
        // textSize is already in pixels from getDimension or sp, so it is set as px to avoid
        // scaling it twice.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private static GradientDrawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Converts sp to pixels with the display's metrics. It needs the fragment attached, as
     * getResources does.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private boolean mTopNoClick;
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        /**
         * Package-private: outside code gets a Builder through createBuilder.
         */
        Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        /**
         * When true, the first of the other buttons is shown as a header that cannot be clicked.
         */
        public Builder setTopNoClick(boolean topNoClick) {
            mTopNoClick = topNoClick;
            return this;
        }

        /**
         * If this is not called, or is given null, the sheet has no other buttons.
         */
        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Each call makes and shows a new fragment. The listener is set on the instance directly,
         * not through the arguments.
         */
        public ActionSheet show() {
            ActionSheet actionSheet = new ActionSheet();
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            args.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles);
            args.putBoolean(ARG_TOP_NO_CLICK, mTopNoClick);
            args.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, mCancelableOnTouchOutside);
            actionSheet.setArguments(args);
            actionSheet.mListener = mListener;
            actionSheet.show(mFragmentManager, FRAGMENT_TAG);
            return actionSheet;
        }
    }

    /**
     * These are the caller's hooks. For a button press, onOtherButtonClick comes before onDismiss.
     */
    public interface ActionSheetListener {
        /**
         * @param isCancel true unless an other button closed the sheet
         */
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        /**
         * @param index the button's position in the titles given to setOtherButtonTitles
         */
        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
