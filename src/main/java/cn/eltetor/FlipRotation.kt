/*
 * Holds a flip flag and a rotation angle; DEFAULT is unflipped with zero rotation.
 */
package cn.eltetor

class FlipRotation(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val DEFAULT = FlipRotation(false, 0)
    }
}
