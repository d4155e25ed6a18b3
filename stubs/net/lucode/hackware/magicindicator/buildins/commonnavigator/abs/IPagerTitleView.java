// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a tab strip library published outside
// the registry: a plain working tab strip that shows the adapter's titles, draws its indicator under the
// selected one and reports selection to the title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
