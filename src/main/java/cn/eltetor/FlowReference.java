/*
 * Holds the settings for a flow helper in ConstraintLayout's core state model and copies them onto
 * a flow widget when apply runs. Setters only store values, and nothing reaches the widget until
 * apply. apply first ensures flowWidget exists through R0, then forwards orientation and padding
 * unconditionally. Every other setting is forwarded only when it differs from its field default.
 * Per-key float triples are kept separately in three lazily created maps filled by putFloats.
 */
package cn.eltetor;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public class FlowReference extends androidx.constraintlayout.core.state.a_2 {
    /**
     * Created on the first R0 call or assigned through T0; null before either.
     */
    public androidx.constraintlayout.core.widgets.e flowWidget;
    /**
     * Each map stays null until putFloats stores a non-NaN value in its position for some key.
     */
    public HashMap<String, Float> firstFloats;
    public HashMap<String, Float> secondFloats;
    public HashMap<String, Float> thirdFloats;
    public int padding = 0;
    /**
     * Anchor fields use -1 as unset; apply forwards them only when they hold another value.
     */
    public int leftAnchor = -1;
    public int topAnchor = -1;
    public int rightAnchor = -1;
    public int bottomAnchor = -1;
    public int endAnchor = -1;
    public int verticalAnchorTarget = -1;
    /**
     * horizontalStyle and wrapStyle default to 2, and apply forwards them only when they differ
     * from 2.
     */
    public int horizontalStyle = 2;
    public int wrapStyle = 2;
    public int verticalStyle = 0;
    /**
     * Gap and align fields use 0 as unset and are forwarded only when non-zero.
     */
    public int horizontalGap = 0;
    public int horizontalAlign = 0;
    public int verticalAlign = 0;
    public int rowGap = 0;
    public int columnGap = 0;
    /**
     * -1 leaves the wrap setting unforwarded.
     */
    public int wrapMode = -1;
    /**
     * 0 is the starting orientation; the constructor changes it to 1 only for the vertical-flow
     * helper type.
     */
    public int orientation = 0;
    /**
     * These float fields default to 0.5, and apply forwards each one only when it differs from
     * 0.5.
     */
    public float verticalCenter = 0.5f;
    public float horizontalBias = 0.5f;
    public float horizontalCenter = 0.5f;
    public float verticalBias = 0.5f;

    public FlowReference(State state, State.Helper helper) {
        super(state, helper);
        if (helper == State.Helper.VERTICAL_FLOW) {
            this.orientation = 1;
        }
    }

    public void setHorizontalGap(int gap) {
        this.horizontalGap = gap;
    }

    public void setBottomAnchor(int id) {
        this.bottomAnchor = id;
    }

    public void setVerticalBias(float bias) {
        this.verticalBias = bias;
    }

    public void setVerticalAnchorTarget(int id) {
        this.verticalAnchorTarget = id;
    }

    public void setHorizontalBias(float bias) {
        this.horizontalBias = bias;
    }

    public void setRightAnchor(int id) {
        this.rightAnchor = id;
    }

    public void setWrapMode(int wrapMode) {
        this.wrapMode = wrapMode;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setColumnGap(int gap) {
        this.columnGap = gap;
    }

    public void setHorizontalAlign(int align) {
        this.horizontalAlign = align;
    }

    public void setVerticalAlign(int align) {
        this.verticalAlign = align;
    }

    public void setRowGap(int gap) {
        this.rowGap = gap;
    }

    public void setHorizontalStyle(int style) {
        this.horizontalStyle = style;
    }

    public void setVerticalStyle(int style) {
        this.verticalStyle = style;
    }

    public void setLeftAnchor(int id) {
        this.leftAnchor = id;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override // androidx.constraintlayout.core.state.a_2
    public HelperWidgetBase R0() {
        // Lazy creation means repeated calls return the same widget instance.
        if (this.flowWidget == null) {
            this.flowWidget = new androidx.constraintlayout.core.widgets.e();
        }
        return this.flowWidget;
    }

    @Override // androidx.constraintlayout.core.state.a_2
    public void T0(HelperWidgetBase widget) {
        // Any other widget type clears the field, so the next R0 call creates a fresh widget.
        if (widget instanceof androidx.constraintlayout.core.widgets.e) {
            this.flowWidget = (androidx.constraintlayout.core.widgets.e) widget;
        } else {
            this.flowWidget = null;
        }
    }

    // 用于存储键值对
    public void putFloats(String key, float float1, float float2, float float3) {
        // 调用父类方法
        super.P0(key);

        // 检查并初始化 float1 对应的 HashMap
        if (!Float.isNaN(float1)) {
            // NaN marks an absent value for that position. For example, putFloats(k, 1f, NaN, 2f)
            // stores k only in the first and third maps, after which getSecondFloat(k) returns 0.
            if (firstFloats == null) {
                firstFloats = new HashMap<>();
            }
            firstFloats.put(key, float1);
        }

        // 检查并初始化 float2 对应的 HashMap
        if (!Float.isNaN(float2)) {
            if (secondFloats == null) {
                secondFloats = new HashMap<>();
            }
            secondFloats.put(key, float2);
        }

        // 检查并初始化 float3 对应的 HashMap
        if (!Float.isNaN(float3)) {
            if (thirdFloats == null) {
                thirdFloats = new HashMap<>();
            }
            thirdFloats.put(key, float3);
        }
    }

    public float getHorizontalCenter() {
        return this.horizontalCenter;
    }

    public int getEndAnchor() {
        return this.endAnchor;
    }

    public float getVerticalCenter() {
        return this.verticalCenter;
    }

    public int getTopAnchor() {
        return this.topAnchor;
    }

    public int getWrapStyle() {
        return this.wrapStyle;
    }

    public float getSpacing() {
        return this.i;
    }

    @Override // androidx.constraintlayout.core.state.a_2
    public void apply() {
        // R0 runs first so flowWidget is non-null for every call that follows.
        R0();
        b(this.flowWidget);
        // Orientation and padding are pushed on every apply, even at their default values.
        this.flowWidget.y3(this.orientation);
        this.flowWidget.D3(this.padding);
        int i = this.wrapMode;
        // The remaining settings are pushed only when they differ from their defaults, so an
        // unchanged field makes no call on the widget.
        if (i != -1) {
            this.flowWidget.x3(i);
        }
        int i2 = this.horizontalAlign;
        if (i2 != 0) {
            this.flowWidget.F2(i2);
        }
        int i3 = this.rowGap;
        if (i3 != 0) {
            this.flowWidget.I2(i3);
        }
        int i4 = this.verticalAlign;
        if (i4 != 0) {
            this.flowWidget.G2(i4);
        }
        int i5 = this.columnGap;
        if (i5 != 0) {
            this.flowWidget.D2(i5);
        }
        int i6 = this.horizontalGap;
        if (i6 != 0) {
            this.flowWidget.r3(i6);
        }
        int i7 = this.verticalStyle;
        if (i7 != 0) {
            this.flowWidget.B3(i7);
        }
        float f = this.i;
        if (f != 0.5f) {
            this.flowWidget.q3(f);
        }
        float f2 = this.horizontalCenter;
        if (f2 != 0.5f) {
            this.flowWidget.l3(f2);
        }
        float f3 = this.verticalBias;
        if (f3 != 0.5f) {
            this.flowWidget.t3(f3);
        }
        float f4 = this.j;
        if (f4 != 0.5f) {
            this.flowWidget.A3(f4);
        }
        float f5 = this.verticalCenter;
        if (f5 != 0.5f) {
            this.flowWidget.n3(f5);
        }
        float f6 = this.horizontalBias;
        if (f6 != 0.5f) {
            this.flowWidget.v3(f6);
        }
        int i8 = this.wrapStyle;
        // Style values are compared with 2, their field default, not with 0.
        if (i8 != 2) {
            this.flowWidget.p3(i8);
        }
        int i9 = this.horizontalStyle;
        if (i9 != 2) {
            this.flowWidget.z3(i9);
        }
        int i10 = this.leftAnchor;
        // Anchors are compared with -1, their unset value.
        if (i10 != -1) {
            this.flowWidget.C3(i10);
        }
        int i11 = this.topAnchor;
        if (i11 != -1) {
            this.flowWidget.o3(i11);
        }
        int i12 = this.rightAnchor;
        if (i12 != -1) {
            this.flowWidget.w3(i12);
        }
        int i13 = this.bottomAnchor;
        if (i13 != -1) {
            this.flowWidget.s3(i13);
        }
        int i14 = this.endAnchor;
        if (i14 != -1) {
            this.flowWidget.m3(i14);
        }
        int i15 = this.verticalAnchorTarget;
        if (i15 != -1) {
            this.flowWidget.u3(i15);
        }
        Q0();
    }

    public int getHorizontalGap() {
        return this.horizontalGap;
    }

    public int getBottomAnchor() {
        return this.bottomAnchor;
    }

    public float getVerticalBias() {
        return this.verticalBias;
    }

    public int getVerticalAnchorTarget() {
        return this.verticalAnchorTarget;
    }

    public float getHorizontalBias() {
        return this.horizontalBias;
    }

    public int getRightAnchor() {
        return this.rightAnchor;
    }

    public int getWrapMode() {
        return this.wrapMode;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getColumnGap() {
        return this.columnGap;
    }

    public int getHorizontalAlign() {
        return this.horizontalAlign;
    }

    public int getVerticalAlign() {
        return this.verticalAlign;
    }

    public int getRowGap() {
        return this.rowGap;
    }

    // 返回键对应的第二个浮点值
    public float getSecondFloat(String key) {
        // Returns 0 when the map was never created or the key is missing.
        return (secondFloats != null && secondFloats.containsKey(key)) ? secondFloats.get(key) : 0.0f;
    }

    // 获取与键相关的第三个浮点数值
    public float getThirdFloat(String key) {
        if (thirdFloats != null && thirdFloats.containsKey(key)) {
            return thirdFloats.get(key);
        } else {
            return 0.0f;
        }
    }

    public int getHorizontalStyle() {
        return this.horizontalStyle;
    }

    public float getVerticalSpacing() {
        return this.j;
    }

    public int getVerticalStyle() {
        return this.verticalStyle;
    }

    public int getLeftAnchor() {
        return this.leftAnchor;
    }

    // 返回与给定键相关联的第一个浮点值
    public float getFirstFloat(String key) {
        // Unlike the second and third lookups, a missing first value yields -1, as it does before
        // any putFloats call.
        return firstFloats == null ? -1.0f : firstFloats.containsKey(key) ? firstFloats.get(key) : -1.0f;
    }

    public int getPadding() {
        return this.padding;
    }

    public void setHorizontalCenter(float horizontalCenter) {
        this.horizontalCenter = horizontalCenter;
    }

    public void setEndAnchor(int endAnchor) {
        this.endAnchor = endAnchor;
    }

    public void setVerticalCenter(float verticalCenter) {
        this.verticalCenter = verticalCenter;
    }

    public void setTopAnchor(int topAnchor) {
        this.topAnchor = topAnchor;
    }

    public void setWrapStyle(int wrapStyle) {
        this.wrapStyle = wrapStyle;
    }
}
