package cn.eltetor;

/**
 * Stores a label string and a short kind, exposing both through the Labeled getters and setters.
 */
public class TypedLabel extends BaseLabel implements Labeled {

    public String label;

    public short kind;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public short getKind() {
        return kind;
    }

    @Override
    public void setKind(short kind) {
        this.kind = kind;
    }

}
