/*
 * Opens the photo detail screen when an image in a nine-grid is tapped, passing every image path
 * as one comma-joined string plus the tapped index.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import cn.eltetor.DensityUtils2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.NineGridViewAdapter;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {


    public int screenWidth;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, boolean single) {
        super(context, imageInfo, single);
        screenWidth = DensityUtils2.getScreenWidth(context);

    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfos) {

        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", joinPaths(imageInfos))
                .withInt("photo_index", index)
                .withBoolean("isBottomNumShow", true)
                .navigation();
    }

    /**
     * Appends each path followed by a comma, then drops the last character to remove the trailing
     * comma, so paths a and b give "a,b". The list must hold at least one image, since an empty
     * result has no character to drop.
     */
    public static String joinPaths(List<ImageInfo> list) {
        String result = "";
        for (ImageInfo imageInfo : list) {
            result += imageInfo.getPath() + ",";
        }
        return result.substring(0, result.length() - 1);
    }

}
