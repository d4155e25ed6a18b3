/*
 * Reports a fixed Jackson databind Version, parsed once into a static field from a version string
 * and group and artifact ids.
 */
package cn.eltetor;

import com.fasterxml.jackson.core.util.VersionUtil;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.Version;

/** 版本提供器 */
public final class VersionProvider implements Versioned {
    public final static Version VERSION = VersionUtil.parseVersion(
            "2.14.2",
            "com.fasterxml.jackson.core", "jackson-databind");
    @Override
    public Version version() { return VERSION; }
}
