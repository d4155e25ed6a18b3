// Stand-in for the Huawei Cloud OBS SDK (com.obs.services), whose uploads go to the cloud: here a put
// stores the file in a folder of the machine (java.io.tmpdir/obs/<bucket>/<object key>).
package com.obs.services.model;

public interface ProgressListener {
    void progressChanged(ProgressStatus status);
}
