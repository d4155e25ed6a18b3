/*
 * Shows the cottages of the rank record passed in the KEY_DATA extra as a searchable flat list,
 * and binds the chosen one on the server. initData turns each cottage into a TreeNode in treeNodes
 * and nodeMap, the same collections the adapter was built with, and typing in the search field
 * filters the adapter. A tap stores selectedNode and opens a confirm dialog whose
 * CottageConfirmListener calls bindCottage. A successful response returns RESULT_OK with the
 * cottage id and a template code.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import cn.eltetor.BaseObserver;
import cn.eltetor.CityApi;
import cn.eltetor.CommonDialog;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.TreeListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/me/activity/BindingCottageActivity")
public class BindingCottageActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {
    /**
     * Shared by reference with TreeListAdapter, so both collections are filled in place and the
     * adapter notified rather than replaced.
     */
    public final List<TreeNode> treeNodes = new ArrayList<>();
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();
    public TreeListAdapter adapter;
    /**
     * Read from KEY_DATA; the dialog text and the confirm listener both dereference it, so a
     * selection needs it to have been supplied.
     */
    public RankModilarData rankData;
    /**
     * Set on each tap and read on confirm by CottageConfirmListener and bindSuc; a later tap
     * replaces it.
     */
    public TreeNode selectedNode;

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            rankData = bundle.getParcelable("KEY_DATA");
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // White status bar with light-status-bar styling.
        StatusBarHelper2.applyStatusBarColor(this, 0xFFFFFFFF);
        StatusBarHelper2.applyLightStatusBar(this);


        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.select_cottage));
        titleBar.setLeftButton(getString(R.string.cancel), 0, this::onCancelClick);
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));


        adapter = new TreeListAdapter(this, treeNodes, nodeMap);
        adapter.setLevel(0);
        binding.listView.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit hands the full current text to the adapter's filter.
                adapter.filter(s.toString());
            }
        });

        binding.listView.setOnItemClickListener(this::onCottageSelected);
    }

    private void onCancelClick(View view) {
        finish();
    }

    public void bindSuc() {
        Intent intent = new Intent();
        // The id goes back as a string, together with the fixed template code TCOM018 for the
        // caller.
        intent.putExtra("KEY_ID", String.valueOf(selectedNode.getID()));
        intent.putExtra("KEY_TEMPLATE", "TCOM018");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without rankData nothing is loaded; a null or empty cottage list shows the empty state.
        if (rankData != null) {
            List<RankModilarData.CottagesBean> data = rankData.getModilarrankCottageVos();

            if (data != null && data.size() > 0) {
                treeNodes.clear();

                for (int i = 0; i < data.size(); i++) {
                    RankModilarData.CottagesBean bean = data.get(i);
                    // One node per cottage, carrying its id, its title and its list index i.
                    treeNodes.add(new TreeNode(bean.getId(), false, bean.getTitle(), 0, false, true, i));
                }

                if (treeNodes.size() > 0) {
                    emptyLoadHelper.showContent();
                } else {
                    emptyLoadHelper.showEmpty();
                }

                rebuildNodeMap();
            } else {
                emptyLoadHelper.showEmpty();
            }
        }
    }

    public final void bindCottage(int modilarrankId, int cottageId) {
        BindRankModilarParam param = new BindRankModilarParam(modilarrankId, cottageId);
        // The request runs on the IO scheduler, its result is delivered on the main thread, and it
        // is tied to the activity through LifecycleTransformers.
        RetrofitManager.getInstance().createService(CityApi.class)
                .bindTown(param.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(activity))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        // Only a non-null successful response closes with a result; unsuccessful
                        // responses and errors are ignored and the screen stays open.
                        if (value != null && value.isSuccess()) {
                            bindSuc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onPause() {
        // The keyboard is hidden from the search field whenever the screen pauses.
        DeviceUtils.hideSoftInput(this, binding.etSearch);
        super.onPause();
    }

    public final void onCottageSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedNode = (TreeNode) adapter.getItem(position);
        // The margins are passed as raw numbers with no dp conversion; confirming runs bindCottage
        // through CottageConfirmListener.
        CommonDialog alertDialog = new CommonDialog.CommonDialogBuilder(this)
                .setContentSize(14)
                .setContentMargins(40, 100, 40, 80)
                .setContent(getString(R.string.bind_cottage_confirm, rankData.getDisplayName(), selectedNode.getName()))
                .setContentColorRes(R.color.tab_text_normal)
                .setListener(new CottageConfirmListener(BindingCottageActivity.this))
                .build();
        alertDialog.showDialog();

    }

    public final void rebuildNodeMap() {
        for (TreeNode node : treeNodes) {
            // Keyed by id; the map is never cleared, so a repeated id keeps the last node and
            // earlier entries remain.
            nodeMap.put(node.getID(), node);
        }
        adapter.notifyDataSetChanged();
    }
}
