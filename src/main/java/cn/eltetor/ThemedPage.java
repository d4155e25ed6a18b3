package cn.eltetor;

/**
 * A page shown under a title bar in the theme colour (white title and back button).
 */
public interface ThemedPage {
}
