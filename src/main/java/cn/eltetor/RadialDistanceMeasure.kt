package cn.eltetor

import androidx.graphics.shapes.a_2
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Computes edge distance as angular distance in radians around a center point.
 */
class RadialDistanceMeasure(
    val centerX: Float,
    val centerY: Float
) : DistanceMeasure {
    override fun findParameter(c: a_2, m: Float): Float {
        // Reference angle around the center of the point given by c.f() and c.g().
        val startDist = atan2(c.g() - centerY, c.f() - centerX)
        // Bisects t over 0..1 to within 1e-5 for the point whose angle change from the start
        // matches m.
        return bisect(0f, 1f, 1e-5f) { edgeDistance(c, this, startDist, m, it) }
    }

    override fun cubicDistance(c: a_2): Float {
        // The angle difference is wrapped by 2π; values within 1e-4 of 2π read as zero.
        val measuredRadialDist = wrapAngle(
            atan2(c.i() - centerY, c.h() - centerX) -
                atan2(c.g() - centerY, c.f() - centerX),
            twoPi()
        )

        // Guard for rounding error
        if (measuredRadialDist > twoPi() - 1e-4f) return 0f
        return measuredRadialDist
    }

    private companion object {
        private fun edgeDistance(
            c: a_2,
            measure: RadialDistanceMeasure,
            startDist: Float,
            targetDist: Float,
            t: Float
        ): Float {
            val p = c.p(t)
            val result = wrapAngle(
                atan2(p.y() - measure.centerY, p.x() - measure.centerX) - startDist,
                twoPi()
            )
            // The absolute gap from the target, which the bisection drives toward zero.
            return abs(result - targetDist)
        }
    }
}
