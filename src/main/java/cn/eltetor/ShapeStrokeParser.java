/*
 * Builds a Lottie ShapeStroke from one stroke object in an animation's JSON. parse walks the
 * object's properties and uses each one's index in PROPERTY_NAMES to choose what to read.
 * Animatable values go to AnimatableValueParser along with the composition, and a nested list of
 * dash entries is collected into an offset and a dash pattern. Values that never appear keep their
 * defaults (null, 0, false or an empty pattern) and go to the ShapeStroke constructor as they are.
 */
package cn.eltetor;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeStrokeParser {

  public static JsonReader.a_2 PROPERTY_NAMES = JsonReader.a_2.a("", "", "", "", "", "", "", "", "");

  public final static JsonReader.a_2 DASH_PROPERTY_NAMES = JsonReader.a_2.a("", "");

  public static ShapeStroke parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    AnimatableColorValue color = null;
    AnimatableFloatValue width = null;
    AnimatableIntegerValue opacity = null;
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0;
    AnimatableFloatValue offset = null;
    boolean hidden = false;


    while (reader.i()) {
      switch (reader.y(PROPERTY_NAMES)) {
        case 0:
          name = reader.s();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, composition);
          break;
        case 2:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 4:
          // The number read is treated as 1-based, so 1 selects the first LineCapType constant; 0,
          // or a number above the constant count, throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.p() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.p() - 1];
          break;
        case 6:
          miterLimit = (float) reader.k();
          break;
          case 7:
              hidden = reader.j();
              break;
        case 8:
          reader.e();
          while (reader.i()) {
            reader.f();
            String n = null;
            AnimatableFloatValue val = null;
            while (reader.i()) {
              switch (reader.y(DASH_PROPERTY_NAMES)) {
                case 0:
                  n = reader.s();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.z();
                  reader.D();
              }
            }
            reader.h();
            // An entry named o becomes the offset and replaces any earlier one. Entries named d or
            // g are appended in the order read and mark the composition as dashed. Other names are
            // ignored.
            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.g();
          // For example, a single dash of 4 becomes the pattern [4, 4].
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.D();
      }
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}
