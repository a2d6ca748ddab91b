/*
 * Draws a dial as a grey track arc, a colored value arc and a knob, and turns drags into a value.
 * Touches and setRotate both pass an angle through toValue, which maps it to 0..240 and settles
 * angles that fall in the gap. onDraw then sweeps that value as degrees from the arc's start. A
 * gesture is bracketed by onTouch(true) and onTouch(false), and onPercent reports only
 * whole-number changes.
 */
package com.talrarel.app.volumebooster.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Round dial whose value runs 0..240 over a 240 degree arc with the gap at the bottom. The knob
 * angle is measured clockwise from the top: value 120 sits at angle 0, value 0 at 240 and value
 * 240 at 120, so angle = (value - 120) wrapped into 0..360.
 */
class MeasureVolume @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var isEnable = true
    /**
     * Serves both as the reported number and as the sweep of the value arc in degrees; toValue
     * keeps it within 0..240.
     */
    private var value = 0f
    private var onPercent: ((Int) -> Unit)? = null
    private var onTouch: ((Boolean) -> Unit)? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#00d6fc")
    }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = valuePaint.color }
    private val rect = RectF()

    fun setColor(color: Int) {
        valuePaint.color = color
        knobPaint.color = color
        invalidate()
    }

    /**
     * Places the knob at the given angle; angles in the bottom gap stick to the nearer end.
     */
    fun setRotate(angle: Float) {
        value = toValue(angle, value)
        invalidate()
    }

    fun setOnPercent(listener: (Int) -> Unit) {
        onPercent = listener
    }

    fun setOnTouch(listener: (Boolean) -> Unit) {
        onTouch = listener
    }

    /**
     * Adds 120 to the wrapped angle: 90 (3 o'clock) gives 210, and -90 (9 o'clock) gives 270 and
     * then 30. A result above 240, such as 300 from angle 180, lies in the gap. It snaps to 240 if
     * the old value was past the middle and to 0 otherwise, so a finger dragged past an end keeps
     * the knob at that end.
     */
    private fun toValue(angle: Float, old: Float): Float {
        val v = ((angle % 360f + 360f) % 360f + 120f) % 360f
        return if (v <= 240f) v else if (old > 120f) 240f else 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller padded side sets the size so the dial stays round; before layout it is 0 and
        // nothing is drawn.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val stroke = size * 0.06f
        val knob = stroke * 1.1f
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // The knob's radius is taken off so the knob circle stays inside the view.
        val radius = size / 2f - knob
        trackPaint.strokeWidth = stroke
        valuePaint.strokeWidth = stroke
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // Canvas angles start at 3 o'clock; value 0 is at 150 there.
        canvas.drawArc(rect, 150f, 240f, false, trackPaint)
        if (value > 0f) canvas.drawArc(rect, 150f, value, false, valuePaint)
        // Canvas angles run clockwise from 3 o'clock: value 0 puts the knob at 150, and value 240
        // puts it at 390, that is 30.
        val rad = Math.toRadians((150f + value).toDouble())
        canvas.drawCircle(
            cx + radius * cos(rad).toFloat(), cy + radius * sin(rad).toFloat(), knob, knobPaint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops parents such as a pager from taking the drag; this is released on up or
                // cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                onTouch?.invoke(true)
                moveTo(event)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                onTouch?.invoke(false)
            }
        }
        return true
    }

    private fun moveTo(event: MotionEvent) {
        val dx = event.x - (paddingLeft + (width - paddingLeft - paddingRight) / 2f)
        val dy = event.y - (paddingTop + (height - paddingTop - paddingBottom) / 2f)
        // Clockwise from the top.
        val angle = Math.toDegrees(atan2(dx.toDouble(), -dy.toDouble())).toFloat()
        val old = value.toInt()
        value = toValue(angle, value)
        invalidate()
        // The values are compared as ints, so moves of less than a degree don't call onPercent.
        if (value.toInt() != old) onPercent?.invoke(value.toInt())
    }
}
