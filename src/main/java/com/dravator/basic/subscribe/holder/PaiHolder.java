/*
 * Binds a news item's MediaBean into a vertical-video card: cover image, praise count and icon,
 * title, review-status badge, selection check mark and play count. bindData fills every part,
 * while bindDataPayloads lets the adapter refresh just the status and selection pair or just the
 * play count. All the list-wide state it reads (search keyword, select mode, selected ids, list
 * style and per-item properties) lives on the MediaNewsListAdapter. Changes to that state only
 * appear once the row is bound again.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ResourceUtils;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter;

import java.util.List;

public class PaiHolder extends BaseAdapterHolder<MediaNewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public PaiHolder(MediaNewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean mItem, int pos) {
        MediaBean bean = mItem.getMediaBean();
        TextView tvPraise = helper.getTextView(R.id.tv_pai_praise_count);
        // When the item carries no MediaBean, nothing in the row is set, so its views keep
        // whatever a previous bind left there.
        if (bean != null) {
            helper.setRadius(AppFeatureSwitches.getFlavorTabStyle());
            helper.setImgViewForVerticalVideo(R.id.iv_cover, bean.getCoverImg());
            tvPraise.setText(NumberFormatUtils.formatCount(bean.getPraiseCount()));
            Drawable drawable;
            // Only a flag of exactly 1 picks the filled praise icon; any other value, including 0,
            // shows the white one.
            if (bean.getIsPraise() == 1) {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_white_praise);
            }
            if (drawable != null) {
                // setCompoundDrawables draws a drawable only if its bounds are already set, so
                // they are taken from its minimum size here. A null drawable leaves the previous
                // icon on the TextView.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraise.setCompoundDrawables(drawable, null, null, null);
            }

            TextView tvTitle = helper.getTextView(R.id.tv_title);
            String title = bean.getTitle();
            // Highlighting needs both a non-empty title and a non-empty adapter keyword, and the
            // theme color hex is parsed into the highlight color. For example, title "city news"
            // with keyword "news" gets that word colored.
            if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(getAdapter().getKeyword())){
                tvTitle.setText(NumberFormatUtils.highlightKeyword(
                        ResourceUtils.parseColor(AppThemeInstance.getInstance().getThemeColorHex()),
                        title,getAdapter().getKeyword()));
            }else {
                // A null title reaches this branch and is set as is; only titles holding
                // "<f" are parsed as HTML.
                if(title != null && title.contains("<f")){
                    tvTitle.setText(Html.fromHtml(title));
                }else{
                    tvTitle.setText(title);
                }
            }
            // Order matters: convertStatus may show the edit icon, and convertSelect runs after it
            // so that select mode can hide that icon again. setNewsProperties takes its count from
            // the adapter rather than the MediaBean.
            convertStatus(helper,mItem);
            convertSelect(helper,mItem);
            setNewsProperties(helper,mItem,pos);
        }
    }

    /**
     * In select mode the edit icon gives way to a theme-tinted check mark, whose image depends on
     * whether the bean's id is among the adapter's selected ids. Outside select mode the check
     * mark is hidden and reset, and the edit icon is left as convertStatus set it.
     */
    private void convertSelect(XYBaseViewHolder helper, NewsItemBean mItem) {
        if (mItem == null)
            return;
        MediaBean bean = mItem.getMediaBean();
        if (bean == null)
            return;
        ImageView select = helper.getImageView(R.id.iv_pai_select);
        ImageView edit = helper.getImageView(R.id.iv_pai_edit);
        if (getAdapter().isSelectMode()) {
            edit.setVisibility(View.GONE);
            select.setVisibility(View.VISIBLE);
            select.setColorFilter(AppThemeInstance.getInstance().getThemeColorResource());
            if (getAdapter().getSelectedIds().contains(bean.getId()))
                select.setImageResource(R.drawable.ic_pai_select);
            else {
                select.setImageResource(R.drawable.ic_pai_unselect);
            }
        } else {
            select.setVisibility(View.GONE);
            select.setImageResource(R.drawable.ic_pai_unselect);
        }

    }

    /**
     * The status row shows only when the adapter's list style is 209; any other style hides both
     * the row and the edit icon.
     */
    private void convertStatus(XYBaseViewHolder helper, NewsItemBean mItem) {
        MediaBean bean = mItem.getMediaBean();
        if (bean == null)
            return;
        ImageView edit = helper.getImageView(R.id.iv_pai_edit);
        ImageView pic = helper.getImageView(R.id.iv_status);
        TextView tvStatus = helper.getTextView(R.id.tv_status);
        if (getAdapter().getListStyle() == 209) {
            helper.setVisibility(R.id.ll_state, View.VISIBLE);

            // States 0 and 1, and any value not listed (for example 4), share the under-line icon
            // and text, while 2, 3 and 5 each get their own icon and label. In every case the edit
            // icon shows exactly when isShowEditAuditMind returns true.
            switch (bean.getState()) {
                case 0:
                default:
                    if (isShowEditAuditMind(bean)) {
                        edit.setVisibility(View.VISIBLE);
                    } else {
                        edit.setVisibility(View.GONE);
                    }
                    pic.setImageResource(R.drawable.ic_pai_under_line);
                    tvStatus.setText(helper.getContext().getResources().getString(R.string.string_state_under_line));
                    break;
                case 1:
                    if (isShowEditAuditMind(bean)) {
                        edit.setVisibility(View.VISIBLE);
                    } else {
                        edit.setVisibility(View.GONE);
                    }
                    pic.setImageResource(R.drawable.ic_pai_under_line);
                    tvStatus.setText(helper.getContext().getResources().getString(R.string.string_state_under_line));
                    break;
                case 2:
                    if (isShowEditAuditMind(bean)) {
                        edit.setVisibility(View.VISIBLE);
                    } else {
                        edit.setVisibility(View.GONE);
                    }
                    pic.setImageResource(R.drawable.ic_pai_wait_reviewed);
                    tvStatus.setText(helper.getContext().getResources().getString(R.string.string_state_un_reviewed));
                    break;

                case 3:
                    if (isShowEditAuditMind(bean)) {
                        edit.setVisibility(View.VISIBLE);
                    } else {
                        edit.setVisibility(View.GONE);
                    }
                    pic.setImageResource(R.drawable.ic_pai_pass);
                    tvStatus.setText(helper.getContext().getResources().getString(R.string.string_state_reviewed));
                    break;

                case 5:
                    if (isShowEditAuditMind(bean)) {
                        edit.setVisibility(View.VISIBLE);
                    } else {
                        edit.setVisibility(View.GONE);
                    }
                    pic.setImageResource(R.drawable.ic_pai_not_pass);
                    tvStatus.setText(helper.getContext().getResources().getString(R.string.string_state_not_pass));
                    break;
            }
        } else {
            edit.setVisibility(View.GONE);
            helper.setVisibility(R.id.ll_state, View.GONE);
        }
    }

    /**
     * 显示审核不通过原因的编辑控件
     */
    private boolean isShowEditAuditMind(MediaBean bean) {
        if (bean == null) {
            return false;
        }
        // Any non-empty audit text returns true; null or "" hides the edit icon.
        String auditMind = bean.getAuditMind();
        if (!TextUtils.isEmpty(auditMind)) {
            return true;
        }
        return false;
    }


    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean mItem, int pos, List<Object> payloads) {
        // The superclass handling runs first. Each Integer payload is then applied in turn, so a
        // list holding both 1111 and PAYLOAD_PROPERTIES_CHANGE refreshes both parts, while
        // payloads of other types are ignored.
        super.bindDataPayloads(helper, mItem, pos, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int tag = (int) payload;
                    if (tag == 1111) {
                        convertStatus(helper,mItem);
                        convertSelect(helper,mItem);
                    }else if (tag == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE){
                        setNewsProperties(helper,mItem,pos);
                    }
                }
            }
        }
    }

    private void setNewsProperties(XYBaseViewHolder helper, NewsItemBean item,int pos) {
        // getViewOrNull lets layouts without a play-count view skip this step instead of failing.
        TextView tvReadCount = (TextView) helper.getViewOrNull(R.id.tv_pai_visit_count);
        NewsPropertiesBean bean = getAdapter().getNewsProperties(item);
        if (tvReadCount != null) {
            int readCount = bean.getReadCount();
            // A count of 0 clears and hides the label. Any other value, such as 1200, is shown as
            // formatCount's output followed by the "次播放" suffix.
            if (readCount == 0) {
                tvReadCount.setText("");
                tvReadCount.setVisibility(View.GONE);
            } else {
                tvReadCount.setText(NumberFormatUtils.formatCount(readCount)+ "次播放");
                tvReadCount.setVisibility(View.VISIBLE);
            }
        }

    }
}
