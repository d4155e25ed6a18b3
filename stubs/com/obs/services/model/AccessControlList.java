// Stand-in for the Huawei Cloud OBS SDK (com.obs.services), whose uploads go to the cloud: here a put
// stores the file in a folder of the machine (java.io.tmpdir/obs/<bucket>/<object key>).
package com.obs.services.model;

/** Who may read an object; the canned lists have names. */
public class AccessControlList {
    public static final AccessControlList REST_CANNED_PRIVATE = new AccessControlList("private");
    public static final AccessControlList REST_CANNED_PUBLIC_READ = new AccessControlList("public-read");

    private final String name;

    private AccessControlList(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
