/*
 * Immutable holder for a channel, its list of section arrays and an integer type. The list
 * reference is stored as given.
 */
package cn.eltetor;

import java.util.List;

public final class ChannelSection {
    public final Channel channel;
    public final List<Section[]> sections;
    public final int type;

    public ChannelSection(Channel channel, List<Section[]> sections) {
        // With two arguments, the type defaults to 0.
        this(channel, sections, 0);
    }

    public ChannelSection(Channel channel, List<Section[]> sections, int type) {
        this.channel = channel;
        this.sections = sections;
        this.type = type;
    }

    public Channel getChannel() {
        return channel;
    }

    public List<Section[]> getSections() {
        return sections;
    }

    public int getType() {
        return type;
    }
}
