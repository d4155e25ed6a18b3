/*
 * A keyframe animation with no keyframes that takes every value from its value callback. It passes
 * startValue as both the start and the end value and the current progress for all three progress
 * arguments. The keyframe argument is ignored, the end progress is fixed at 1, and setProgress
 * stores the progress directly.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import java.util.Collections;

public class LottieKeyframeAnimation<K, A> extends KeyframeAnimationBase<K, A> {
    public final A startValue;

    public LottieKeyframeAnimation(AnimationValueCallback<A> callback) {
        this(callback, null);
    }

    @Override
    public A getValue(AnimationKeyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValue() {
        return valueCallback.getValueInternal(0f, 0f, startValue, startValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    public void onValueChanged() {
        // Change notifications reach the superclass only while a value callback is set.
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public LottieKeyframeAnimation(AnimationValueCallback<A> callback, @Nullable A value) {
        // An empty keyframe list is passed, so no keyframe data feeds any value.
        super(Collections.emptyList());
        setValueCallback(callback);
        this.startValue = value;
    }
    public final AnimationFrameInfo<A> cache = new AnimationFrameInfo<>();
}
