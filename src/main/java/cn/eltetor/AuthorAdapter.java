package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.AuthorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The reporters and editors of a vertical video, in a row of the author dialog
 * (item_author_info). The list is the player's author list, set again whenever it changes.
 */
public class AuthorAdapter extends BaseQuickAdapter<AuthorInfo, BaseViewHolder> {

    public AuthorAdapter() {
        super(R.layout.item_author_info);
    }

    public void setAuthors(List<AuthorInfo> authors) {
        setList(authors == null ? new ArrayList<>() : new ArrayList<>(authors));
    }

    public List<AuthorInfo> getAuthors() {
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AuthorInfo item) {
        // An AuthorInfo carries only the author's id; the row is its tap target.
        holder.itemView.setTag(item.getId());
    }
}
