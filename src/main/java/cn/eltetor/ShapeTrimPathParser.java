package cn.eltetor;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {

    public static JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "", "");

    public static ShapeTrimPath parse(JsonReader reader, Composition composition) throws IOException {
        AnimatedFloatValue start = null;
        AnimatedFloatValue end = null;
        AnimatedFloatValue offset = null;
        ShapeTrimPath.Type type = null;
        boolean hidden = false;
        String name = null;
        while (reader.i()) {
            switch (reader.y(NAMES)) {
                case 0:
                    start = AnimatedValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    end = AnimatedValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    offset = AnimatedValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.s();
                    break;
                case 4:
                    type = ShapeTrimPath.Type.forId(reader.p());
                    break;
                case 5:
                    hidden = reader.j();
                    break;
                default:
                    reader.D();
                    break;
            }
        }
        return new ShapeTrimPath(name, type, start, end, offset, hidden);
    }
}
