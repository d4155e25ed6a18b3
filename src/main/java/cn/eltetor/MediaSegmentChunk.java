package cn.eltetor;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
@UnstableApi
public abstract class MediaSegmentChunk extends MediaChunkBase {
    /**
     * Both stay null until setIndex; the getters below throw through checkNotNull until then.
     */
    public int[] mapping;
    public SegmentIndex segmentIndex;
    public final long startTimeInSegmentUs;
    public final long endTimeInSegmentUs;

    public MediaSegmentChunk(androidx.media3.datasource.a_2 dataSpec, androidx.media3.datasource.b dataSource, androidx.media3.common.a_2 trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long durationUs, long startTimeInSegmentUs, long endTimeInSegmentUs, long firstPeriodId) {
        super(dataSpec, dataSource, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, durationUs, firstPeriodId);
        this.startTimeInSegmentUs = startTimeInSegmentUs;
        this.endTimeInSegmentUs = endTimeInSegmentUs;
    }

    /**
     * Index i must be within the mapping taken from the current segment index.
     */
    public final int getMappedIndex(int i) {
        return NullChecks.checkNotNull(this.mapping)[i];
    }

    public final SegmentIndex getIndex() {
        return NullChecks.checkNotNull(this.segmentIndex);
    }

    public void setIndex(SegmentIndex index) {
        this.segmentIndex = index;
        // The mapping is read from the index at the time it is set.
        this.mapping = index.getMapping();
    }
}
