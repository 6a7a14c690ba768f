/*
 * Extends TextPaint with setters for color, brush, draw style, shadow and text decoration; the
 * color, draw-style, shadow and decoration setters skip work when the new value matches the stored
 * one. Settings that TextPaint lacks go through a PaintWrapper that is created on first use of
 * paintDelegate and cached in delegate. Shader brushes are cached together with their size in
 * brush, shaderSize and shaderLazy. A solid color or a null brush clears that cache, so the next
 * shader brush is rebuilt.
 */
package ui.text.style

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import colors.FlowBuilders
import decoration.TextDecoration
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle
import geometry.DimensionUtils
import geometry.OffsetOps
import graphics.Brush
import graphics.ColorEncoder
import graphics.ColorLong
import graphics.ShaderBrush
import graphics.Shadow
import paint.PaintWrapper
import shaders.ShaderProvider
import app.holder.ComposerUtils
import state.ValueState

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var delegate: PaintWrapper? = null
    val paintDelegate: PaintWrapper
        get() = delegate ?: PaintWrapper(this).also { delegate = it }

    @JvmField
    var textDecoration: TextDecoration? = null

    @JvmField
    var colorValue: Int = 0

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var brush: Brush? = null

    @JvmField
    var shaderLazy: ValueState<*>? = null

    @JvmField
    var shaderSize: DimensionUtils? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    fun setColorArgb(colorArgb: Int) {
        if (ColorEncoder.sameValue(colorArgb, colorValue)) {
            return
        }
        paintDelegate.setBlendMode(colorArgb)
        colorValue = colorArgb
    }

    /**
     * Brushes other than null, ColorLong and ShaderBrush leave the paint unchanged. For a
     * ShaderBrush the cached shader is reused only when both the brush and the packed size match.
     * An uncached size equal to the marker below builds nothing and keeps whatever shaderLazy
     * already held.
     */
    fun applyBrush(newBrush: Brush?, newSize: Long, alpha: Float) {
        when (newBrush) {
            null -> {
                shaderLazy = null
                brush = null
                shaderSize = null
                shader = null
            }

            is ColorLong -> {
                setSolidColor(FlowBuilders.modulate(alpha, newBrush.value))
            }

            is ShaderBrush -> {
                val cachedSize = shaderSize
                val shaderIsCached = brush == newBrush &&
                        cachedSize != null &&
                        DimensionUtils.isSame(cachedSize.packedValue, newSize)
                if (!shaderIsCached) {
                    // 9205357640488583168L is two packed NaN floats
                    if (newSize != 9205357640488583168L) {
                        brush = newBrush
                        shaderSize = DimensionUtils(newSize)
                        shaderLazy = ComposerUtils.derived(
                            ShaderProvider(newBrush, newSize, 1)
                        )
                    }
                }
                // Runs on every ShaderBrush call, cached or not, so the shader and alpha are
                // always reapplied.
                paintDelegate.setShader(shaderLazy?.value as Shader?)
                AlphaUtils.setAlpha(this, alpha)
            }
        }
    }

    fun setSolidColor(color: Long) {
        // For any other value, the ARGB color is set and the shader cache is cleared, so a later
        // ShaderBrush must rebuild its shader.
        if (color != 16L) {
            setColor(ColorEncoder.toArgb(color))
            shaderLazy = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    fun setDrawStyle(drawStyle: DrawStyle?) {
        // A null style leaves the current one in place; a DrawStyle that is neither
        // FillStyle.INSTANCE nor a StrokeStyle is recorded but changes no paint setting.
        if (drawStyle == null) return

        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            if (drawStyle == FillStyle.INSTANCE) {
                style = Paint.Style.FILL
            } else if (drawStyle is StrokeStyle) {
                paintDelegate.setStyle(1)
                paintDelegate.setStrokeWidth(drawStyle.width)
                (paintDelegate.paint as Paint).strokeMiter = drawStyle.miter
                paintDelegate.setStrokeJoin(drawStyle.join)
                paintDelegate.setStrokeCap(drawStyle.cap)
                paintDelegate.setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return

        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.NONE) {
                clearShadowLayer()
            } else {
                val current = this.shadow!!
                // Paint.setShadowLayer removes the shadow layer for a radius of 0, so a zero blur
                // is raised to Float.MIN_VALUE to keep a sharp shadow.
                setShadowLayer(
                    current.blurRadius.let {
                        if (it == 0f) Float.MIN_VALUE else it
                    },
                    OffsetOps.getX(current.offset),
                    OffsetOps.getY(this.shadow!!.offset),
                    ColorEncoder.toArgb(this.shadow!!.color),
                )
            }
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) return

        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration

            // bit 1: underline, bit 2: strike-through
            val mask = textDecoration.mask
            isUnderlineText = (mask or 1) == mask

            val currentMask = this.textDecoration!!.mask
            isStrikeThruText = (currentMask or 2) == currentMask
        }
    }
}
