package cn.eltetor;

import com.sun.net.httpserver.Filter;

/**
 * A Filter that has a name
 */
public abstract class NamedFilter extends Filter {
    /**
     * Subclasses override this method to give a real name. The default is used when a filter gives
     * none.
     */
    public String getName() {
        return "Anonymous Filter";
    }
}
