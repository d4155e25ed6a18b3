/*
 * Provides static helpers over a SpeedProvider. sumDuration turns a media duration into playback
 * time by dividing each constant-speed segment by its speed. The other two helpers convert a
 * sample position to microseconds and return either the next speed change or the speed at that
 * point.
 */
package cn.eltetor;

import androidx.media3.common.audio.SpeedProvider;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

@MarkerAnnotation
public class TimelineUtil {
  public static long sumDuration(SpeedProvider seekPoints, long durationUs) {
    double result = 0.0;
    long currentUs = 0,nextTimeUs;
    // Example: duration 1000, speed 2 until 400 and then 1 with no later change, gives 400/2=200
    // plus 600/1=600, so 800.
    while (currentUs < durationUs) {
      nextTimeUs = seekPoints.getNextSpeedChangeTimeUs(currentUs);

      // no further change: the rest of the range is one segment
      if (nextTimeUs == -9223372036854775807L) {
        // Long.MAX_VALUE ends the loop after this segment, because min caps the segment end at
        // durationUs.
        nextTimeUs = Long.MAX_VALUE;
      }

      result += (Math.min(nextTimeUs,durationUs) - currentUs) / (double) seekPoints.getSpeed(currentUs);
      currentUs = nextTimeUs;
    }

    return (long) Math.floor(result);
  }

  public static long getTimeAtPosition(SpeedProvider seekPoints, long microsPosition, int sampleRate) {
    // Negative positions and non-positive sample rates throw IllegalArgumentException.
    Assertions.checkArgument(microsPosition >= 0);
    Assertions.checkArgument(sampleRate > 0);

    long samplesPosition = Util.sampleCountToDurationUs(microsPosition, sampleRate);
    long seekTimeInt = seekPoints.getNextSpeedChangeTimeUs(samplesPosition);

    // Returns -1 when no later speed change exists.
    if (seekTimeInt == -9223372036854775807L) {
      return -1;
    }

    return Util.durationUsToSampleCount(seekTimeInt, sampleRate);
  }

  public static float getRateAt(SpeedProvider seekPoints, long microsPosition, int sampleRate) {
    Assertions.checkArgument(microsPosition >= 0);
    Assertions.checkArgument(sampleRate > 0);

    long samplesPosition = Util.sampleCountToDurationUs(microsPosition, sampleRate);

    return seekPoints.getSpeed(samplesPosition);
  }
}
