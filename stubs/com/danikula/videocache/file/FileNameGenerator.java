// Stand-in for AndroidVideoCache (com.danikula.videocache), published outside the registry: the proxy
// that would cache videos while they play; here it keeps its cache folder and file naming, and proxies
// nothing.
package com.danikula.videocache.file;

/** The cache file name for a video address. */
public interface FileNameGenerator {
    String generate(String url);
}
