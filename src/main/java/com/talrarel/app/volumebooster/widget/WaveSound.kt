/*
 * Draws a sine curve across the middle of the view and animates it by advancing the phase each
 * frame while the amplitude is above 0.
 */
package com.talrarel.app.volumebooster.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A sine wave across the view. It moves while its amplitude is above 0 and lies flat at 0.
 */
class WaveSound @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var amplitude = 0f
    private var phase = 0f
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.parseColor("#00d6fc")
    }

    /**
     * amplitude is a fraction (0..1) of half the view's height.
     */
    fun setAmplitude(amplitude: Float) {
        this.amplitude = amplitude.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val mid = height / 2f
        // The stroke width is taken off the peak so the line stays inside the view at amplitude 1.
        val peak = (mid - paint.strokeWidth) * amplitude
        path.reset()
        path.moveTo(0f, mid)
        var x = 0f
        while (x <= width) {
            // x / width * 2 gives two full cycles across the width, sampled every 4 pixels.
            path.lineTo(x, mid + peak * sin(2 * PI * x / width * 2 + phase).toFloat())
            x += 4f
        }
        canvas.drawPath(path, paint)
        if (amplitude > 0f) {
            phase = (phase + 0.15f) % (2 * PI).toFloat()
            // Only a moving wave asks for another frame, so setAmplitude(0) ends the loop after
            // one flat draw.
            postInvalidateOnAnimation()
        }
    }
}
