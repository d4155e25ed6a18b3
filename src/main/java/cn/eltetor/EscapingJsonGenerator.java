/*
 * Base for Jackson JSON generators that keeps escaping and quoting settings in fields that the
 * writing subclasses read. The constructor derives three of those fields from the feature bitmask.
 * enable, disable and overrideStdFeatures update the base class's feature state and then refresh
 * the cached flags, so the flags and the bitmask stay in step. Escape tables and the root
 * separator can also be replaced later through their setters.
 */
package cn.eltetor;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.StreamWriteCapability;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;

public abstract class EscapingJsonGenerator extends BaseJsonGenerator {
    /**
     * Shared ASCII escape table; setCharacterEscapes(null) falls back to it.
     */
    public static final int[] DEFAULT_ESCAPES = CharEscapeTables.outputEscapes();
    public static final FeatureSet<StreamWriteCapability> CAPABILITIES = JsonGenerator.d;
    public int[] outputEscapes = DEFAULT_ESCAPES;
    /**
     * Stays at the int default of 0 unless ESCAPE_NON_ASCII is enabled at construction, which sets
     * it to 127; setHighestNonEscapedChar can change it later.
     */
    public int maximumNonEscapedChar;
    public final IoContext ioContext;
    public CharacterEscapes characterEscapes;
    public SeparatorString rootValueSeparator;
    public boolean writeHexUpperCase;
    public boolean unquotedFieldNames;

    public EscapingJsonGenerator(IoContext ioContext, int features, Codec codec) {
        super(features, codec);
        this.rootValueSeparator = DefaultPrettyPrinter.i;
        // Stored inverted, so this is true when the QUOTE_FIELD_NAMES bit is clear.
        this.unquotedFieldNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
        this.ioContext = ioContext;
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(features)) {
            this.maximumNonEscapedChar = 127;
        }
        this.writeHexUpperCase = JsonGenerator.Feature.WRITE_HEX_UPPER_CASE.enabledIn(features);
    }

    // Writes the pretty-printer separator that the current write-context status calls for.
    public void verifyPrettyValueWrite(String typeMsg, int status) throws IOException {
        // Status 0 picks a call by context: one for arrays, another for objects, and nothing
        // outside both. Statuses 1, 2 and 3 each have their own call, 5 reports a misplaced value,
        // and any other status falls through to f().
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        if (status != 5) {
                            f();
                        } else {
                            reportBadFieldName(typeMsg);
                        }
                    } else {
                        b.a(this);
                    }
                } else {
                    b.f(this);
                }
            } else {
                b.b(this);
            }
        } else if (this.writeContext.inArray()) {
            b.i(this);
        } else if (this.writeContext.inObject()) {
            b.c(this);
        }
    }

    @Override
    public CharacterEscapes getCharacterEscapes() {
        return this.characterEscapes;
    }

    @Override
    public int getHighestEscapedChar() {
        return this.maximumNonEscapedChar;
    }

    @Override
    public Version version() {
        return PackageVersions.versionFor(getClass());
    }

    public void reportBadFieldName(String action) throws IOException {
        // With action "write a number" the message reads "Can not write a number, expecting field
        // name (context: …)", with the context's typeDesc() filled in.
        b(String.format("Can not %s, expecting field name (context: %s)", action, this.writeContext.typeDesc()));
    }

    @Override
    public FeatureSet<StreamWriteCapability> getWriteCapabilities() {
        return CAPABILITIES;
    }

    @Override
    public JsonGenerator setCharacterEscapes(CharacterEscapes characterEscapes) {
        this.characterEscapes = characterEscapes;
        // Null clears the custom escapes and restores DEFAULT_ESCAPES. Otherwise the table comes
        // from the given escapes' ASCII codes, so lookups use that table from then on.
        if (characterEscapes == null) {
            this.outputEscapes = DEFAULT_ESCAPES;
        } else {
            this.outputEscapes = characterEscapes.getEscapeCodesForAscii();
        }
        return this;
    }

    @Override
    public JsonGenerator setHighestNonEscapedChar(int charCode) {
        // Negative limits are clamped, so -5 is stored as 0.
        if (charCode < 0) {
            charCode = 0;
        }
        this.maximumNonEscapedChar = charCode;
        return this;
    }

    @Override
    public JsonGenerator setRootValueSeparator(SeparatorString separator) {
        this.rootValueSeparator = separator;
        return this;
    }

    @Override
    public JsonGenerator disable(JsonGenerator.Feature feature) {
        super.disable(feature);
        // Only these two features have cached copies to refresh. Every other feature changes only
        // the base class's state.
        if (feature == JsonGenerator.Feature.QUOTE_FIELD_NAMES) {
            this.unquotedFieldNames = true;
        } else if (feature == JsonGenerator.Feature.WRITE_HEX_UPPER_CASE) {
            this.writeHexUpperCase = false;
        }
        return this;
    }

    @Override
    public JsonGenerator enable(JsonGenerator.Feature feature) {
        super.enable(feature);
        // Mirrors disable: enabling quoting clears unquotedFieldNames, and enabling hex upper case
        // sets writeHexUpperCase.
        if (feature == JsonGenerator.Feature.QUOTE_FIELD_NAMES) {
            this.unquotedFieldNames = false;
        } else if (feature == JsonGenerator.Feature.WRITE_HEX_UPPER_CASE) {
            this.writeHexUpperCase = true;
        }
        return this;
    }

    @Override
    public void overrideStdFeatures(int values, int mask) {
        super.overrideStdFeatures(values, mask);
        // Both cached flags are re-read from the feature mask after the base class applies the new values.
        int features = getFeatureMask();
        this.unquotedFieldNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
        this.writeHexUpperCase = JsonGenerator.Feature.WRITE_HEX_UPPER_CASE.enabledIn(features);
    }
}
