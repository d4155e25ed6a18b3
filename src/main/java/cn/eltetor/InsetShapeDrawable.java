package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * ShapeDrawable extension that keeps a set of insets which are clipped away when drawing.
 */
public class InsetShapeDrawable extends ShapeDrawable {

  /** State for InsetShapeDrawable */
  public static final class InsetShapeState extends ShapeDrawable.ShapeState {

    @NonNull public final RectF insets;

    public InsetShapeState(@NonNull ShapeModel shapeModel, @NonNull RectF insets) {
      super(shapeModel, null);
      this.insets = insets;
    }

    public InsetShapeState(@NonNull InsetShapeState orig) {
      super(orig);
      // The insets RectF is shared, not copied. In-place changes made by setInsets are seen by
      // every state built from orig.
      insets = orig.insets;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
      InsetShapeDrawable insetShapeDrawable = of(this);
      insetShapeDrawable.invalidateSelf();
      return insetShapeDrawable;
    }
  }

  @NonNull public InsetShapeState state;

  public static InsetShapeDrawable of(InsetShapeState state) {
    return create(state);
  }
  /**
   * Creates and returns an InsetShapeDrawable using the given state. It will ensure insets
   * are clipped away to avoid rendering them.
   */
  public static InsetShapeDrawable create(@NonNull InsetShapeState state) {
    // Every factory path yields ClippedInsetDrawable, which performs the clipping.
    return new ClippedInsetDrawable(state);
  }

  /** Creates an InsetShapeDrawable for the given shape model, or a default one if it is null. */
  public static InsetShapeDrawable fromShape(@Nullable ShapeModel shape) {
    ShapeModel shapeModel = shape == null ? new ShapeModel() : shape;
    return create(new InsetShapeState(shapeModel, new RectF()));
  }

  public boolean hasInsets() {
    // RectF.isEmpty is true when left >= right or top >= bottom. For example, (0,0,0,0) and
    // (10,0,0,0) both count as no insets.
    return !state.insets.isEmpty();
  }

  public void resetInsets() {
    setInsets(0, 0, 0, 0);
  }

  public void setInsets(float left, float top, float right, float bottom) {
    // Invalidates only when a value actually changes, avoiding redundant redraws.
    if (left != state.insets.left
        || top != state.insets.top
        || right != state.insets.right
        || bottom != state.insets.bottom) {
      state.insets.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  public void setInsetsFrom(@NonNull RectF bounds) {
    setInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  @NonNull
  @Override
  public Drawable mutate() {
    // Gives this drawable its own state object, but the insets rect stays shared with the previous
    // state.
    state = new InsetShapeState(state);
    return this;
  }

  public InsetShapeDrawable(@NonNull InsetShapeState state) {
    super(state);
    this.state = state;
  }

  /** Extension of InsetShapeDrawable that will clip away the insets when drawing. */
  public static class ClippedInsetDrawable extends InsetShapeDrawable {

    public ClippedInsetDrawable(@NonNull InsetShapeState state) {
      super(state);
    }

    @Override
    public void drawShape(@NonNull Canvas canvas) {
      // With no insets, draw directly and skip the canvas save and restore.
      if (state.insets.isEmpty()) {
        super.drawShape(canvas);
      } else {
        canvas.save();
        // clipOutRect exists from API 26. Older versions get the same result from clipRect with
        // DIFFERENCE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          canvas.clipOutRect(state.insets);
        } else {
          canvas.clipRect(state.insets, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        // Pairs with save() so the clip does not affect later drawing on this canvas.
        canvas.restore();
      }
    }
  }
}
