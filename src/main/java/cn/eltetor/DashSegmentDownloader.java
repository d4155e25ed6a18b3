/*
 * h walks every period of the manifest and each adaptation set in it, handing the period's start
 * time and duration to addSegments. For every representation, addSegments takes a segment index,
 * either the representation's own or one loaded through getSegmentIndex. It then appends download
 * chunks for the initialization data, the index data and each numbered segment. All chunks of one
 * representation share a single cache key resolved from its URLs. When incomplete lists are
 * allowed, a representation whose index fails to load with an IOException is skipped instead of
 * failing the whole list.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.DownloadException;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Collects the segments of every representation in a manifest for download.
 */
@UnstableApi
public final class DashSegmentDownloader extends androidx.media3.exoplayer.offline.e<DashManifest> {

    /**
     * Resolves a cache key from a representation's URL list, so every chunk of that representation
     * is stored under the same key.
     */
    public final CacheKeyFactory cacheKeyFactory = new CacheKeyFactory();

    public DashSegmentDownloader(
            DownloadCache downloadCache,
            androidx.media3.datasource.cache.a_2.d cacheDataSourceFactory) {
        // Runnable::run as the executor runs submitted work on the calling thread. This
        // constructor chains to the three-argument form, which adds a DashManifestParser and
        // 20000L.
        this(downloadCache, cacheDataSourceFactory, Runnable::run);
    }

    @Deprecated
    public DashSegmentDownloader(
            DownloadCache downloadCache,
            androidx.media3.exoplayer.upstream.d.a_2<DashManifest> manifestParser,
            androidx.media3.datasource.cache.a_2.d cacheDataSourceFactory,
            Executor executor) {
        this(downloadCache, manifestParser, cacheDataSourceFactory, executor, 20000L);
    }

    public DashSegmentDownloader(
            DownloadCache downloadCache,
            androidx.media3.datasource.cache.a_2.d cacheDataSourceFactory,
            Executor executor) {
        this(
                downloadCache,
                new DashManifestParser(),
                cacheDataSourceFactory,
                executor,
                20000L);
    }

    public DashSegmentDownloader(
            DownloadCache downloadCache,
            androidx.media3.exoplayer.upstream.d.a_2<DashManifest> manifestParser,
            androidx.media3.datasource.cache.a_2.d cacheDataSourceFactory,
            Executor executor,
            long minRetryCount) {
        super(downloadCache, manifestParser, cacheDataSourceFactory, executor, minRetryCount);
    }

    @Override
    public List<androidx.media3.exoplayer.offline.e.c> h(
            androidx.media3.datasource.a_2 dataSource, DashManifest manifest, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        ArrayList<androidx.media3.exoplayer.offline.e.c> chunks = new ArrayList<>();
        for (int periodIndex = 0; periodIndex < manifest.getPeriodCount(); periodIndex++) {
            DashPeriod period = manifest.getPeriod(periodIndex);
            // The period start is kept in microseconds so it can be added directly to the segment
            // times returned by the index.
            long periodStartUs = AndroidVersion2.msToUs(period.startMs);
            long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            List<DashAdaptationSet> adaptationSets = period.adaptationSets;
            for (int adaptationSetIndex = 0; adaptationSetIndex < adaptationSets.size(); adaptationSetIndex++) {
                DashAdaptationSet adaptationSet = adaptationSets.get(adaptationSetIndex);
                addSegments(
                        dataSource,
                        adaptationSet,
                        periodStartUs,
                        periodDurationUs,
                        allowIncompleteList,
                        chunks);
            }
        }
        return chunks;
    }

    public final void addSegments(
            androidx.media3.datasource.a_2 dataSource,
            DashAdaptationSet adaptationSet,
            long periodStartUs,
            long periodDurationUs,
            boolean allowIncompleteIndex,
            ArrayList<androidx.media3.exoplayer.offline.e.c> out)
            throws IOException, InterruptedException {
        for (int i = 0; i < adaptationSet.representations.size(); i++) {
            DashRepresentation representation = adaptationSet.representations.get(i);
            SegmentIndex index;
            try {
                // A null index raises DownloadException inside the try, so with
                // allowIncompleteIndex it is skipped like a load failure. Otherwise it propagates
                // out of h.
                index = getSegmentIndex(dataSource, adaptationSet.type, representation, allowIncompleteIndex);
                if (index == null) {
                    throw new DownloadException("Missing segment index");
                }
            } catch (IOException e) {
                if (allowIncompleteIndex) {
                    continue;
                }
                throw e;
            }

            // This check sits outside the try, so an unbounded index aborts the whole list even
            // when incomplete indexes are allowed. It runs before any chunk of this representation
            // has been added.
            long segmentCount = index.getSegmentCount(periodDurationUs);
            // -1 marks an index without a known end
            if (segmentCount == -1L) {
                throw new DownloadException("Unbounded segment index");
            }
            String cacheKey = AndroidVersion2.castNonNull(cacheKeyFactory.resolve(representation.urls)).key;
            RangedUri initUri = representation.getInitializationUri();
            if (initUri != null) {
                // Initialization and index data are stamped with the period start, since they
                // belong to no single segment.
                out.add(createChunk(representation, cacheKey, periodStartUs, initUri));
            }
            RangedUri indexUri = representation.getIndexUri();
            if (indexUri != null) {
                out.add(createChunk(representation, cacheKey, periodStartUs, indexUri));
            }
            long firstSegmentNum = index.getFirstSegmentNum();
            // Segment numbers run inclusively from the first number to first plus count minus one.
            // For example, first 5 and count 3 give 5, 6 and 7, while a count of 0 adds no
            // segments.
            for (long j = firstSegmentNum; j <= firstSegmentNum + segmentCount - 1; j++) {
                out.add(
                        createChunk(
                                representation,
                                cacheKey,
                                periodStartUs + index.getTimeUs(j),
                                index.getSegmentUrl(j)));
            }
        }
    }

    /**
     * Pairs the start time with a data spec that DashUtils builds for the representation, cache
     * key and byte range.
     */
    public final androidx.media3.exoplayer.offline.e.c createChunk(
            DashRepresentation representation, String cacheKey, long startTimeUs, RangedUri rangedUri) {
        androidx.media3.datasource.b dataSpec =
                DashUtils.buildDataSpec(representation, cacheKey, rangedUri, 0, ImmutableMap.r());
        return new androidx.media3.exoplayer.offline.e.c(startTimeUs, dataSpec);
    }

    @Nullable
    public final SegmentIndex getSegmentIndex(
            androidx.media3.datasource.a_2 dataSource,
            int trackType,
            DashRepresentation representation,
            boolean allowPartialIndex)
            throws IOException, InterruptedException {
        // An index already held by the representation is used as is, with no load.
        SegmentIndex index = representation.getIndex();
        if (index != null) {
            return index;
        }
        // Otherwise a supplier that loads the index through DashUtils is passed to e along with
        // allowPartialIndex. A null result is returned as null, which addSegments turns into an
        // exception. A loaded index is wrapped with the representation's time offset.
        LoadedSegmentIndex loadedIndex =
                e(
                        new ExceptionalSupplier<LoadedSegmentIndex, IOException>() {

                            @Override
                            public LoadedSegmentIndex compute() throws IOException {
                                return DashUtils.loadSegmentIndex(dataSource, trackType, representation);
                            }
                        },
                        allowPartialIndex);
        return loadedIndex == null
                ? null
                : new CachedSegmentIndex(loadedIndex, representation.timeOffset);
    }
}
