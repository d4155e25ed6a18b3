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

    while (reader.i()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          mn = reader.s();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.p());
          break;
        case 2:
          hd = reader.j();
          break;
        default:
          reader.z();
          reader.D();
      }
    }
    return new MergePaths(mn, mode, hd);
  }
}
