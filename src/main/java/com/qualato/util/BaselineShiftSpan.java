/*
 * Moves the spanned text's baseline by a fraction of the font ascent, equally when measuring and
 * when drawing.
 */
package com.qualato.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineShiftSpan extends MetricAffectingSpan {

    double shiftRatio = 0.5d;

    public BaselineShiftSpan(double shiftRatio) {
        this.shiftRatio = shiftRatio;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // ascent() is negative, so a ratio of 0.5 with an ascent of -20 adds -10 to the shift and
        // raises the text.
        textPaint.baselineShift += (int) (shiftRatio * textPaint.ascent());
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift += (int) (shiftRatio * paint.ascent());
    }
}
