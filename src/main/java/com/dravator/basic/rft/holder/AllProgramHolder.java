/*
 * Binds a ProgramBean into a list cell: a 16:9 cover image and a title whose color marks whether
 * the item is selected.
 */
package com.dravator.basic.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ImageHelper;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.AllProgramListAdapter;

public class AllProgramHolder extends BaseAdapterHolder<AllProgramListAdapter, XYBaseViewHolder, ProgramBean> {

    public AllProgramHolder(AllProgramListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean bean, int position) {
        ImageView iv_news_pic=holder.getImageView(R.id.iv_news_pic);
        // Sets the 16:9 ratio on the image view before any picture is loaded into it.
        ImageHelper.getInstance().setImageRatioWithPadding(holder.getContext(), iv_news_pic, 3, "16:9", 0);
        // The small cover is loaded only when it is non-empty; otherwise the image view is not
        // changed.
        if (!TextUtils.isEmpty(bean.getCover_s())) {
            holder.setImgView(R.id.iv_news_pic, bean.getCover_s());
        }
        TextView textView = holder.getTextView(R.id.tv_news_title);
        textView.setText(bean.getProgramName());
        if(bean.isSelect()){
            // Selected items use the theme's color string; Color.parseColor throws
            // IllegalArgumentException if that string is not a valid color.
            textView.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getDetailVoicePlay2()));
        }else{
            textView.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
        }
    }


}
