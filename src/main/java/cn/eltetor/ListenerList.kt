/*
 * Keeps Executable listeners in an ArrayList and runs them newest first; duplicates are kept, and
 * removal drops only the first match.
 */
package cn.eltetor

class ListenerList {
    private val listeners = ArrayList<Executable>()

    fun addListener(listener : Executable) {
        listeners.add(listener)
    }

    fun notifyListeners() {
        // Going from last to first means a listener that removes itself while running does not
        // shift any index still to be visited.
        for(i in listeners.lastIndex.downTo(0)) {
            listeners[i].execute()
        }
    }


    fun removeListener(listener : Executable) {
        listeners.remove(listener)
    }
}
