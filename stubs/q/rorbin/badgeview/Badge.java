// Stand-in for BadgeView (q.rorbin.badgeview), published outside the registry: a small red badge drawn
// over the corner of a target view, with a number, or a dot for a negative number, or nothing for 0.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);
}
