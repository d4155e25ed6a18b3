package cn.eltetor;

/**
 * How the leader card of the news list looks, as the server's leader configuration sets it: the
 * card style and whether the card shows its "more" entry.
 */
public class LeaderCardConfig {

    private static boolean showMore;
    private static int showStyle;

    public static void setShowMore(boolean showMore) {
        LeaderCardConfig.showMore = showMore;
    }

    public static void setShowStyle(int showStyle) {
        LeaderCardConfig.showStyle = showStyle;
    }

    public static boolean isShowMoreEntry() {
        return showMore;
    }

    public static int getCardStyle() {
        return showStyle;
    }
}
