/*
 * Looks up a stack frame for one of two marker classes by passing a fresh exception's stack trace
 * and the marker's simple name to StackFrameFinder.
 */
package cn.eltetor

class CallSiteFinder {
    fun findPrimaryMarkerFrame(): StackTraceElement {
        return StackFrameFinder.find(Exception(), PrimaryFrameMarker::class.java.simpleName)
    }

    fun findSecondaryMarkerFrame(): StackTraceElement {
        return StackFrameFinder.find(Exception(), SecondaryFrameMarker::class.java.simpleName)
    }
}
