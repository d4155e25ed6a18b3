/*
 * Adapter for chat messages that picks one of three layouts, text, picture or audio, from each
 * message's resource type. RftChatHolder binds all three layouts, and the comment icons on both
 * sides report child clicks and long clicks.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChatHolder;

public class RftChatAdapter extends MultiItemRecyclerAdapter<MessageBean, XYBaseViewHolder> {
    public static final int TYPE_TEXT = 0, TYPE_PICTURE = 1, TYPE_AUDIO = 2;

    public RftChatAdapter(Context context) {
        super(context);
        registerItemType(TYPE_TEXT, R.layout.rft_chat_item, RftChatHolder.class);
        registerItemType(TYPE_PICTURE, R.layout.rft_chat_picture_item, RftChatHolder.class);
        registerItemType(TYPE_AUDIO, R.layout.rft_chat_audio_item, RftChatHolder.class);
        // Registers the right and left comment views for both click and long-click callbacks, so
        // each row's comment icon responds whichever side the message is drawn on.
        addChildClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
        addChildLongClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
    }

    @Override
    public int getItemType(MessageBean messageBean) {
        // 1 = 图片, 2 = 音频, 其它 = 文本
        int resourceType = messageBean.getResourceType();
        if (resourceType == 1) return TYPE_PICTURE;
        if (resourceType == 2) return TYPE_AUDIO;
        // For example, resource type 0 or 5 falls through to the text layout.
        return TYPE_TEXT;
    }

    @Override
    public String getItemId(MessageBean messageBean) {
        // Messages are identified by their own id.
        return messageBean.getId();
    }
}
