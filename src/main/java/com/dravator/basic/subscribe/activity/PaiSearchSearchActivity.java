/*
 * Search screen for PAIPAI items, scoped to the mediaId passed in the intent. It keeps a
 * recent-keyword history, persisted through SpUtils under the key "PAIPAI", and shows it in the
 * list while the PaiSearchFragment container is hidden. Enter with text runs doSearch with the
 * keyword and mediaId, shows the results and records the keyword. Tapping a history entry reruns
 * it, and emptying the text reloads the history. initView2 creates the fragment before the
 * listeners and the adapter before loadHistory, since the later steps use both.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.DividerFactory;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.PaiSearchHistoryAdapter;
import com.dravator.basic.subscribe.fragment.PaiSearchFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subscribe/PaiSearchSearchActivity")
public class PaiSearchSearchActivity extends BaseActivity {
    public LRecyclerView recyclerView;
    public FrameLayout searchContainer;
    public ClearableEditText etSearch;

    public ImageView ivServiceBack;
    public PaiSearchHistoryAdapter historyAdapter;
    public String keyword;

    /**
     * Extra key under which callers pass the media id that scopes the search.
     */
    public final static String MEDIA_ID_KEY = "DoctorSearchSearchActivity_mediaId";

    public View backView;
    public View clearView;
    public DividerDecoration dividerDecoration;

    /**
     * True when the configuration's night-mode bits equal UI_MODE_NIGHT_YES.
     */
    public static boolean getDarkModeStatus(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public String mediaId;

    /**
     * saveHistory keeps this list newest first and capped at ten; loadHistory replaces it with the
     * stored list.
     */
    public List<String> historyList = new ArrayList<>();
    public PaiSearchFragment searchFragment;



    /**
     * Moves a repeated keyword to the front instead of duplicating it, drops the oldest entry when
     * the list holds ten, then persists. Example: ["a","b","c"] with keyword "b" becomes
     * ["b","a","c"]; a list of ten with a new keyword loses index 9 and stays at ten.
     */
    private void saveHistory() {
        if (historyList.contains(keyword)) {
            historyList.remove(keyword);
            historyList.remove(keyword);
        }
        if (historyList.size() == 10) {
            historyList.remove(9);
        }
        historyList.add(0, keyword);

        SpUtils.putStringList(context, "PAIPAI", historyList);
    }


    private void initView(View view) {


        etSearch = view.findViewById(R.id.cet_search);
        ivServiceBack = view.findViewById(R.id.iv_service_back);

        recyclerView = view.findViewById(R.id.recyclerview);
        searchContainer = view.findViewById(R.id.search_container);

        backView = view.findViewById(R.id.iv_service_back);
        clearView = view.findViewById(R.id.iv_history_clear);

        backView.setOnClickListener(this::onBackClick);
        clearView.setOnClickListener(this::onClearClick);
    }

    /**
     * Reads the stored list; when it has entries, the results container is hidden and the adapter
     * refilled, otherwise the screen is left as it is.
     */
    private void loadHistory() {
        historyList = SpUtils.getStringList(context, "PAIPAI");

        if (!historyList.isEmpty()) {
            searchContainer.setVisibility(View.GONE);
            historyAdapter.updateItems(true, historyList);
        }
    }

    private void setupList() {
        dividerDecoration = DividerFactory.listDivider(this);
        historyAdapter = new PaiSearchHistoryAdapter(context);
        recyclerView.setAdapter(new LRecyclerViewAdapter(historyAdapter));
        recyclerView.addItemDecoration(dividerDecoration);

        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // A history tap fills the field and searches with that text without calling saveHistory,
        // so the history order is unchanged.
        historyAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object data, View view) {
                keyword = (String) data;
                etSearch.setText(keyword);
                searchContainer.setVisibility(View.VISIBLE);
                searchFragment.doSearch(etSearch.getText().toString(), mediaId);
            }
        });

        historyAdapter.setItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {

                // Removes the entry at the tapped position from both historyList and the adapter's
                // items, then persists, keeping stored history, memory and screen in step.
                if (view.getId() == R.id.del) {
                    historyList.remove(position);
                    adapter.getItems().remove(position);
                    adapter.notifyDataSetChanged();
                    SpUtils.putStringList(context, "PAIPAI", historyList);
                }
            }
        });

    }

    private void onBackClick(View v) {
        handleClick(v);
    }

    private void onClearClick(View v) {
        handleClick(v);
    }

    private void handleClick(View v) {
        int id = v.getId();
        // Clears the in-memory list, the adapter and the stored history together.
        if (id == R.id.iv_history_clear) {
            historyList.clear();
            historyAdapter.clearItems();
            SpUtils.putStringList(context, "PAIPAI", historyList);
        } else if (id == R.id.iv_service_back) {
            finish();
        }

    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_search_search;
    }

    @Override
    public void initView2() {
        initView(contentView);

        ivServiceBack.setVisibility(View.VISIBLE);
        ivServiceBack.setImageResource(R.drawable.ic_left_back_black);

        Intent in = getIntent();
        if (in != null) {
            mediaId = in.getStringExtra(MEDIA_ID_KEY);
        }
        etSearch.setHint(getString(R.string.string_search_keyword));
        etSearch.requestFocus();
        // Must be created before bindListeners and setupList, whose callbacks call doSearch on it.
        searchFragment = (PaiSearchFragment) RouteNavigator.getFragment("/subscribe/fragment/PaiSearchFragment");
        switchFragment(R.id.search_container, searchFragment);

        bindListeners();

        setupList();
        loadHistory();
    }


    public final void bindListeners() {

        etSearch.setOnKeyListener(this::onEditorKey);
        etSearch.setOnEditTextClearListener(this::onEditClear);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Once the text becomes empty, the history is reloaded, which hides the results
                // whenever any history exists.
                if (TextUtils.isEmpty(charSequence)) {
                    loadHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Searches only on the ACTION_DOWN of enter, so one key press searches once; empty text shows
     * a hint toast instead. Returning false leaves the event unconsumed, so the field's own
     * handling still runs.
     */
    public final boolean onEditorKey(View v, int keyCode, KeyEvent event) {
        if (event != null && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    keyword = etSearch.getText().toString();
                    KeyboardUtils.hideSoftInput(this);
                    searchFragment.doSearch(keyword, mediaId);
                    searchContainer.setVisibility(View.VISIBLE);
                    saveHistory();
                } else {
                    ToastUtils2.showShortRes(R.string.string_search_keyword);
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Runs when the field's clear control is used: hides the keyboard, drops focus and asks the
     * fragment to search with an empty keyword for the same mediaId.
     */
    public final void onEditClear() {
        KeyboardUtils.hideSoftInput(this);
        etSearch.clearFocus();
        searchFragment.doSearch("", mediaId);
    }


}
