package cn.eltetor;

/**
 * A channel page whose screen takes the theme colour for its status bar and title bar.
 */
public interface ThemedChannelFragment {
}
