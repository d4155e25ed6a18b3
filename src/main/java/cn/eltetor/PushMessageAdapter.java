/*
 * Binds each TranslationMsgListBean to one list_item_push_message row, showing its content as the
 * title and its creation time below it. Only the layout is passed to the base constructor, so the
 * row data is supplied later.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.me.R;

public class PushMessageAdapter extends BaseQuickAdapter<TranslationMsgListBean, BaseViewHolder> {
    public PushMessageAdapter(){
        super(R.layout.list_item_push_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TranslationMsgListBean item) {
        // Null or empty content writes an empty title, so a recycled row never keeps the previous
        // message's text.
        if(TextUtils.isEmpty(item.getContent())){
            helper.setText(R.id.tv_push_title,"");
        }else {
            helper.setText(R.id.tv_push_title,item.getContent());
        }
        helper.setText(R.id.tv_push_msg_time,item.getCreateTime());

    }
}
