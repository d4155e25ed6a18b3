/*
 * Extends BoundsProvider with an enabled flag, fold state, orientation and immersive mode. Each
 * nested class has a private constructor and exactly two instances, held in its companion and
 * exposed to Java as static fields through @JvmField. None of them is a data class, so two
 * instances are equal only when they are the same object, and toString returns the description.
 */
package cn.eltetor

interface ScreenStateProvider : BoundsProvider {
    val isEnabled: Boolean

    /**
     * The current [FoldState].
     */
    val state: FoldState

    /**
     * The current [Orientation].
     */
    val orientation: Orientation

    /**
     * The current [ImmersiveMode].
     */
    val immersiveMode: ImmersiveMode

    class FoldState private constructor(val description: String) {

        companion object {
            @JvmField
            val FLAT: FoldState = FoldState("FLAT")

            @JvmField
            val HALF_OPENED: FoldState = FoldState("HALF_OPENED")
        }

        override fun toString(): String {
            return description
        }
    }

    class Orientation private constructor(val description: String) {

        companion object {
            @JvmField
            val VERTICAL: Orientation = Orientation("VERTICAL")

            @JvmField
            val HORIZONTAL: Orientation = Orientation("HORIZONTAL")
        }

        override fun toString(): String {
            return description
        }
    }

    class ImmersiveMode private constructor(val description: String) {
        override fun toString(): String {
            return description
        }

        companion object {
            @JvmField
            val NONE: ImmersiveMode = ImmersiveMode("NONE")

            @JvmField
            val FULL: ImmersiveMode = ImmersiveMode("FULL")
        }
    }
}
