/*
 * Extends ConcatMapBase with one atomic work-in-progress counter starting at zero.
 */
package cn.gx.city;

import java.util.concurrent.atomic.AtomicInteger;

public class ConcatMapWipBase extends ConcatMapBase {
    public final AtomicInteger wip = new AtomicInteger();
}
