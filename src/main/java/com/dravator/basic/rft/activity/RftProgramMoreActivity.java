/*
 * Hosts a titled screen whose content is a single fragment chosen from the incoming extras: a
 * program-search fragment when vodType is 1, otherwise an on-demand program list. parseExtras
 * reads the channel, page, type and search key from the bundle and takes the program list held in
 * VodProgramCache. createContentFragment writes that list back into the cache just before routing
 * to the list fragment. initData places the chosen fragment into fl_content, so parseExtras must
 * have run first for the fields to be set.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.VodProgramCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.databinding.ActivityRftProgramMoreBinding;

import java.util.List;

/**
 * 在线点播-更多
 */
@Route(path = "/rft/RftProgramMoreActivity")
public class RftProgramMoreActivity extends BaseTitleActivity<ActivityRftProgramMoreBinding> {

    public String channelId, searchKey;
    public int vodType = 0;
    /**
     * Taken from VodProgramCache rather than from the bundle; it stays null when no bundle was
     * passed.
     */
    public List<VodProgramBean> vodPrograms;

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            // pageNum is inherited from the base activity; getInt yields 0 when the key is
            // missing, and the value is forwarded unchanged as page_num to the list fragment.
            pageNum = bundle.getInt("page_num");
            vodType = bundle.getInt("vodType");
            searchKey = bundle.getString("search_key");
            vodPrograms = VodProgramCache.INSTANCE.getPrograms();
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setTitle(com.dravator.basic.rft.R.string.wholeShow);
        titleBar.setLeftBtn(0,
                com.dravator.basic.rft.R.drawable.ic_back_black, this::closeActivity);
        titleBar.setBackgroundColor(ContextCompat.getColor(context, com.dravator.basic.rft.R.color.login_register_bg));
        titleDivider.setVisibility(View.GONE);
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Both branches build the fragment through ARouter by path and cast the result, so the routed
     * target must be a Fragment.
     */
    public final Fragment createContentFragment() {
        Fragment fragment;
        // vodType starts at 0 and getInt also gives 0 for a missing key, so any value other than
        // 1, including an absent one, leads to the list fragment.
        if (vodType == 1) {
            fragment = (Fragment) ARouter.getInstance().build("/main/SearchProgramFragment")
                    .withString("search_key", searchKey).navigation();
        } else {
            // Puts the list captured in parseExtras back into the shared cache before the list
            // fragment is created.
            VodProgramCache.INSTANCE.setPrograms(vodPrograms);
            fragment = (Fragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment").withString("channelId", channelId).withInt("page_num", pageNum).withBoolean("isDetail2", true).navigation();
        }
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        switchFragment(com.dravator.basic.rft.R.id.fl_content, createContentFragment());
    }
}
