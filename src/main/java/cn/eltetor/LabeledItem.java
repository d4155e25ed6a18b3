package cn.eltetor;

@UnstableApi2
public abstract class LabeledItem implements EntryGroup.Entry {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
