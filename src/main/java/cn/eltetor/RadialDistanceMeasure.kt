package cn.eltetor

import androidx.graphics.shapes.a_2
import kotlin.math.abs

/**
 * Computes edge distance as angular distance in radians around a center point.
 */
class RadialDistanceMeasure(
    val centerX: Float,
    val centerY: Float
) : DistanceMeasure {
    override fun findParameter(c: a_2, m: Float): Float {
        // Reference distance from the center to the point given by c.f() and c.g().
        val startDist = hypot(c.f() - centerX, c.g() - centerY)
        // Bisects t over 0..1 to within 1e-5 for the point whose distance change from the start
        // matches m.
        return bisect(0f, 1f, 1e-5f) { edgeDistance(c, this, startDist, m, it) }
    }

    override fun cubicDistance(c: a_2): Float {
        // The distance difference is wrapped by 2π; values within 1e-4 of 2π read as zero.
        val measuredRadialDist = wrapAngle(
            hypot(c.h() - centerX, c.i() - centerY) -
                hypot(c.f() - centerX, c.g() - centerY),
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
                hypot(p.x() - measure.centerX, p.y() - measure.centerY) - startDist,
                twoPi()
            )
            // The absolute gap from the target, which the bisection drives toward zero.
            return abs(result - targetDist)
        }
    }
}
