/*
 * Applies a map of color resource overrides to a context, either by wrapping it in a new themed
 * context or by changing it in place, and adds the personalized colors theme overlay. One shared
 * instance is held in Holder.
 */
package cn.eltetor;

import androidx.annotation.RequiresApi;

import androidx.annotation.NonNull;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import java.util.Map;

@RequiresApi(api = 30)
public class PersonalizedColorsOverlay implements ColorResourcesOverride {
  public static ColorResourcesOverride getInstance() {
    return Holder.getInstance();
  }

  public PersonalizedColorsOverlay() {}

  @NonNull
  @Override
  public Context wrapContextIfPossible(Context context, Map<Integer, Integer> overrides) {
    ContextThemeWrapper themeWrapper =
        new ContextThemeWrapper(
            context, R.style.ThemeOverlay_Material3_PersonalizedColors);
    // Applying an override configuration gives the wrapper its own Resources, so the overrides go
    // into the wrapper and not into the base context.
    themeWrapper.applyOverrideConfiguration(new Configuration());
    // If the overrides cannot be added, the original context is returned unchanged instead of the
    // wrapper.
    return ResourcesLoaderHelper.addColorOverrides(themeWrapper, overrides) ? themeWrapper : context;
  }

  @Override
  public boolean applyIfPossible(Context context, Map<Integer, Integer> overrides) {
    boolean succeeded = ResourcesLoaderHelper.addColorOverrides(context, overrides);
    // The overlay is applied only after the overrides succeed.
    if (succeeded) {
      ThemeUtils.applyThemeOverlay(
          context, R.style.ThemeOverlay_Material3_PersonalizedColors);
    }
    return succeeded;
  }

  public static class Holder {
    public static final PersonalizedColorsOverlay INSTANCE = new PersonalizedColorsOverlay();

    public static PersonalizedColorsOverlay getInstance() {
      return INSTANCE;
    }
  }
}
