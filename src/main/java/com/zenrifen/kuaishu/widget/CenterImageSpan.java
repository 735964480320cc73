package com.zenrifen.kuaishu.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan drawn centred on the text line instead of sitting on the baseline. The drawable
 * must have its bounds set.
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * Widens the line's metrics only as far as needed to fit the drawable around the text's
     * centre, so a badge taller than the text is not clipped.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            int centerY = (paintFm.ascent + paintFm.descent) / 2;
            int half = (rect.bottom - rect.top) / 2;
            fm.ascent = Math.min(paintFm.ascent, centerY - half);
            fm.descent = Math.max(paintFm.descent, centerY + half);
            fm.top = Math.min(paintFm.top, fm.ascent);
            fm.bottom = Math.max(paintFm.bottom, fm.descent);
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline: the text's centre is halfway between baseline+ascent and
        // baseline+descent, and the drawable's centre is put there.
        int transY = y + (fm.ascent + fm.descent) / 2 - (drawable.getBounds().bottom + drawable.getBounds().top) / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
