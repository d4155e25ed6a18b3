/*
 * Holds a mutable tab entry made of three strings: a module code, a group name and a channel id.
 */
package cn.eltetor;

public class ChannelTabItem {
    public String moduleCode;
    public String groupName;
    public String channelId;

    /**
     * Leaves groupName and channelId null until the setters or the three-argument constructor fill
     * them.
     */
    public ChannelTabItem(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * Builds the copy through the three-argument constructor rather than super.clone, so it needs
     * no Cloneable and throws no CloneNotSupportedException; the copy shares the same String
     * references.
     */
    @Override
    public ChannelTabItem clone() {
        return new ChannelTabItem(moduleCode, groupName, channelId);
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getModuleCode() {
        return moduleCode;
    }


    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * Null fields print as the word null, for example Module{moduleCode='a', groupName='null',
     * channelId='null'}.
     */
    @Override
    public String toString() {
        return "Module{" +
                "moduleCode='" + moduleCode + '\'' +
                ", groupName='" + groupName + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }

    public ChannelTabItem(String moduleCode, String groupName, String channelId) {
        this.moduleCode = moduleCode;
        this.groupName = groupName;
        this.channelId = channelId;
    }
}
