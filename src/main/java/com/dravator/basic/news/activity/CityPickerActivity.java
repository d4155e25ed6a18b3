/*
 * Lets the user pick a city node from a tree, a search result list, a history list or a
 * current-location row, then remembers the pick and closes. The launch extras set the mode:
 * launchForResult passes a node and a channel flag, while launch passes only a city name. In
 * channel mode, initData asks CityPickerPresenter for city channels, which come back through
 * handleCityChannels and are built into an AndroidTreeView. Searches go through searchCityChannels
 * and come back through handleSearchCityChannels. Every selection ends in handleNodeSelected,
 * which sets the result in channel mode, updates a three-entry history cached per mode through
 * CacheUtils, and finishes.
 */
package com.dravator.basic.news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.CityNodeAdapter;
import cn.eltetor.LocationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.news.CityPickerPresenter;
import com.dravator.basic.dao.wrapper.news.CityPickerWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCityPickerBinding;
import com.dravator.basic.news.widget.CustomTreeView;
import com.dravator.xinhuasdk.utils.CacheUtils;
import com.dravator.xinhuasdk.utils.HToast;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/activity/CityPickerActivity")
public class CityPickerActivity extends BaseTitleActivity<ActivityCityPickerBinding>
        implements CityPickerWrapper.View {

    /**
     * These keys name the launch extras. KEY_DATA is also the key under which the chosen channel
     * is returned in the result bundle.
     */
    private static final String EXTRA_IS_CHANNEL = "isChannelMode";
    private static final String KEY_DATA = "KEY_DATA";
    /**
     * Two cache keys keep the channel-mode history and the area-mode history separate.
     */
    private static final String KEY_CITY_PICK_HISTORY_CHANNEL_MODE = "KEY_CITY_PICK_HISTORY_CHANNEL_MODE";
    private static final String KEY_CITY_PICK_HISTORY_AREA_MODE = "KEY_CITY_PICK_HISTORY_AREA_MODE";

    /**
     * Becomes true only when launchForResult passes a ChannelBean node. The launch path never sets
     * it, so in that case all presenter calls are skipped.
     */
    public boolean isChannelMode = false;
    public CityTreeNode initialNode;

    public RecyclerView historyRecycler;
    public RecyclerView searchResultRecycler;
    public EditText searchEdit;
    public ImageButton searchDeleteButton;
    public LinearLayout currentLayout;
    public TextView currentCityText;
    public NestedScrollView nestedScrollView;
    public LinearLayout treeContainer;
    public LinearLayout historyLayout;
    public TextView historyTitleText;
    public TextView cityTitleText;
    public TreeNode rootTreeNode;
    public AndroidTreeView treeView;

    public ArrayList<CityTreeNode> cityPickHistory;
    public String searchKeyword = "";
    public CityNodeAdapter historyAdapter;
    public CityNodeAdapter searchResultAdapter;
    public String initialCityName = "";
    public CityPickerPresenter presenter;

    /**
     * Both listeners are created once per activity and reused each time the tree is rebuilt. Each
     * node's view holder gets the toggle listener through createNodeViewHolder.
     */
    public TreeNode.TreeNodeClickListener nodeClickListener =
            (node, value) -> onTreeNodeClick(node, value);
    public CustomTreeView.OnNodeClickListener nodeToggleListener =
            node -> onTreeNodeToggle(node);

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns null for a null context and also when nothing has been cached yet. showHistory and
     * handleNodeSelected treat null as an empty history. The cast assumes the value stored under
     * the key is the ArrayList that setCityPickHistory wrote.
     */
    public static ArrayList<CityTreeNode> getCityPickHistory(Context context, boolean isChannel) {
        if (context == null) {
            return null;
        }
        if (isChannel) {
            return (ArrayList<CityTreeNode>) CacheUtils.getObject(context,
                    KEY_CITY_PICK_HISTORY_CHANNEL_MODE);
        }
        return (ArrayList<CityTreeNode>) CacheUtils.getObject(context, KEY_CITY_PICK_HISTORY_AREA_MODE);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // The window token comes from the focused view, so when nothing has focus the keyboard is
        // left alone.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Accessors used by the anonymous listeners below.
    public static boolean isChannelMode(CityPickerActivity activity) {
        return activity.isChannelMode;
    }

    /**
     * Starts the picker without a node, so it opens in area mode. The current row then shows
     * cityName, or the cached location if cityName is empty.
     */
    public static void launch(Context context, String cityName) {
        Bundle bundle = new Bundle();
        bundle.putString("cityName", cityName);
        Intent intent = new Intent(context, CityPickerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Channel mode is turned on only when the node is a ChannelBean. The node also becomes
     * initialNode, which is shown in the current row. The calling fragment receives the result
     * under request code 10003.
     */
    public static void launchForResult(Fragment fragment, CityTreeNode node) {
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), CityPickerActivity.class);
        Bundle bundle = new Bundle();
        boolean isChannel = node instanceof ChannelBean;
        bundle.putBoolean(EXTRA_IS_CHANNEL, isChannel);
        bundle.putParcelable(KEY_DATA, node);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 10003);
    }

    public static CityTreeNode getInitialNode(CityPickerActivity activity) {
        return activity.initialNode;
    }

    public static void selectNode(CityPickerActivity activity, CityTreeNode node) {
        activity.handleNodeSelected(node);
    }

    public static void setSearchMode(CityPickerActivity activity, boolean searchMode) {
        activity.setSearchResultVisible(searchMode);
    }

    private void bindViews() {
        // Must run before initWidget attaches any listener, since every view field used later is
        // assigned only here.
        ActivityCityPickerBinding viewBinding = (ActivityCityPickerBinding) binding;
        searchEdit = viewBinding.etSearch;
        searchDeleteButton = viewBinding.iBtnSearchDelete;
        searchResultRecycler = viewBinding.rcySerachResult;
        nestedScrollView = viewBinding.nestedScrollView;
        currentLayout = viewBinding.llCurrent;
        treeContainer = viewBinding.llTreeContainer;
        historyRecycler = viewBinding.rcyHistory;
        historyLayout = viewBinding.llHistory;
        historyTitleText = viewBinding.tvHistory;
        cityTitleText = viewBinding.tvCityTitle;
        currentCityText = viewBinding.tvCurrentCity;
    }

    public static void setCityPickHistory(Context context, boolean isChannel,
            ArrayList<CityTreeNode> data) {
        if (context == null) {
            return;
        }
        if (isChannel) {
            CacheUtils.putObject(context, KEY_CITY_PICK_HISTORY_CHANNEL_MODE, data);
        } else {
            CacheUtils.putObject(context, KEY_CITY_PICK_HISTORY_AREA_MODE, data);
        }
    }

    /**
     * On the search action, the trimmed text is used as the keyword. If it is empty, the hint is
     * used instead and written into the field. If the hint is empty too, a toast is shown and the
     * key is consumed. Example: blank text with hint "abc" searches "abc". After a search it
     * returns false, so the editor's default handling still runs.
     */
    public final boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(searchKeyword)) {
                String hintText = searchEdit.getHint().toString().trim();
                if (TextUtils.isEmpty(hintText)) {
                    HToast.showShortRes(R.string.search_keyword_empty);
                    return true;
                }
                searchKeyword = hintText;
                searchEdit.setText(hintText);
            }
            performSearch(searchKeyword);
        }
        return false;
    }

    public final void clearSearch(View view) {
        searchEdit.setText("");
    }

    public final void onTreeNodeClick(TreeNode node, Object value) {
        // The node value is the CityTreeNode that buildTree passed to new TreeNode, so the cast
        // holds for every node built there.
        handleNodeSelected((CityTreeNode) node.getValue());
    }

    public final void onTreeNodeToggle(TreeNode node) {
        if (treeView != null) {
            treeView.toggleNode(node);
        }
    }

    public final void performSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Switches to the result list before the request is made, so results replace the tree
        // area.
        setSearchResultVisible(true);
        hideSoftKeyboard(this);
        searchChannels(keyword);
    }

    /**
     * Rebuilds the whole tree from the data on each call and replaces any tree already in the
     * container, so only one tree is ever shown. Animation is off, and expandAll opens every level
     * at once.
     */
    public final <T extends CityTreeNode> void showTree(List<T> data) {
        rootTreeNode = TreeNode.root();
        buildTree(rootTreeNode, data, 0);
        treeView = new AndroidTreeView(this, rootTreeNode);
        treeView.setDefaultAnimation(false);
        treeView.setDefaultNodeClickListener(nodeClickListener);
        if (treeContainer.getChildCount() > 0) {
            treeContainer.removeAllViews();
            treeContainer.addView(treeView.getView());
        } else {
            treeContainer.addView(treeView.getView());
        }
        treeView.expandAll();
    }

    /**
     * Only channel mode loads tree data. Area mode shows just the history and the current row.
     */
    public final void loadCityChannels() {
        if (presenter == null) {
            return;
        }
        if (isChannelMode(this)) {
            presenter.getCityChannels();
        }
    }

    public final void searchChannels(String keyword) {
        if (presenter == null) {
            return;
        }
        if (isChannelMode(this)) {
            presenter.searchCityChannels(keyword);
        }
    }

    /**
     * Moves a repeated pick to the front, or inserts a new pick at the front and trims the list to
     * three. Example: with [A, B, C], picking D gives [D, A, B, C] and then [D, A, B]. Picking B
     * gives [B, A, C]. The contains check depends on CityTreeNode equality. In area mode, or for a
     * node that is not a ChannelBean, no result is set here.
     */
    public final void handleNodeSelected(CityTreeNode result) {
        if (isChannelMode(this) && result instanceof ChannelBean) {
            ChannelBean channelBean = (ChannelBean) result;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_DATA, channelBean);
            intent.putExtras(bundle);
            setResult(RESULT_FIRST_USER, intent);
        }
        if (cityPickHistory == null) {
            cityPickHistory = new ArrayList<>();
        }
        if (cityPickHistory.contains(result)) {
            cityPickHistory.remove(result);
            cityPickHistory.add(0, result);
        } else {
            cityPickHistory.add(0, result);
            while (cityPickHistory.size() > 3) {
                cityPickHistory.remove(cityPickHistory.get(cityPickHistory.size() - 1));
            }
        }
        // The history is written back before finishing, so the next time the picker opens it reads
        // the updated list.
        setCityPickHistory(this, isChannelMode(this), cityPickHistory);
        finish();
    }

    public final void showHistory() {
        // Only initData calls this method, so the history shown is the one loaded when the screen
        // opened.
        if (cityPickHistory == null || cityPickHistory.isEmpty()) {
            historyTitleText.setVisibility(View.GONE);
            historyRecycler.setVisibility(View.GONE);
            return;
        }
        historyTitleText.setVisibility(View.VISIBLE);
        historyRecycler.setVisibility(View.VISIBLE);
        historyAdapter.setNewInstance(cityPickHistory);
    }

    public final void showEmptyView() {
        // The view is inflated with no parent. The adapter shows it only because
        // initSearchResultList turned setUseEmpty on.
        View emptyView = getLayoutInflater().inflate(
                com.dravator.basic.core.R.layout.layout_empty_no_data, null, false);
        searchResultAdapter.setEmptyView(emptyView);
    }

    @Override
    public boolean parseExtras(Bundle bundle) {
        // A null bundle returns false without calling super. Otherwise the mode, the initial node
        // and the city name (defaulting to "") are read before super handles the rest.
        if (bundle != null) {
            isChannelMode = bundle.getBoolean(EXTRA_IS_CHANNEL, false);
            initialNode = (CityTreeNode) bundle.getParcelable(KEY_DATA);
            initialCityName = bundle.getString("cityName", "");
            return super.parseExtras(bundle);
        }
        return false;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        titleBar.setTitle(R.string.select_city);
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(view -> onBackClick(view));
        // The divider is set to full width and 2 pixels high.
        titleDivider.setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        bindViews();
        currentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In area mode, tapping the current row does nothing.
                if (isChannelMode(CityPickerActivity.this)) {
                    selectNode(CityPickerActivity.this, getInitialNode(CityPickerActivity.this));
                }
            }
        });
        initHistoryList();
        initSearchResultList();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field brings back the tree area and hides the delete button. Typing
                // alone never searches; a search runs only on the IME search action.
                if (editable == null || editable.length() == 0) {
                    setSearchMode(CityPickerActivity.this, false);
                    searchDeleteButton.setVisibility(View.GONE);
                } else {
                    searchDeleteButton.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEdit.setOnEditorActionListener((textView,
                actionId, event) -> onSearchAction(textView, actionId, event));
        // These views start hidden. showHistory reveals the history title, and handleCityChannels
        // reveals the city title once data arrives.
        cityTitleText.setVisibility(View.GONE);
        historyTitleText.setVisibility(View.GONE);
        searchDeleteButton.setVisibility(View.GONE);
        searchDeleteButton.setOnClickListener(view -> clearSearch(view));
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        presenter = new CityPickerPresenter(context, this);
        if (isChannelMode(this)) {
            if (initialNode != null
                    && !TextUtils.isEmpty(initialNode.getTreeNodeName())) {
                currentLayout.setVisibility(View.VISIBLE);
                currentCityText.setText(initialNode.getTreeNodeName());
            } else {
                currentLayout.setVisibility(View.GONE);
            }
        } else if (TextUtils.isEmpty(initialCityName)) {
            AddressInfo cachedAddress = LocationHelper.INSTANCE.getCachedAddress();
            // The row is hidden when no location is cached yet or the cached province is empty.
            if (cachedAddress == null || TextUtils.isEmpty(cachedAddress.getProvince())) {
                currentLayout.setVisibility(View.GONE);
            } else {
                currentLayout.setVisibility(View.VISIBLE);
                if (cachedAddress.getProvince().contains("河北")) {
                    currentCityText.setText(cachedAddress.getCity());
                } else {
                    currentCityText.setText("石家庄市");
                }
            }
        } else {
            currentLayout.setVisibility(View.VISIBLE);
            currentCityText.setText(initialCityName);
        }
        cityPickHistory = getCityPickHistory(this, isChannelMode(this));
        showHistory();
        loadCityChannels();
    }

    /**
     * Builds the tree depth-first: each child's own subtree is attached to its node before that
     * node is added to the parent, and each node gets its own CustomTreeView holder. A node with a
     * subtree passes currentLevel + 1 to its children. Example: a province at level 0 gives its
     * cities level 1. A leaf's recursion gets -1 but returns at once, since a leaf has no
     * children.
     */
    public final <T extends CityTreeNode> void buildTree(TreeNode parentNode, List<T> children,
            int currentLevel) {
        if (children == null || children.size() == 0) {
            return;
        }
        for (T child : children) {
            boolean isLeaf = child != null && !child.isHasSubTree();
            child.setLevel(currentLevel);
            TreeNode childNode = new TreeNode(child).setViewHolder(createNodeViewHolder());
            buildTree(childNode, child.getSubTree(), isLeaf ? -1 : currentLevel + 1);
            parentNode.addChild(childNode);
        }
    }

    @Override
    public void setPresenter(CityPickerWrapper.Presenter presenter) {
    }

    public final TreeNode.BaseNodeViewHolder createNodeViewHolder() {
        return new CustomTreeView(this).setListener(nodeToggleListener);
    }

    public final void setSearchResultVisible(boolean visible) {
        // The tree scroll area and the search result list are never visible at the same time.
        if (visible) {
            nestedScrollView.setVisibility(View.GONE);
            searchResultRecycler.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            searchResultRecycler.setVisibility(View.GONE);
        }
    }

    public final void clearSearchResults() {
        // Called before every new search result set, so old rows never mix with new ones.
        searchResultAdapter.setList(null);
    }

    @Override
    public void handleError(boolean isRefresh, String message, int code, String errorMessage) {
    }

    @Override
    public void handleSearchCityChannels(List<ChannelBean> data) {
        clearSearchResults();
        // A null or empty result shows the empty view with an empty list instead of keeping stale
        // rows.
        if (data == null || data.isEmpty()) {
            showEmptyView();
            searchResultAdapter.setNewInstance(new ArrayList<>());
            return;
        }
        searchResultAdapter.setNewInstance(data);
    }

    @Override
    public void handleCityChannels(List<ChannelBean> data) {
        // With no data the city title stays hidden and no tree is built.
        if (data == null || data.isEmpty()) {
            cityTitleText.setVisibility(View.GONE);
        } else {
            cityTitleText.setVisibility(View.VISIBLE);
            showTree(data);
        }
    }

    public final void initHistoryList() {
        historyAdapter = new CityNodeAdapter();
        historyAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
                        // The tapped item is taken from the adapter's current data at the clicked
                        // index, so history rows go through the same selection path as tree nodes.
                        selectNode(CityPickerActivity.this,
                                (CityTreeNode) baseQuickAdapter.getData().get(index));
                    }
                });
        historyRecycler.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        historyRecycler.setAdapter(historyAdapter);
    }

    public final void initSearchResultList() {
        searchResultAdapter = new CityNodeAdapter();
        // Turned on so that showEmptyView can show a no-data view in the search result list.
        searchResultAdapter.setUseEmpty(true);
        searchResultAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
                        selectNode(CityPickerActivity.this,
                                (CityTreeNode) baseQuickAdapter.getData().get(index));
                    }
                });
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        searchResultRecycler.setAdapter(searchResultAdapter);
    }
}
