/*
 * Draws a square progress ring: a white shadowed disc, a full pale track, and an arc swept
 * clockwise from the top in proportion to a step count over a target, with the animated count and
 * a target label centred inside. onMeasure sizes everything from the smaller side and has to run
 * before onDraw, because the ring rect, stroke widths, text sizes, text positions and gradient are
 * all set there. update and updateMotionTarge start BarAnimation, which on each frame recomputes
 * the sweep and the shown count and then asks for a new layout and draw.
 */
package com.zenrifen.kuaishu.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.util.Utils

import java.text.DecimalFormat

class CircleProgressBar : View {

    private var mStepPaint: Paint? = null
    private var mTargetPaint: Paint? = null
    private var mFinishWheelPaint: Paint? = null
    private var mCenterWheelPaint: Paint? = null
    private var mDefaultWheelPaint: Paint? = null

    private var mAnim: BarAnimation? = null

    private val mWheelRect = RectF()

    private var mStepY = 0.toFloat()
    private var mTargetY = 0.toFloat()

    /**
     * Sweep in degrees that onDraw uses; only BarAnimation writes it, so it stays 0 until an
     * animation runs.
     */
    private var mSweepAnglePer = 0.toFloat()
    /**
     * Count shown in the centre, which ramps from 0 toward mStepNum as the animation runs;
     * mStepNum is the final value and mMaxStepNum the target it is divided by.
     */
    private var mCurrStepNum = 0
    private var mStepNum = 0
    private var mMaxStepNum = 0
    /**
     * Ring thickness in pixels, set in onMeasure to 30/500 of the side; pressExtraStrokeWidth is a
     * further 10/500 inset around it.
     */
    private var mCircleStrokeWidth = 0.toFloat()

    private var pressExtraStrokeWidth = 0.toFloat()

    private val mDecimalFormat = DecimalFormat("#.0")

    var sweepGradient: LinearGradient? = null

    inner class BarAnimation : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // A target of 0 is handled on its own, so the ratio below never divides by zero.
            when (mMaxStepNum) {
                0 -> {
                    // With no target, any positive count draws a full ring, while a count of 0
                    // draws nothing.
                    mSweepAnglePer = if (mMaxStepNum < mStepNum) {
                        360 * interpolatedTime
                    } else {
                        360 * mStepNum * interpolatedTime
                    }
                    // The shown count rounds down, so 1234 at interpolatedTime 0.5 shows 617.
                    mCurrStepNum=(mStepNum*interpolatedTime).toInt()
                }
                else -> {
                    // Counts above the target are capped at a full ring. For example, 3000 of 6000
                    // at 0.5 gives 360*3000/6000 = 180 in integer math, then 180*0.5 = 90 degrees.
                    mSweepAnglePer = if (mMaxStepNum < mStepNum) {
                        360 * interpolatedTime
                    } else {
                        360 * mStepNum / mMaxStepNum * interpolatedTime
                    }
                    mCurrStepNum=(mStepNum*interpolatedTime).toInt()
                }
            }
            // requestLayout re-runs measure and layout before redrawing, so every frame also
            // recomputes the sizes.
            this@CircleProgressBar.requestLayout()
        }
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Builds the paints once; stroke widths and text sizes wait for onMeasure because they depend
     * on the view size. attrs and defStyle are not read.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {

        mFinishWheelPaint = Paint()
        mFinishWheelPaint!!.color = Color.rgb(100, 113, 205)
        mFinishWheelPaint!!.style = Paint.Style.STROKE
        mFinishWheelPaint!!.strokeCap = Paint.Cap.ROUND
        mFinishWheelPaint!!.isAntiAlias = true

        mCenterWheelPaint = Paint()
        mCenterWheelPaint!!.color = Color.parseColor("#fff2e7")
        mCenterWheelPaint!!.style = Paint.Style.STROKE
        mCenterWheelPaint!!.strokeCap = Paint.Cap.ROUND
        mCenterWheelPaint!!.isAntiAlias = true

        mDefaultWheelPaint = Paint()
        mDefaultWheelPaint!!.color = Color.parseColor("#fff2e7")
        mDefaultWheelPaint!!.style = Paint.Style.FILL
        mDefaultWheelPaint!!.strokeCap = Paint.Cap.ROUND
        mDefaultWheelPaint!!.isAntiAlias = true

        mStepPaint = Paint()
        mStepPaint!!.isAntiAlias = true
        mStepPaint!!.color = Color.parseColor("#0F0F0F")

        mTargetPaint = Paint()
        mTargetPaint!!.isAntiAlias = true
        mTargetPaint!!.color = Color.parseColor("#989898")
        mAnim = BarAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        // The disc colour is reset to white on every frame, replacing the colour set in init.
        mDefaultWheelPaint!!.color = Color.parseColor("#ffffff")
        val cx = mWheelRect.centerX()
        val cy = mWheelRect.centerY()
        // This equals half the rect width, so the disc fills the ring. With a 500 px side the
        // inset is 40, the rect spans 40..460, and the radius is 250-40 = 210.
        val radius = mWheelRect.centerX() - mCircleStrokeWidth - pressExtraStrokeWidth
        canvas.drawCircle(cx, cy, radius, mDefaultWheelPaint!!)
        canvas.drawArc(mWheelRect, 0f, 360f, false, mCenterWheelPaint!!)
        // A start angle of -90 puts the start of the arc at twelve o'clock, from where it sweeps
        // clockwise.
        canvas.drawArc(mWheelRect, -90f, mSweepAnglePer, false, mFinishWheelPaint!!)
        val text = "$mCurrStepNum"
        // x centres the text horizontally, and mStepY is a baseline just above the ring's centre.
        canvas.drawText(text, mWheelRect.centerX() - mStepPaint!!.measureText(mCurrStepNum.toString()) / 2, mStepY, mStepPaint!!)
        val targeText ="目标" + mMaxStepNum + "个"
        canvas.drawText(targeText, mWheelRect.centerX() - mTargetPaint!!.measureText(targeText) / 2, mTargetY, mTargetPaint!!)
        // The shader is attached after drawing, so the gradient colours the arc from the following
        // frame on.
        mFinishWheelPaint!!.shader = sweepGradient
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The view is forced square, using the smaller of the two default sizes.
        val min = Math.min(width, height)
        this.setMeasuredDimension(min, min)
        mCircleStrokeWidth = getTextScale(30f, min.toFloat())
        pressExtraStrokeWidth = getTextScale(10f, min.toFloat())
        mWheelRect.set(mCircleStrokeWidth + pressExtraStrokeWidth, mCircleStrokeWidth + pressExtraStrokeWidth,
                min.toFloat() - mCircleStrokeWidth - pressExtraStrokeWidth, min.toFloat() - mCircleStrokeWidth - pressExtraStrokeWidth)
        mStepPaint!!.textSize = resources.getDimensionPixelSize(R.dimen.sp42).toFloat()
        mTargetPaint!!.textSize = resources.getDimensionPixelSize(R.dimen.sp20).toFloat()
        mStepY = mWheelRect.centerY() - Utils.dip2px(context, 2f)
        // The target label sits below the centre by one line height plus 16 dp.
        mTargetY = mWheelRect.centerY() + measureTextHeight("目标", mTargetPaint!!) + Utils.dip2px(context, 16f)
        mStepPaint?.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        mFinishWheelPaint!!.strokeWidth = mCircleStrokeWidth
        mCenterWheelPaint!!.strokeWidth = mCircleStrokeWidth
        // Vertical gradient running from the top to the centre line; with CLAMP, the end colour
        // continues below the centre.
        sweepGradient = LinearGradient(mWheelRect.centerX() / 2, 0f, mWheelRect.centerX() / 2, mWheelRect.centerY(),
                Color.parseColor("#FEC897"), Color.parseColor("#FF8B22"), Shader.TileMode.CLAMP)
        // Shadow blur radius is 10/500 of the side, drawn around the white disc.
        mDefaultWheelPaint!!.setShadowLayer(getTextScale(10f, min.toFloat()), 0f, 0f, Color.rgb(127, 127, 127))
    }

    fun measureTextHeight(text: String, paint: Paint): Float {
        val fm = paint.fontMetrics
        // Full line height comes from the paint's font metrics; only the paint's size and typeface
        // matter, and the text argument is not read.
        return fm.descent - fm.ascent + fm.leading
    }

    /**
     * Cancels any running animation and replays the ring from 0 to stepNum over duration ms; the
     * target stays as setMaxStepNum left it.
     */
    fun update(stepNum: Int, duration: Int) {
        mAnim?.cancel()
        mStepNum = stepNum
        mAnim!!.run {
            this@run.duration = duration.toLong()
            startAnimation(this@run)
        }
    }


    /**
     * Replays toward a new target only when a nonzero target is already set; with a current target
     * of 0 it cancels any animation and returns, leaving the target at 0.
     */
    fun updateMotionTarge(target: Int, duration: Int) {
        mAnim?.cancel()
        if (mMaxStepNum == 0) {
            return
        }
        mMaxStepNum = target
        mAnim!!.run {
            this@run.duration = duration.toLong()
            startAnimation(this@run)
        }
    }

    fun setMaxStepNum(maxStepNum: Int) {
        mMaxStepNum = maxStepNum
    }

    /**
     * Sets the arc's plain colour and the count text colour; once sweepGradient is the arc's
     * shader, the shader decides the arc's colour.
     */
    fun setColor(color: Int) {
        mFinishWheelPaint!!.color = color
        mStepPaint!!.color = color
    }

    fun setAnimationTime(animTime: Int) {
        // Duration scales with progress: 1000ms at 3000 of 6000 gives 500ms. With a target of 0,
        // which the animation draws as a full ring, the whole animTime is used.
        mAnim!!.duration = (if (mMaxStepNum == 0) animTime else animTime * mStepNum / mMaxStepNum).toLong()
    }

    /**
     * Scales a size given for a 500 px view, so 30 at a width of 250 gives 15.
     */
    fun getTextScale(per: Float, width: Float): Float {
        return per / 500 * width
    }
}
