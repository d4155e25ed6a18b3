package cn.eltetor

import java.io.File
import kotlin.io.FileWalkDirection
import kotlin.io.walk as stdWalk

/**
 * Gets a sequence for recursively walking the contents of a directory in [direction] order.
 *
 * @param direction walking direction: top-down or bottom-up.
 */
fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk =
    stdWalk(direction)

/**
 * Gets a sequence for recursively walking the contents of a directory in bottom-up order.
 */
fun File.walkBottomUp(): FileTreeWalk =
    walk(FileWalkDirection.BOTTOM_UP)

/**
 * Gets a sequence for recursively walking the contents of a directory in top-down order.
 */
fun File.walkTopDown(): FileTreeWalk =
    walk(FileWalkDirection.TOP_DOWN)
