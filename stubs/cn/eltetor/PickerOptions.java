// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.content.Context;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The settings a picker is built from. The fields named by letters are the ones the app's
 * TimePickerManager sets by those names; what each holds follows from how it sets them. The others
 * are set by the builders.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    /** TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME. */
    public final int buildType;

    /** The context the picker's views are made in; an activity, whose content the panel covers. */
    public Context Q;
    /** Hears each date the time wheels come to. */
    public OnTimeSelectChangeListener b;
    /** Hears the confirmed date. */
    public OnTimeSelectListener d;
    /** Hears the confirmed positions of an options picker. */
    public OnOptionsSelectListener optionsSelectListener;
    /** Given the picker's own layout (N) once inflated; without it the picker makes its own title bar. */
    public OnViewClickListener f;
    /** The picker's own layout, with the wheels under the ids the default layout uses. */
    public int N;

    /** Which time wheels show: year, month, day, hour, minute, second. */
    public boolean[] t = new boolean[]{true, true, true, false, false, false};
    /** The date the time wheels start on; now when not set. */
    public Calendar u;
    /** The first and last dates the time wheels offer. */
    public Calendar v;
    public Calendar w;
    /** The year, month and day bounds of setDateFields, kept as set; the wheels' range is v to w. */
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;
    public int M;
    /** Whether the wheels go round. */
    public boolean z;
    /** The unit shown after each time wheel's number: year, month, day, hour, minute, second. */
    public String B = "年";
    public String C = "月";
    public String D = "日";
    public String E = "时";
    public String F = "分";
    public String G = "秒";
    /** The settings of setShowLabel and setLinkage, kept as set (options wheels are always linked). */
    public boolean i0 = true;
    public boolean j0 = true;

    /** The title bar's texts: submit, cancel, title. */
    public String R;
    public String S;
    public String titleText;
    /** The title bar's colours: submit, cancel, title text, bar. */
    public int U = 0xFF057DFF;
    public int V = 0xFF057DFF;
    public int titleColor = 0xFF000000;
    public int titleBgColor = 0xFFF5F5F5;
    /** The wheels' background colour. */
    public int X = 0xFFFFFFFF;
    /** The title bar buttons' text size, and the wheels' text size (sp). */
    public int Z = 17;
    public int b0 = 18;
    /** The wheels' colours: items away from the centre, the centre item, the dividers. */
    public int c0 = 0xFFA8A8A8;
    public int d0 = 0xFF2A2A2A;
    public int e0 = 0xFFD5D5D5;
    /** The wheels' line spacing and divider type. */
    public float g0 = 1.6f;
    public WheelView.DividerType l0 = WheelView.DividerType.FILL;
    /** Shown as a dialog rather than as a panel over the activity's content. */
    public boolean h0;
    /** Whether a tap outside the panel (or back, for a dialog) closes it. */
    public boolean cancelable = true;
    /** The view the panel is added to; the activity's content when not set. */
    public ViewGroup decorView;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
