/*
 * Builds new Matrix objects for rotation, scale and translation; concat copies the receiver before
 * pre-concatenating, so neither operand changes, and toValues reads all nine entries.
 */
package cn.eltetor

import android.graphics.Matrix

inline fun rotationMatrix(
  degrees: Float, px: Float = 0f, py: Float = 0f
) = Matrix().apply { setRotate(degrees, px, py) }

inline fun scaleMatrix(sx: Float = 1f, sy: Float = 1f) = Matrix().apply { setScale(sx, sy) }

inline infix fun Matrix.concat(m: Matrix) = Matrix(this).apply { preConcat(m) }

inline fun translationMatrix(tx: Float = 0f, ty: Float = 0f) = Matrix().apply { setTranslate(tx, ty) }

inline fun Matrix.toValues() = FloatArray(9).apply { getValues(this) }
