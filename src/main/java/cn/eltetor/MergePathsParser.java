/*
 * Reads one merge-paths object from a Lottie JsonReader. Names matched at index 0, 1 and 2 of
 * NAMES give mn as a string, the mode through MergePathsMode.forId on an int, and hd as a boolean,
 * while any other name is skipped together with its value. Entries that are missing leave null,
 * null and false.
 */
package cn.eltetor;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {
  public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "");

  public static MergePaths parse(JsonReader reader)
      throws IOException {

    String mn = null;
    MergePaths.MergePathsMode mode = null;
    boolean hd = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          mn = reader.nextString();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return new MergePaths(mn, mode, hd);
  }
}
