/*
 * Turns emoji processing on or off for a TextView. It does this by adding or removing an
 * EmojiInputFilter in the view's filter array and by wrapping or unwrapping its
 * TransformationMethod in an EmojiTransformationMethod. The outer class forwards every call to one
 * delegate chosen in the constructor. EnabledHelper does the work directly. Api19Helper wraps an
 * EnabledHelper and turns most calls into pass-throughs or no-ops while EmojiCompat is not
 * configured. BaseHelper is the baseline that returns its inputs unchanged.
 */
package cn.eltetor;

import androidx.annotation.RequiresApi;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.RestrictTo;

public final class EmojiTextViewHelper2 {

    /**
     * Chosen once in the constructor and never replaced afterwards.
     */
    public final BaseHelper delegate;

    public EmojiTextViewHelper2(@NonNull TextView textView) {
        this(textView, true);
    }

    @NonNull
    public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
        return this.delegate.filterInputs(filters);
    }

    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    public void setTransformationEnabled(boolean enabled) {
        this.delegate.setTransformationEnabled(enabled);
    }

    public void updateTransformationMethod() {
        this.delegate.updateTransformationMethod();
    }

    @Nullable
    public TransformationMethod wrapTransformationMethod(@Nullable TransformationMethod transformationMethod) {
        return this.delegate.wrapTransformationMethod(transformationMethod);
    }

    /**
     * true selects EnabledHelper. false selects Api19Helper, which checks EmojiCompat's
     * configuration on each call. The one-argument constructor passes true.
     */
    public EmojiTextViewHelper2(@NonNull TextView textView, boolean enabled) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        if (!enabled) {
            this.delegate = new Api19Helper(textView);
        }
        else {
            this.delegate = new EnabledHelper(textView);
        }
    }

    /**
     * Pass-through baseline: filters and transformation methods come back as given, isEnabled is
     * false, and the setters do nothing.
     */
    public static class BaseHelper {
        @NonNull
        public InputFilter[] filterInputs(@NonNull InputFilter[] inputFilters) {
            return inputFilters;
        }

        public boolean isEnabled() {
            return false;
        }

        public void setEnabled(boolean b) {
        }

        public void setTransformationEnabled(boolean b) {
        }

        public void updateTransformationMethod() {
        }

        @Nullable
        public TransformationMethod wrapTransformationMethod(@Nullable TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }

    @RequiresApi(19)
    public static class Api19Helper extends BaseHelper {
        public final EnabledHelper delegate;

        public Api19Helper(final TextView textView) {
            this.delegate = new EnabledHelper(textView);
        }

        @NonNull
        @Override
        public InputFilter[] filterInputs(@NonNull final InputFilter[] inputFilters) {
            // Without a configured EmojiCompat, the filter array is returned untouched rather than
            // gaining or losing emoji filters.
            return isEmojiUnavailable() ? inputFilters : this.delegate.filterInputs(inputFilters);
        }

        @Override
        public boolean isEnabled() {
            return this.delegate.isEnabled();
        }

        @Override
        public void setEnabled(final boolean enabled) {
            if (isEmojiUnavailable()) {
                return;
            }
            this.delegate.setEnabled(enabled);
        }

        @Override
        public void setTransformationEnabled(final boolean enabled) {
            // Without EmojiCompat, the flag is still recorded, but the TextView is left alone.
            // This lets isEnabled and later updates reflect the requested state.
            if (isEmojiUnavailable()) {
                this.delegate.setEnabledInternal(enabled);
            }
            else {
                this.delegate.setTransformationEnabled(enabled);
            }
        }

        @Override
        public void updateTransformationMethod() {
            if (isEmojiUnavailable()) {
                return;
            }
            this.delegate.updateTransformationMethod();
        }

        @Nullable
        @Override
        public TransformationMethod wrapTransformationMethod(@Nullable TransformationMethod transformationMethod) {
            return isEmojiUnavailable() ? transformationMethod : this.delegate.wrapTransformationMethod(transformationMethod);
        }

        /**
         * Checked on every call rather than cached, so behaviour changes as soon as EmojiCompat
         * becomes configured.
         */
        public final boolean isEmojiUnavailable() {
            return !androidx.emoji2.text.EmojiCompat.isConfigured();
        }
    }

    @RequiresApi(19)
    public static class EnabledHelper extends BaseHelper {
        public final TextView textView;
        public final EmojiInputFilter emojiFilter;
        /**
         * Drives both filterInputs and wrapTransformationMethod: true adds the filter and wraps,
         * and false removes the filter and unwraps. It starts true.
         */
        public boolean enabled;

        public EnabledHelper(TextView textView) {
            this.enabled = true;
            this.textView = textView;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @NonNull
        @Override
        public InputFilter[] filterInputs(@NonNull final InputFilter[] inputFilters) {
            return this.enabled ? this.addEmojiFilter(inputFilters) : this.removeEmojiFilters(inputFilters);
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Does not change the enabled flag. true only re-applies the current wrapping to the
         * TextView, and false does nothing.
         */
        @Override
        public void setEnabled(final boolean b) {
            if (b) {
                this.updateTransformationMethod();
            }
        }

        @Override
        public void setTransformationEnabled(final boolean enabled) {
            // The flag is set first, so both the transformation update and the filter refresh that
            // follow see the new state.
            this.enabled = enabled;
            this.updateTransformationMethod();
            this.refreshFilters();
        }

        @Override
        public void updateTransformationMethod() {
            // Reads the view's current method and writes back the wrapped or unwrapped form.
            // Because an existing wrapper is kept, repeated calls do not stack wrappers.
            final TransformationMethod wrap = this.wrapTransformationMethod(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(wrap);
        }

        @Nullable
        @Override
        public TransformationMethod wrapTransformationMethod(@Nullable TransformationMethod transformationMethod) {
            return this.enabled ? this.wrapTransformationMethodInternal(transformationMethod) : this.unwrapTransformationMethod(transformationMethod);
        }

        @NonNull
        public final InputFilter[] addEmojiFilter(@NonNull final InputFilter[] array) {
            // Looks for this helper's own filter instance. If it is found, the same array comes
            // back. Otherwise a copy one element longer is returned with the filter appended, e.g.
            // [a, b] becomes [a, b, emoji]. The input array is not modified.
            final int length = array.length;
            for (int j = 0; j < length; ++j) {
                if (array[j] == this.emojiFilter) {
                    return array;
                }
            }
            final InputFilter[] original = new InputFilter[array.length + 1];
            System.arraycopy(array, 0, original, 0, length);
            original[length] = this.emojiFilter;
            return original;
        }

        /**
         * The result is keyed by array index. It matches any EmojiInputFilter, not only this
         * helper's own, so removal also strips emoji filters that came from elsewhere.
         */
        public final SparseArray<InputFilter> findEmojiFilters(@NonNull final InputFilter[] array) {
            final SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < array.length; ++i) {
                final InputFilter inputFilter = array[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        @NonNull
        public final InputFilter[] removeEmojiFilters(@NonNull final InputFilter[] array) {
            final SparseArray<InputFilter> emojiFilters = this.findEmojiFilters(array);
            if (emojiFilters.size() == 0) {
                return array;
            }
            final int length = array.length;
            // Keeps the order of the remaining filters. For example, [a, e1, b, e2] yields indices
            // {1, 3} and the result [a, b].
            final InputFilter[] array2 = new InputFilter[array.length - emojiFilters.size()];
            int n = 0;
            for (int i = 0; i < length; ++i) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    array2[n] = array[i];
                    ++n;
                }
            }
            return array2;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void setEnabledInternal(final boolean enabled) {
            this.enabled = enabled;
        }

        @Nullable
        public final TransformationMethod unwrapTransformationMethod(@Nullable TransformationMethod transformationMethod) {
            // Removes a single wrapper layer by returning the method the EmojiTransformationMethod
            // holds. Any other method, including null, comes back as is.
            return (transformationMethod instanceof EmojiTransformationMethod) ? ((EmojiTransformationMethod)transformationMethod).getOriginalMethod() : transformationMethod;
        }

        public final void refreshFilters() {
            final InputFilter[] filters = this.textView.getFilters();
            // A fresh array is set on the view, because filterInputs may return a new array rather
            // than edit the old one.
            this.textView.setFilters(this.filterInputs(filters));
        }

        @NonNull
        public final TransformationMethod wrapTransformationMethodInternal(@Nullable TransformationMethod transformationMethod) {
            // An existing wrapper is returned rather than nested, and password methods are left
            // unwrapped. Everything else, null included, gets a new wrapper, so the result is
            // never null.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
    }
}
