/*
 * Stand-in for the chart renderer: the real view hands the options to a JavaScript chart engine in
 * a WebView, which is not part of this build. This view keeps the last options it was given and
 * draws a plain picture of the first series (bars for a column chart, a line otherwise).
 */
package com.zenrifen.kuaishu.aainfographicslib.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.zenrifen.kuaishu.aainfographicslib.aaoptionsmodel.AAOptions

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The options of the last draw, or null before the first one. */
    var options: AAOptions? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun aa_drawChartWithChartOptions(options: AAOptions) {
        this.options = options
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val options = options ?: return
        options.chart?.backgroundColor?.let { canvas.drawColor(Color.parseColor(it)) }

        val series = options.series?.firstOrNull() ?: return
        val values = series.data?.map { (it as Number).toFloat() } ?: return
        if (values.isEmpty() || width == 0 || height == 0) return

        // Only the points from xAxis.min to xAxis.max are shown, as the engine clips the axis.
        val first = options.xAxis?.min?.toInt()?.coerceIn(0, values.size - 1) ?: 0
        val last = options.xAxis?.max?.toInt()?.coerceIn(first, values.size - 1) ?: values.size - 1
        val shown = values.subList(first, last + 1)
        val top = options.yAxis?.max ?: shown.maxOrNull() ?: 0f
        val scale = if (top > 0f) height / top else 0f

        val color = series.color ?: options.colors?.firstOrNull { it is String } as String?
        paint.color = if (color != null) Color.parseColor(color) else Color.GRAY

        val step = width.toFloat() / shown.size
        if (options.chart?.type == AAChartType.Column.value) {
            paint.style = Paint.Style.FILL
            for (i in shown.indices) {
                val left = i * step + step / 4
                canvas.drawRect(left, height - shown[i] * scale, left + step / 2, height.toFloat(), paint)
            }
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2 * resources.displayMetrics.density
            val path = Path()
            for (i in shown.indices) {
                val x = i * step + step / 2
                val y = height - shown[i] * scale
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            canvas.drawPath(path, paint)
        }
    }
}
