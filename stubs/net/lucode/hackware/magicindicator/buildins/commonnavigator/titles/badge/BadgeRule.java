// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a tab strip library published outside
// the registry: a plain working tab strip that shows the adapter's titles, draws its indicator under the
// selected one and reports selection to the title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** Where a badge goes: an anchor of the title and an offset from it in pixels. */
public class BadgeRule {
    private BadgeAnchor anchor;
    private int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }
}
