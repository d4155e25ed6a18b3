/*
 * Shows custom Android toasts built from an inflated layout with a rounded, colored background, an
 * optional compound-drawable icon and an optional typeface, plus plain system toasts. init or
 * initWithFont must run first, because every path reads the static appContext and the default
 * color and radius those methods set. The public overloads fill in defaults and end in one of two
 * places. showNewToast builds a fresh Toast and cancels the one held in currentToast.
 * showCachedToast reuses the single cachedToast and shows it through displayCachedToast. On the
 * cached path, when notifications are off, showSystemToast first replaces Toast's service field
 * with a proxy on versions below API 28.
 */
package com.dravator.xinhuasdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.dravator.xinhuasdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 自定义吐司
 */
public class HToast {

    //上下文
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    // 可复用的 Toast
    public static Toast cachedToast;

    // 当前显示的 Toast
    public static Toast currentToast;

    // 系统通知服务
    public static Object toastService;

    //圆角度数
    public static int cornerRadius;

    //背景颜色
    public static int backgroundColor;

    //字体
    public static Typeface fontTypeface;

    /********************长时间显示Toast提示(来自res)**************************/
    public static void showLongRes(int message) {
        // The resource is resolved through appContext, so calling this before init throws a
        // NullPointerException.
        showLongText(appContext.getText(message));
    }

    /********************长时间显示Toast提示(来自String)**************************/
    public static void showLongText(CharSequence message) {
        // The static default fields are read at call time, so a change to backgroundColor or
        // cornerRadius applies to the next toast shown.
        showLongTextStyled(message, backgroundColor, cornerRadius);
    }

    /**********************系统自带吐司*****************************/
    public static void showSystemShortRes(int message) {
        // This skips the custom layout and is never stored in currentToast, so showNewToast does
        // not cancel these toasts.
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSystemShortText(CharSequence message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    /********************短时间显示Toast提示(来自res)**************************/
    public static void showShortRes(int message) {
        showShortText(appContext.getText(message));
    }

    /********************短时间显示Toast提示(来自String)**************************/
    public static void showShortText(CharSequence message) {
        showShortTextStyled(message, backgroundColor, cornerRadius);
    }

    /********************长时间显示Toast提示(来自String)-有背景**************************/
    public static void showLongTextStyled(CharSequence message, int backgroundColor, int cornerRadius) {
        // Icon id 0 means no icon and gravity 0 selects the default bottom placement in
        // showNewToast; the icon position has no effect when no icon is drawn.
        showToast(0, message, Toast.LENGTH_LONG, 0, backgroundColor, cornerRadius, Gravity.START);
    }

    /********************短时间显示Toast提示(来自string)-有背景**************************/
    public static void showShortTextStyled(CharSequence message, int backgroundColor, int cornerRadius) {
        showToast(0, message, Toast.LENGTH_SHORT, 0, backgroundColor, cornerRadius, Gravity.START);
    }

    /********************显示Toast提示-有背景-可带图标**************************/
    public static void showToast(int iconResId, CharSequence message, int duration, int gravity, int color, int radius, int iconPosition) {
        // Every non-cached overload funnels through here, and each call creates a new Toast rather
        // than touching cachedToast.
        showNewToast(iconResId, message, duration, gravity, color, radius, iconPosition);
    }

    /**
     * 显示缓存的Toast
     */
    public static void displayCachedToast() {
        // Disabled notifications trigger the proxy install, but showSystemToast acts only below
        // API 28 and installs once, so repeat calls cost only the check.
        if (!areNotificationsEnabled(appContext)) {//判断是否关闭通知
            showSystemToast(); // 调用方法，适配Toast
        }
        // cachedToast must already hold a view; showCachedToast sets its view, duration and
        // gravity just before calling this.
        cachedToast.show();
    }

    /**
     * The proxy handler calls this for each intercepted call and gets the real service captured in
     * showSystemToast.
     */
    public static Object getToastService() {
        return toastService;
    }

    @NonNull
    public static View buildToastView(int iconResId, CharSequence message, int backgroundColor, int cornerRadius, int iconPosition) {

        // 初始化自定义Toast布局
        View toastView = LayoutInflater.from(appContext).inflate(R.layout.layout_toast, null);
        // The container gets the background drawable and the text view gets the message and icon;
        // both ids must exist in layout_toast.
        LinearLayout llToastContainer = toastView.findViewById(R.id.ll_toast_container);
        TextView tvToastText = toastView.findViewById(R.id.tv_toast_text);

        // 设置背景和圆角
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // The radius argument is passed through DeviceUtils.dp2px before being applied, so callers
        // give it in the unit that method converts from.
        drawable.setCornerRadius(DeviceUtils.dp2px(appContext, cornerRadius));
        llToastContainer.setBackground(drawable);

        // Resource id 0 is never a valid resource, so it marks the no-icon case and leaves the
        // compound drawables untouched.
        if (iconResId != 0) {
            Drawable image = ContextCompat.getDrawable(appContext, iconResId);
            if (image != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size. A null drawable skips this, and the switch below
                // then sets that slot to null.
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            }
            // Only exact constants match. A combined value such as START|TOP falls to the default
            // branch and puts the icon on the start side.
            switch (iconPosition) {
                case Gravity.START:
                    tvToastText.setCompoundDrawables(image, null, null, null);
                    break;
                case Gravity.TOP:
                    tvToastText.setCompoundDrawables(null, image, null, null);
                    break;
                case Gravity.BOTTOM:
                    tvToastText.setCompoundDrawables(null, null, null, image);
                    break;
                case Gravity.END:
                    tvToastText.setCompoundDrawables(null, null, image, null);
                    break;
                default:
                    // 默认情况下将图标置于左侧
                    tvToastText.setCompoundDrawables(image, null, null, null);
                    break;
            }
        }


        // The message is parsed as HTML, so tags like <b> are rendered and a literal < or & must
        // be escaped. A null message throws here.
        tvToastText.setText(Html.fromHtml(message.toString()));
        // A null typeface, as left by init, keeps the layout's own font.
        if (fontTypeface != null) {
            tvToastText.setTypeface(fontTypeface);
        }

        return toastView;
    }

    /**
     * Sets the shared defaults read by every styled overload; it must run before any show method.
     */
    public static void init(Application context) {
        appContext = context.getApplicationContext();
        // The result of dp2px for 25 is cast to int, so any fractional pixel is dropped.
        cornerRadius = (int) DeviceUtils.dp2px(context, 25);
        backgroundColor = ContextCompat.getColor(context, R.color.black_alpha_160);
    }

    /**
     * Same as init but also stores the typeface used by buildToastView; init does not touch
     * fontTypeface, so a typeface set here survives a later init call.
     */
    public static void initWithFont(Application context, Typeface typeface) {
        appContext = context.getApplicationContext();
        cornerRadius = (int) DeviceUtils.dp2px(context, 25);
        backgroundColor = ContextCompat.getColor(context, R.color.black_alpha_160);
        fontTypeface = typeface;
    }


    /**
     * 判断是否关闭通知
     *
     * @param context 上下文
     * @return Boolean
     */
    public static boolean areNotificationsEnabled(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        // Reflects the app-wide notification switch; displayCachedToast uses it to decide whether
        // to install the service proxy.
        return notification.areNotificationsEnabled();
    }

    /**
     * 显示新的Toast，并取消之前的Toast
     *
     * @param iconResId     图标ResID
     * @param message       提示文字
     * @param duration      显示时长
     * @param gravity       位置
     * @param backgroundColor 背景颜色
     * @param cornerRadius  圆角度数
     * @param iconPosition  图标位置
     */
    public static void showNewToast(int iconResId, CharSequence message, int duration, int gravity, int backgroundColor, int cornerRadius, int iconPosition) {
        Toast toast = new Toast(appContext);
        View customView = buildToastView(iconResId, message, backgroundColor, cornerRadius, iconPosition);
        // The Toast shows the inflated custom view rather than the system's text toast layout.
        toast.setView(customView);
        toast.setDuration(duration);

        // Gravity 0 acts as no choice. The toast then goes to Gravity.BOTTOM, raised 200 pixels by
        // the y offset, so an explicit gravity gets no offset at all.
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM, 0, 200);
        }

        // 取消之前的 Toast，防止堆积
        if (currentToast != null) {
            // Cancelling before replacing keeps one custom toast on screen, and because
            // currentToast is static, a toast from any caller cancels the previous one.
            currentToast.cancel();
        }
        currentToast = toast;  // 保存当前的 Toast

        toast.show();
    }

    /**
     * 使用缓存的Toast显示
     *
     * @param iconResId     图标ResID
     * @param message       提示文字
     * @param duration      显示时长
     * @param gravity       位置
     * @param backgroundColor 背景颜色
     * @param cornerRadius  圆角度数
     * @param iconPosition  图标位置
     */
    public static void showCachedToast(int iconResId, CharSequence message, int duration, int gravity, int backgroundColor, int cornerRadius, int iconPosition) {
        // The Toast is created lazily once and reused; each call replaces its view, duration and
        // gravity before showing.
        if (cachedToast == null) {
            cachedToast = new Toast(appContext);
        }
        // 获取自定义Toast的内容
        View customView = buildToastView(iconResId, message, backgroundColor, cornerRadius, iconPosition);
        cachedToast.setView(customView);
        cachedToast.setDuration(duration);
        if (gravity != 0) {
            cachedToast.setGravity(gravity, 0, 0);
        } else {
            cachedToast.setGravity(Gravity.BOTTOM, 0, 200);
        }
        // 显示吐司
        displayCachedToast();
    }

    /**
     * 适配系统Toast（9.0以下）
     */
    @Keep
    private static void showSystemToast() {
        if (Build.VERSION.SDK_INT < 28) {//9.0以下的版本
            try {
                // toastService doubles as the installed-once flag. If a later step throws after it
                // is assigned, later calls will not retry.
                if (toastService == null) {// 只执行一次
                    Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
                    getServiceMethod.setAccessible(true);
                    // getService is static, so it is invoked with a null receiver and returns the
                    // notification service object Toast uses.
                    toastService = getServiceMethod.invoke(null);
                    Class<?>[] classes = new Class[1];
                    classes[0] = Class.forName("android.app.INotificationManager");
                    // The proxy implements INotificationManager with cachedToast's class loader,
                    // so cachedToast must be non-null by this point; showCachedToast guarantees
                    // that.
                    Object pro = Proxy.newProxyInstance(cachedToast.getClass().getClassLoader(), classes, (proxy, method, args) -> {
                        // 拦截系统Service
                        if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                            // The first argument of the two enqueue calls is rewritten to
                            // "android" before forwarding; every other call passes through
                            // unchanged.
                            args[0] = "android";// 替换包名
                        }
                        return method.invoke(getToastService(), args);
                    });
                    Field sServiceField = Toast.class.getDeclaredField("sService");
                    sServiceField.setAccessible(true);
                    // Replacing the static sService field routes every later Toast in the process
                    // through the proxy, not only cachedToast.
                    sServiceField.set(null, pro);
                }
            } catch (Exception e) {
                // Any reflection failure is printed and swallowed, and displayCachedToast still
                // shows the toast without the proxy.
                e.printStackTrace();
            }
        }
    }

    // 短时间显示Toast提示（来自res）
    public static void showShortResource(int message) {
        // This behaves like showShortRes and goes through showShortText to the non-cached path.
        showShortTextDefault(appContext.getText(message));
    }

    // 短时间显示提示文本
    public static void showShortTextDefault(CharSequence message) {
        showShortText(message);
    }

    /**
     * 短时间显示缓存Toast提示（来自res）
     *
     * @param message 提示文字res
     */
    public static void showCachedShortRes(int message) {
        showCachedShortText(appContext.getText(message));
    }

    /**
     * 显示带图标的缓存Toast提示
     *
     * @param iconResId    图标ID
     * @param iconPosition 图标位置
     * @param message      提示文字
     * @param duration     显示时间
     */
    public static void showCachedIconWithDuration(int iconResId, int iconPosition, CharSequence message, int duration) {
        // Gravity 0 selects the default bottom placement with the 200 pixel offset.
        showCachedIconWithGravity(iconResId, iconPosition, message, duration, 0);
    }

    /**
     * 显示带图标的缓存Toast提示
     *
     * @param iconResId     图标ResID
     * @param iconPosition  图标位置
     * @param message       提示文字
     * @param duration      显示时长
     * @param position      显示位置
     */
    public static void showCachedIconWithGravity(int iconResId, int iconPosition, CharSequence message, int duration, int position) {
        // The current default color and radius fields are filled in here for the full cached
        // method.
        showCachedIconFull(iconResId, iconPosition, message, duration, position, backgroundColor, cornerRadius);
    }

    /**
     * 显示带图标的缓存Toast提示
     *
     * @param iconResId     图标ResID
     * @param iconPosition  图标位置
     * @param message       提示文字
     * @param duration      显示时长
     * @param gravity       显示位置
     * @param backgroundColor 背景颜色
     * @param cornerRadius  圆角度数
     */
    public static void showCachedIconFull(int iconResId, int iconPosition, CharSequence message, int duration, int gravity, int backgroundColor, int cornerRadius) {
        showCachedToast(iconResId, message, duration, gravity, backgroundColor, cornerRadius, iconPosition);
    }

    /**
     *  短时间显示Toast提示（来自String）带图标
     *
     * @param iconResId 图标RES
     * @param message   提示文字String
     */
    public static void showShortIconText(int iconResId, CharSequence message) {
        // This uses the cached path, unlike showIconShortText, which creates a new Toast for each
        // call.
        showCachedIconWithDuration(iconResId, Gravity.START, message, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示缓存Toast提示（来自string）
     *
     * @param message 提示文字string
     */
    public static void showCachedShortText(CharSequence message) {
        showCachedTextWithDuration(message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示缓存Toast提示
     *
     * @param message  提示内容
     * @param duration 显示时长
     */
    public static void showCachedTextWithDuration(CharSequence message, int duration) {
        showCachedStyledText(message, duration, backgroundColor, cornerRadius);
    }

    /**
     * 显示缓存Toast提示，无图标
     *
     * @param message     提示文字
     * @param duration    显示时长
     * @param backgroundColor 背景颜色
     * @param cornerRadius 圆角度数
     */
    public static void showCachedStyledText(CharSequence message, int duration, int backgroundColor, int cornerRadius) {
        // Icon 0 means no icon and gravity 0 gives the default bottom placement, so the
        // Gravity.START icon position has no effect here.
        showCachedIconFull(0, Gravity.START, message, duration, 0, backgroundColor, cornerRadius);
    }


    /*************** 可设置显示位置=======短======== 无图标*****************/
    public static void showGravityShortRes(int gravity, int message) {
        showGravityShortText(gravity, appContext.getText(message));
    }

    public static void showGravityShortText(int gravity, CharSequence message) {
        showGravityShortStyledText(gravity, message, backgroundColor, cornerRadius);
    }

    /*************** 可设置显示位置=======短========可设置背景和圆角*****************/

    /**
     * 可设置显示位置的短时间Toast
     *
     * @param gravity       显示位置
     * @param message       提示文字
     * @param backgroundColor 背景颜色
     * @param cornerRadius  圆角度数
     */
    public static void showGravityShortStyledText(int gravity, CharSequence message, int backgroundColor, int cornerRadius) {
        // The gravity is passed through as given, so 0 here also falls back to the default bottom
        // placement.
        showToast(0, message, Toast.LENGTH_SHORT, gravity, backgroundColor, cornerRadius, Gravity.START);
    }

    /*************** 短时间显示Toast提示 显示图标**************************/
    public static void showIconShortRes(int iconResId, int message) {
        showIconShortText(iconResId, appContext.getText(message));
    }

    /**
     * 短时间显示带图标的提示文本
     *
     * @param iconResId 图标
     * @param message   文字内容
     */
    public static void showIconShortText(int iconResId, CharSequence message) {
        showIconShortStyledText(iconResId, message, backgroundColor, cornerRadius);
    }

    /**
     * 短时间显示带图标的Toast，图标在左侧
     *
     * @param iconResId     图标ResID
     * @param message       提示文字
     * @param backgroundColor 背景颜色
     * @param cornerRadius  圆角度数
     */
    public static void showIconShortStyledText(int iconResId, CharSequence message, int backgroundColor, int cornerRadius) {
        // Fixes the icon to the start side of the text; use showIconStyledText for another side.
        showIconStyledText(iconResId, Gravity.START, message, backgroundColor, cornerRadius);
    }


    /*************** 短时间显示Toast提示 显示图标**************************/
    public static void showIconGravityRes(int iconResId, int iconPosition, int message) {
        showIconGravityText(iconResId, iconPosition, appContext.getText(message));
    }

    /**
     * 显示图标文本内容，可以指定图标位置
     *
     * @param iconResId    图标
     * @param iconPosition 图标位置（START, TOP, BOTTOM, END）
     * @param message      文字内容
     */
    public static void showIconGravityText(int iconResId, int iconPosition, CharSequence message) {
        // Any value other than START, TOP, BOTTOM or END puts the icon on the start side.
        showIconStyledText(iconResId, iconPosition, message, backgroundColor, cornerRadius);
    }

    /**
     * 短时间显示带图标的Toast
     *
     * @param iconResId     图标ResID
     * @param iconPosition 图标位置（START, TOP, BOTTOM, END）
     * @param message       提示文字
     * @param backgroundColor 背景颜色
     * @param cornerRadius  圆角度数
     */
    public static void showIconStyledText(int iconResId, int iconPosition, CharSequence message, int backgroundColor, int cornerRadius) {
        // Duration 0 equals Toast.LENGTH_SHORT, so these icon toasts are short, and gravity 0
        // gives the default bottom placement.
        showToast(iconResId, message, 0, 0, backgroundColor, cornerRadius, iconPosition);
    }

}
