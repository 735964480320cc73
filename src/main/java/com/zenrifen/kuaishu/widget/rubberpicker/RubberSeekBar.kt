package com.zenrifen.kuaishu.widget.rubberpicker

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator

import com.zenrifen.kuaishu.util.Utils

/**
 * Horizontal seek bar from 0 to [max]. While dragged, the thumb follows the finger and can be
 * pulled a little above or below the track, which stretches after it like a rubber band; on
 * release the thumb springs back onto the track at the position of its value.
 *
 * The thumb's centre runs from 10dp to width - 10dp, so for value v its x is
 * 10dp + (width - 20dp) * v / max.
 */
class RubberSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRubberSeekBarChangeListener {
        fun onProgressChanged(seekBar: RubberSeekBar, value: Int, fromUser: Boolean)

        fun onStartTrackingTouch(seekBar: RubberSeekBar)

        fun onStopTrackingTouch(seekBar: RubberSeekBar)
    }

    /**
     * How the stretched track is drawn: CUBIC bends it in two curves meeting at the thumb.
     */
    private val elasticBehavior = ElasticBehavior.CUBIC

    private val sidePadding = Utils.dip2px(context, 10f).toFloat()
    private val thumbRadius = Utils.dip2px(context, 9f).toFloat()
    private val stretchRange = Utils.dip2px(context, 16f).toFloat()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = Utils.dip2px(context, 3f).toFloat()
        color = Color.parseColor("#E3E4E5")
    }
    private val highlightPaint = Paint(trackPaint).apply {
        color = Color.parseColor("#FF8B22")
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Utils.dip2px(context, 2f).toFloat()
        color = Color.parseColor("#FF8B22")
    }
    private val path = Path()

    private var listener: OnRubberSeekBarChangeListener? = null
    private var value = 0
    private var tracking = false
    private var springBack: ValueAnimator? = null

    /**
     * Where the thumb is drawn while it is off its resting place (dragged or springing back).
     */
    private var thumbX = 0f
    private var thumbFree = false

    /**
     * The thumb centre's y in this view, the track's middle unless the thumb is being pulled.
     */
    var thumbY = 0f
        private set

    /**
     * The hall starts in count mode, whose scale has 90 steps, and sets max only when the mode
     * changes.
     */
    var max = 90
        set(value) {
            field = value
            if (this.value > value) {
                changeValue(value, false)
            }
            invalidate()
        }

    /**
     * Setting it from code notifies the listener with fromUser false.
     */
    var currentValue: Int
        get() = value
        set(value) = changeValue(value, false)

    fun setOnRubberSeekBarChangeListener(listener: OnRubberSeekBarChangeListener?) {
        this.listener = listener
    }

    private fun changeValue(newValue: Int, fromUser: Boolean) {
        val v = newValue.coerceIn(0, Math.max(max, 0))
        if (v == value) {
            return
        }
        value = v
        invalidate()
        listener?.onProgressChanged(this, value, fromUser)
    }

    private fun startX() = sidePadding

    private fun endX() = width - sidePadding

    private fun restingX(): Float =
        if (max <= 0) startX() else startX() + (endX() - startX()) * value / max

    private fun valueAt(x: Float): Int {
        val length = endX() - startX()
        if (length <= 0 || max <= 0) {
            return 0
        }
        return Math.round((x - startX()) / length * max)
    }

    private fun moveThumb(x: Float, y: Float) {
        thumbFree = true
        thumbX = x.coerceIn(startX(), Math.max(startX(), endX()))
        val centerY = height / 2f
        thumbY = if (elasticBehavior == ElasticBehavior.RIGID) centerY
        else y.coerceIn(centerY - stretchRange, centerY + stretchRange)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = (sidePadding * 2 + thumbRadius * 4).toInt() + paddingLeft + paddingRight
        val wantedHeight = ((stretchRange + thumbRadius) * 2 + thumbStrokePaint.strokeWidth).toInt() +
                paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(Math.max(wantedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(Math.max(wantedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!thumbFree) {
            thumbY = h / 2f
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                springBack?.cancel()
                tracking = true
                moveThumb(event.x, event.y)
                listener?.onStartTrackingTouch(this)
                changeValue(valueAt(thumbX), true)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> if (tracking) {
                moveThumb(event.x, event.y)
                changeValue(valueAt(thumbX), true)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (tracking) {
                tracking = false
                listener?.onStopTrackingTouch(this)
                parent?.requestDisallowInterceptTouchEvent(false)
                release()
            }
        }
        return true
    }

    /**
     * Springs the thumb from where it was let go back to its value's place on the track,
     * overshooting a little on the way.
     */
    private fun release() {
        val fromX = thumbX - restingX()
        val centerY = height / 2f
        val fromY = thumbY - centerY
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300
        animator.interpolator = OvershootInterpolator(3f)
        animator.addUpdateListener {
            val f = it.animatedValue as Float
            thumbX = restingX() + fromX * f
            thumbY = centerY + fromY * f
            if (it.animatedFraction >= 1f) {
                thumbFree = false
                thumbY = centerY
            }
            invalidate()
        }
        springBack = animator
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val start = startX()
        val end = endX()
        val x = if (thumbFree) thumbX else restingX()
        val y = if (thumbFree) thumbY else centerY

        path.reset()
        path.moveTo(start, centerY)
        if (elasticBehavior == ElasticBehavior.CUBIC) {
            val middle = (start + x) / 2
            path.cubicTo(middle, centerY, middle, y, x, y)
        } else {
            path.lineTo(x, y)
        }
        canvas.drawPath(path, highlightPaint)

        path.reset()
        path.moveTo(x, y)
        if (elasticBehavior == ElasticBehavior.CUBIC) {
            val middle = (x + end) / 2
            path.cubicTo(middle, y, middle, centerY, end, centerY)
        } else {
            path.lineTo(end, centerY)
        }
        canvas.drawPath(path, trackPaint)

        canvas.drawCircle(x, y, thumbRadius, thumbPaint)
        canvas.drawCircle(x, y, thumbRadius, thumbStrokePaint)
    }
}
