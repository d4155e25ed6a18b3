/*
 * Downloads SmoothStreaming content by turning its manifest into a flat list of segment requests.
 * The convenience constructors fill in defaults and then chain to the last constructor, which
 * hands everything to SegmentDownloader.
 */
package cn.eltetor;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.SegmentDownloader;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Downloads SmoothStreaming streams.
 */
@UnstableApi
public final class SmoothStreamingDownloader extends SegmentDownloader<SsManifest> {

  public SmoothStreamingDownloader(
      MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory) {
    // Runnable::run makes the executor run work on the calling thread.
    this(mediaItem, cacheDataSourceFactory, Runnable::run);
  }

  public SmoothStreamingDownloader(
      MediaItem mediaItem,
      CacheDataSource.Factory cacheDataSourceFactory,
      Executor executor) {
    // Throws if the media item has no local configuration. The manifest URI is normalized, and the
    // default parser and 20000L are supplied.
    this(
        mediaItem
            .buildUpon()
            .setUri(
                Util.fixSmoothStreamingIsmManifestUri(
                    Assertions.checkNotNull(mediaItem.localConfiguration).uri))
            .build(),
        new SsManifestParser(),
        cacheDataSourceFactory,
        executor,
        20000L);
  }

  @Deprecated
  public SmoothStreamingDownloader(
      MediaItem mediaItem,
      ParsingLoadable.Parser<SsManifest> manifestParser,
      CacheDataSource.Factory cacheDataSourceFactory,
      Executor executor) {
    // Unlike the constructor above, this one keeps the media item's URI exactly as given.
    this(
        mediaItem,
        manifestParser,
        cacheDataSourceFactory,
        executor,
        20000L);
  }

  public SmoothStreamingDownloader(
      MediaItem mediaItem,
      ParsingLoadable.Parser<SsManifest> manifestParser,
      CacheDataSource.Factory cacheDataSourceFactory,
      Executor executor,
      long minRetryCount) {
    // The last argument reaches SegmentDownloader unchanged, and every other constructor passes
    // 20000L.
    super(mediaItem, manifestParser, cacheDataSourceFactory, executor, minRetryCount);
  }

  @Override
  public List<Segment> getSegments(
      DataSource dataSource, SsManifest m, boolean allowIncompleteList) {
    // Each stream element adds formats times chunkCount segments. For example, 2 formats with 3
    // chunks give 6 entries.
    ArrayList<Segment> streamKeys = new ArrayList<>();
    for (SsManifest.StreamElement es : m.streamElements) {
      for (int i = 0; i < es.formats.length; i++) {
        for (int j = 0; j < es.chunkCount; j++) {
          // All formats of an element share the start time of chunk j. Only the request URI
          // depends on the format index.
          streamKeys.add(new Segment(es.getStartTimeUs(j), new DataSpec(es.buildRequestUri(i, j))));
        }
      }
    }
    return streamKeys;
  }
}
