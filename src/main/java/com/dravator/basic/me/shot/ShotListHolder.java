/*
 * Binds one shot row in a BurstListAdapter list: the title (with the adapter's search keyword
 * highlighted), the creation time, the visit count, a state label and an image grid. bindData is
 * the entry point. It uses the static matcherSearchTitle, which escapes text through
 * escapeExprSpecialWord, and then showFileList for the media. The adapter supplies the keyword and
 * the first-level flag. Every view's visibility is set on each bind because rows are recycled.
 */
package com.dravator.basic.me.shot;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.BgtListFont;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShotListHolder<T> extends BaseAdapterHolder<BurstListAdapter, XYBaseViewHolder, T> {


    public ShotListHolder(BurstListAdapter baseAdapter) {
        super(baseAdapter);
    }

    /**
     * Puts a backslash before each regex metacharacter so the keyword matches literally, e.g.
     * "a.b" becomes "a\.b". The backslash comes first in the array so the backslashes added later
     * are not escaped again. Null or empty input is returned as it is.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * Matching runs against the unescaped text in the spannable, so the match offsets fit the
     * displayed title. The contains test compares the escaped forms of both strings. For example,
     * the title "Road (east)" with keyword "(e" colours the characters at offsets 5 to 7. Any
     * exception leaves the title unstyled.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString spannableText = new SpannableString(text);
        keyword = escapeExprSpecialWord(keyword);
        text = escapeExprSpecialWord(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            try {
                Pattern pattern = Pattern.compile(keyword);
                Matcher matcher = pattern.matcher(spannableText);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableText.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ignored) {
            }
        }
        return spannableText;
    }

    /**
     * Only the first entry's type decides: if it is 1, the whole list goes to the grid, and
     * otherwise the grid is hidden.
     */
    private void showFileList(XYBaseViewHolder holder, ShotBean bean) {
        NineGridView gridView = (NineGridView) holder.getView(R.id.nineGridView);
        gridView.setFirstLevel(getAdapter().isFirstLevel());
        List<ImageInfo> imageInfoList = bean.getFileList();
        if (imageInfoList != null && imageInfoList.size() > 0) {
            if (imageInfoList.get(0).getFileType() == 1) {
                holder.setVisibility(R.id.item_content_img_layout, View.VISIBLE);
                gridView.setVisibility(View.VISIBLE);
                gridView.setRounded(AppThemeInstance.getInstance().isRoundedImage());
                gridView.setAdapter(new NineGridViewClickAdapter(holder.getContext(), imageInfoList, true));
                if (imageInfoList.size() == 1) {
                    ImageInfo imageInfo = imageInfoList.get(0);
                    int imgH = imageInfo.getImgH();
                    int imgW = imageInfo.getImgW();
                    if (imgW > 0 && imgH > 0) {
                        // A single image keeps its width-to-height ratio, e.g. 600 by 300 gives
                        // 2.0; unknown sizes fall back to 1.
                        gridView.setSingleImageRatio((float) imgW / imgH);
                    } else {
                        gridView.setSingleImageRatio(1f);
                    }
                }

            } else {
                holder.setVisibility(R.id.item_content_img_layout, View.GONE);
                gridView.setVisibility(View.GONE);
            }

        } else {
            holder.setVisibility(R.id.item_content_img_layout, View.GONE);
            gridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T t, int position) {
        // The cast assumes this holder only receives ShotBean items.
        ShotBean bean = (ShotBean) t;
        if (TextUtils.isEmpty(getAdapter().getKeyword())) {
            holder.setText(R.id.tv_title, bean.getTitle());
        } else {
            holder.getTextView(R.id.tv_title).setText(matcherSearchTitle(AppThemeInstance.getInstance().getThemeColorResource(), bean.getTitle(), getAdapter().getKeyword()));
        }
        holder.setText(R.id.tv_time, DateUtils3.toChineseMonthDayTime(bean.getCreatetime()));
        if (bean.getVisitCount() > 0) {
            holder.setVisibility(R.id.tv_browse_count, View.VISIBLE);
            holder.setText(R.id.tv_browse_count, String.valueOf(bean.getVisitCount()));
        } else {
            // A zero count hides the view; a positive count shows it again on a recycled row.
            holder.setVisibility(R.id.tv_browse_count, View.GONE);
        }
        // State 1 and unknown states hide the label. States 2 and 3 share the "handled" label,
        // coloured from the theme's list-state colour if one is set, or else from the theme
        // colour.
        switch (bean.getState()) {
            case 1:
                //待处理
                holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
            case 2:
                //已通过
            case 3:
                //未通过
                holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_state, "已处理");
                BgtListFont bgtListFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getLighthouse();
                if (bgtListFont != null && !TextUtils.isEmpty(bgtListFont.getListStateFont())) {
                    holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(bgtListFont.getListStateFont()));
                } else {
                    holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(AppThemeInstance.getInstance().getThemeColorHex()));
                }
                break;
            default:
                holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
        }
        holder.getTextView(R.id.tv_state);
        // In solemn mode on a first-level list, this colour replaces the one chosen above,
        // whatever the state.
        if (AppThemeInstance.getInstance().isSolemnMode() && getAdapter().isFirstLevel()) {
            holder.getTextView(R.id.tv_state).setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_34));
        }
        showFileList(holder, bean);
    }
}
