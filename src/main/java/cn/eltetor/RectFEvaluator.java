/*
 * Interpolates each edge of a RectF linearly for property animation, returning either a new RectF
 * or one reused rectangle.
 */
package cn.eltetor;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

public class RectFEvaluator implements TypeEvaluator<RectF> { 
    public RectF reuseRect; 

    public RectFEvaluator() { 
    } 

    public RectFEvaluator(RectF reuseRect) { 
        this.reuseRect = reuseRect; 
    } 

    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) { 
        float left = startValue.left + fraction * (endValue.left - startValue.left); 
        float top = startValue.top + fraction * (endValue.top - startValue.top); 
        float right = startValue.right + fraction * (endValue.right - startValue.right); 
        float bottom = startValue.bottom + fraction * (endValue.bottom - startValue.bottom); 
        // With reuseRect set, every call returns that same mutated instance, so an earlier result
        // changes on the next call. As an example, fraction 0.25 from left 0 to 100 gives 25.
        if (reuseRect == null){ 
            return new RectF(left, top, right, bottom); 
        }else { 
            reuseRect.set(left, top, right, bottom); 
            return reuseRect; 
        } 
    } 
}
