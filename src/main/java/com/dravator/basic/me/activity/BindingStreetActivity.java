/*
 * Shows the town entries from the town list request as a searchable list and binds the one the
 * user picks. initData fetches the list for the template extra, and handleModialrList keeps only
 * entries whose template matches, turning them into TreeNodes indexed in nodeMap. Tapping an entry
 * that has cottages opens the cottage picker; tapping one without cottages asks for confirmation
 * and then calls bindRank. A successful bind, or an OK result from the cottage picker, goes back
 * to the caller and closes this screen.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import cn.eltetor.RouteNavigator;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ToastUtils2;
import cn.eltetor.TreeListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.params.user.TownParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/me/activity/BindingStreetActivity")
public class BindingStreetActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    /**
     * Title for the title bar, read from the KEY_TITLE extra; it stays null when no extras are
     * passed.
     */
    public String title;
    /**
     * Template key from KEY_TEMPLATE: it is sent with the list request, used to filter the
     * returned entries and handed back in the success result.
     */
    public String template;

    /**
     * The adapter shares this list, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    public final List<TreeNode> nodes = new ArrayList<>();
    /**
     * ID index that is also handed to the adapter; refreshNodes adds to it after every list load.
     */
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();

    /**
     * Entries whose template matched, kept so a tapped node can be traced back to its full data,
     * cottages included.
     */
    public List<RankModilarData> matchedRanks = new ArrayList<>();

    public TreeListAdapter adapter;

    /**
     * Node from the last tap; bindSuc and the confirm listener both read it, so a tap must set it
     * before either runs.
     */
    public TreeNode selectedNode;

    // Static accessors used from outside the activity (e.g. the dialog listener)
    public static TreeListAdapter getAdapter(BindingStreetActivity activity) {
        return activity.adapter;
    }

    public static TreeNode getSelectedNode(BindingStreetActivity activity) {
        return activity.selectedNode;
    }

    public static void startBind(BindingStreetActivity activity, int townId) {
        activity.bindRank(townId);
    }

    /**
     * Reads both extras before the base class handles the bundle. With null extras both stay null,
     * and the filter then keeps only entries whose template is also null.
     */
    @Override
    public boolean parseExtras(Bundle extras) {
        if (extras != null) {
            title = extras.getString("KEY_TITLE");
            template = extras.getString("KEY_TEMPLATE");
        }
        return super.parseExtras(extras);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarHelper2.applyStatusBarColor(this, Color.WHITE);
        StatusBarHelper2.applyLightStatusBar(this);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(title);
        // The left button is labelled cancel and closes the screen without setting a result.
        titleBar.setLeftButton(getString(R.string.cancel), 0, view -> onCancelClick(view));
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));

        // The adapter is built on the same nodes list and nodeMap, so later changes to them show
        // once it is notified.
        adapter = new TreeListAdapter(this, nodes, nodeMap);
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
                // Each edit re-filters the list with the field's whole current text, not just the
                // changed part.
                adapter.filter(s.toString());
            }
        });
        binding.listView.setOnItemClickListener(this::onStreetClick);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Returns the selected node's ID as a string under KEY_ID together with the template;
     * selectedNode must be non-null here.
     */
    public void bindSuc() {
        Intent intent = new Intent();
        intent.putExtra("KEY_ID", String.valueOf(selectedNode.getID()));
        intent.putExtra("KEY_TEMPLATE", template);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A null or empty response shows the empty state and leaves the current nodes as they are;
     * otherwise nodes is rebuilt from scratch.
     */
    public void handleModialrList(List<RankModilarData> list) {
        if (list != null && list.size() > 0) {
            nodes.clear();
            for (int i = 0; i < list.size(); i++) {
                RankModilarData data = list.get(i);
                if (TextUtils.equals(template, data.getTemplate())) {
                    matchedRanks.add(data);
                    // Index i is the position in the whole response, not among matches: with
                    // entries [other, match], the matching node gets 1.
                    nodes.add(new TreeNode(data.getId(), false, data.getDisplayName(), 0L, false, true, i));
                }
            }
            // Entries may arrive with none matching the template, which shows the empty state too.
            if (nodes.size() > 0) {
                emptyLoadHelper.showContent();
            } else {
                emptyLoadHelper.showEmpty();
            }
            refreshNodes();
        } else {
            emptyLoadHelper.showEmpty();
        }
    }

    /**
     * Puts every current node into nodeMap under its ID, replacing any earlier node with that ID,
     * then redraws the list.
     */
    private void refreshNodes() {
        for (TreeNode node : nodes) {
            nodeMap.put(node.getID(), node);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Position i indexes the adapter, which may be filtered, so the node is taken from
     * adapter.getItem rather than from nodes.
     */
    private void onStreetClick(AdapterView<?> adapterView, View view, int i, long l) {
        selectedNode = (TreeNode) adapter.getItem(i);
        RankModilarData dataTmp = null;
        // The scan never stops early, so if two entries share an ID the last one wins; a node with
        // no matching entry does nothing when tapped.
        for (RankModilarData data : matchedRanks) {
            if (data.getId() == selectedNode.getID()) {
                dataTmp = data;
            }
        }
        if (dataTmp != null) {
            final List<RankModilarData.CottagesBean> cottageVos = dataTmp.getModilarrankCottageVos();
            // Entries with cottages go on to the cottage picker with request code 0, and
            // onActivityResult relays its OK result.
            if (cottageVos != null && cottageVos.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", dataTmp);
                RouteNavigator.navigateForResult(this, "/me/activity/BindingCottageActivity", bundle, 0);
            } else {
                // Without cottages, the bind waits for a confirmation naming the selected node,
                // and the listener calls bindRank on confirm.
                new CommonDialog.CommonDialogBuilder(this)
                        .setContentSize(14).setContentMargins(40, 100, 40, 80)
                        .setContent(getString(R.string.bind_town_street_confirm, selectedNode.getName()))
                        .setContentColorRes(R.color.tab_text_normal)
                        .setListener(new BindingStreetActivity$BindConfirmListener(this)).build().showDialog();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CityApi apiService = RetrofitManager.getInstance().createService(CityApi.class);
        // The request parameters are built from the template, so the list contents depend on the
        // KEY_TEMPLATE extra.
        HashMap<String, String> map = new TownParam(template).getMap();
        // The request runs on the IO scheduler, and results come back on the main thread because
        // the handlers touch views and the adapter.
        apiService.getTownList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(activity))
                .subscribe(new BaseObserver<TownListResponse>() {

                    @Override
                    public void onNext(TownListResponse response) {
                        // A null response is ignored and leaves whatever state was already
                        // showing.
                        if (response != null) {
                            handleModialrList(response.getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same empty state as having no data.
                        emptyLoadHelper.showEmpty();
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                    }
                });
    }

    /**
     * Sends the bind for the given ID. Only a non-null response that reports success finishes the
     * screen; an unsuccessful response shows nothing, and an error shows a toast.
     */
    public final void bindRank(int townId) {
        CityApi apiService = RetrofitManager.getInstance().createService(CityApi.class);
        HashMap<String, String> map = new BindRankModilarParam(townId).getMap();
        apiService.bindTown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(activity))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            bindSuc();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.show(R.string.network_request_error);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is passed on unchanged, whatever the request code, and closes this screen
        // too; other results keep the list open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        // The keyboard is hidden from the search field before pausing, so it does not stay open
        // over the next screen.
        DeviceUtils.hideSoftInput(this, binding.etSearch);
        super.onPause();
    }

}
