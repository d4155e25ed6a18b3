/*
 * Reads one trim-path object from a Lottie JSON stream into a ShapeTrimPath. Each key is matched
 * against NAMES: positions 0 to 2 become animatable floats for start, end and offset, 3 is the
 * name, 4 the type id and 5 the hidden flag, and any other key is skipped. The caller must already
 * be inside the object, because the loop stops at its end without consuming the closing brace.
 */
package cn.eltetor;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {

    public static JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "", "");

    public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableFloatValue start = null;
        AnimatableFloatValue end = null;
        AnimatableFloatValue offset = null;
        ShapeTrimPath.Type type = null;
        boolean hidden = false;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    start = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    end = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    offset = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    type = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Values whose keys are absent stay null, and hidden defaults to false.
        return new ShapeTrimPath(name, type, start, end, offset, hidden);
    }
}
