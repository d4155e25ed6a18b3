/*
 * Admits danmaku items into one of two lanes, one for type 1 and one for type 2. Each lane holds
 * only its latest active item. A new item replaces that item only when there is enough room behind
 * it.
 */
package cn.eltetor;

public class ItemQueue {
    public DanmakuItem firstSlot;
    public DanmakuItem secondSlot;
    public int capacity;
    public int size;
    public float speed = 6.0F;
    public int position;

    public int parkour_spacing_px = 60;  //间距阈值(单位像素)


    public void offer(DanmakuItem item) {
        if (item.isInvalid())
            return;
        // The speed is set even on items that are then turned away.
        item.setSpeed(speed);
        if (item.getType() == 1) {
            int parkour_spacing = 0;
            if (firstSlot != null) {
                // The gap is position minus the right edge of the last item. For example, with
                // position 800, left 700 and width 50, the gap is 50. That is not above 60, so the
                // new item is dropped.
                parkour_spacing = (int) (position - firstSlot.getLeft() - firstSlot.getWidth());
            }
            if (firstSlot == null || !firstSlot.isActive() || parkour_spacing > parkour_spacing_px) {
                item.setActive(true);
                firstSlot = item;
            }

        } else if (item.getType() == 2) {
            int parkour_spacing = 0;
            if (secondSlot != null) {
                // The lane for type 2 measures the gap as the last item's left coordinate alone.
                // Items of any type other than 1 or 2 are ignored.
                parkour_spacing = (int) secondSlot.getLeft();
            }
            if (secondSlot == null || !secondSlot.isActive() || parkour_spacing > parkour_spacing_px) {
                item.setActive(true);
                secondSlot = item;
            }

        }
    }


}
