/*
 * Holds a single Bitmap in memory. The class is not Parcelable, so it only passes by reference.
 */
package com.dravator.basic.dao.model.others;

import android.graphics.Bitmap;

public class PzhShareSmallImageBean {

    Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
