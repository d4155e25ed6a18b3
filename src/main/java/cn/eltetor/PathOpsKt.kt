/*
 * Kotlin wrappers around Path boolean operations and flattening; each operation returns a new Path
 * and leaves both inputs unchanged.
 */
package cn.eltetor

import android.graphics.Path
import androidx.annotation.RequiresApi
import androidx.core.graphics.PathSegment
import androidx.core.graphics.PathUtils

/**
 * 返回两条Path的交集
 */
fun Path.intersect(p: Path): Path {
    val path = Path()
    // The result is written into the fresh path, so neither the receiver nor p is changed.
    path.op(this, p, android.graphics.Path.Op.INTERSECT)
    return path
}

/**
 * 返回两个Path的并集
 */
fun Path.unionWith(p: Path): Path {
    val path = android.graphics.Path(this)
    path.op(p, android.graphics.Path.Op.UNION)

    return path
}

/**
 * 返回两个Path的合并对象
 */
fun Path.union(p: Path): Path {
    // Same computation as unionWith.
    val path = android.graphics.Path(this)
    path.op(p, android.graphics.Path.Op.UNION)
    return path
}

/**
 * 将Path转化成[cda]对象的逐次迭代
 */
@RequiresApi(26)
fun Path.toIterable(error: Float = 0.5F): Iterable<PathSegment> {
    // Approximates curves with line segments within the error tolerance, which defaults to 0.5;
    // this needs API 26.
    return PathUtils.flatten(this, error)
}

/**
 * Keeps the parts of the receiver that lie outside p.
 */
fun Path.difference(p: Path): Path {
    return Path(this).apply {
        op(p, android.graphics.Path.Op.DIFFERENCE)
    }
}

fun Path.xor(p: Path): Path {
    return Path(this).apply {
        op(p, android.graphics.Path.Op.XOR)
    }
}
