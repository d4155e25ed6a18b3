package cn.eltetor;

/**
 * A page address that the module statistics know as a module (a service or mini program): the
 * address and the module's name. AnalyticsTracker answers it for an address it knows.
 */
public class AssociationInfo {

    /** Hears the association found for an address, or null when the address has none. */
    public interface Callback {
        void onResult(AssociationInfo info);
    }

    public final String url;
    public final String moduleName;

    public AssociationInfo(String url, String moduleName) {
        this.url = url;
        this.moduleName = moduleName;
    }
}
