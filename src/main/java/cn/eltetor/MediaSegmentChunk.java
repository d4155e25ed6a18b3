/*
 * Abstract media3 chunk that adds a start and end time within its segment and a lazily attached
 * output. setIndex stores that output along with the write-index array it reports. getIndex and
 * getMappedIndex then read both back, so setIndex must run first; calling either earlier fails the
 * not-null assertion.
 */
package cn.eltetor;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.annotation.Nullable;
@UnstableApi
public abstract class MediaSegmentChunk extends MediaChunk {
    public int[] mapping;
    public BaseMediaChunkOutput segmentIndex;
    public final long startTimeInSegmentUs;
    public final long endTimeInSegmentUs;

    public MediaSegmentChunk(DataSpec dataSpec, DataSource dataSource, Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long startTimeInSegmentUs, long endTimeInSegmentUs, long firstPeriodId) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, firstPeriodId);
        this.startTimeInSegmentUs = startTimeInSegmentUs;
        this.endTimeInSegmentUs = endTimeInSegmentUs;
    }

    public final int getMappedIndex(int i) {
        // Looks up the write index for track slot i in the array captured by setIndex. An i
        // outside that array throws.
        return Assertions.checkNotNull(this.mapping)[i];
    }

    public final BaseMediaChunkOutput getIndex() {
        return Assertions.checkNotNull(this.segmentIndex);
    }

    public void setIndex(BaseMediaChunkOutput index) {
        this.segmentIndex = index;
        // The array is fetched once here, so later changes to the output's indices are not seen
        // unless setIndex is called again.
        this.mapping = index.getWriteIndices();
    }
}
