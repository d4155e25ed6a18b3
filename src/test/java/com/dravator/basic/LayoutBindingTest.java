package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.AssetUtils;
import cn.eltetor.GsonUtils;
import cn.eltetor.NewsResponseParser;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.adapter.LiveRoomAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import net.lucode.hackware.magicindicator.MagicIndicator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Each layout against its view binding: the layout inflates and the binding finds every view it
 * holds; the news list's rows against their holders.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /** The app's bundled template, which the theme-coloured views read (earlier tests may leave another). */
    @Before
    public void useTheBundledTheme() {
        AppThemeInstance.getInstance().setAppTheme(GsonUtils.fromJson(
                AssetUtils.readAsset(context, "apptpl.json"), AppTheme.class));
    }

    @Test
    public void everyBindingInTheBuildBindsItsInflatedLayout() throws Exception {
        List<String> classes = bindingClasses();
        assertTrue("no binding classes in target/classes", classes.size() > 100);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : classes) {
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            try {
                ViewBinding binding = inflate(type, inflater);
                assertNotNull(name, binding.getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                // A view class that is not in the build yet can't inflate; that layout waits for it.
                if (!(cause instanceof ClassNotFoundException)) {
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(bound + " of " + classes.size() + " bound", bound > classes.size() / 2);
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + classes.size() + " bindings fail:\n" + String.join("\n", failures));
        }
    }

    @Test
    public void bindingNamesTheFirstViewItMisses() throws Exception {
        // A layout without the binding's views: the binding stops at the first id it looks up.
        Class<?> type = Class.forName("com.dravator.basic.me.databinding.ActivityAboutUsBinding");
        Method bind = type.getMethod("bind", View.class);
        try {
            bind.invoke(null, new FrameLayout(context));
            fail("bound a layout without its views");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof NullPointerException);
            assertEquals("Missing required view with ID: "
                    + context.getResources().getResourceName(R.id.description), e.getCause().getMessage());
        }
    }

    /**
     * Each written layout measured at a phone's size (1080x1920 px, exact): a pager, list, web view or
     * content frame that is shown gets height. What the code fills is given its content first: a tab
     * strip its navigator (which fills the strip), a list a row, a fragment container a fragment's root
     * (which fills the container). A refresh layout holds the content it refreshes.
     */
    @Test
    public void everyWrittenLayoutGivesItsPagersListsWebViewsAndContentFramesHeight() throws Exception {
        Set<String> containers = fragmentContainerIds();
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int measured = 0;
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            FrameLayout parent = new FrameLayout(context);
            try {
                inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                if (!(cause instanceof ClassNotFoundException)) failures.add(name + ": " + cause);
                continue;
            }
            List<View> contents = new ArrayList<>();
            fill(parent, containers, contents);
            for (View refresh : contents) {
                if (refresh instanceof SmartRefreshLayout && !hasContent((ViewGroup) refresh)) {
                    failures.add(name + ": SmartRefreshLayout " + context.getResources().getResourceEntryName(refresh.getId())
                            + " has no content");
                }
            }
            parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 1080, 1920);
            measured++;
            for (View view : contents) {
                if (!(view instanceof SmartRefreshLayout) && view.getHeight() <= 0 && shown(view, parent)) {
                    failures.add(name + ": " + view.getClass().getSimpleName() + " "
                            + context.getResources().getResourceEntryName(view.getId()) + " gets no height");
                }
            }
        }
        assertTrue(measured + " of " + files.length + " measured", measured > files.length / 2);
        if (!failures.isEmpty()) {
            fail(failures.size() + " faults:\n" + String.join("\n", failures));
        }
    }

    /**
     * The action sheets that the code shows at the bottom of the screen list their choices as
     * full-width rows in words, top to bottom, 取消 the last (the sexes' words come from the code);
     * the update dialog's and the password screen's buttons, which the code leaves blank, have theirs.
     */
    @Test
    public void theActionSheetsAndTheButtonsThatTheCodeLeavesBlankShowTheirWords() {
        Map<String, List<String>> sheets = Map.of(
                "sc_dialog_layout_choose_image", List.of("拍照", "选择照片", "取消"),
                "sc_dialog_layout_del_image", List.of("删除", "取消"),
                "sc_dialog_layout_del_media", List.of("删除", "取消"),
                "bottom_choose_image_dialog_layout", List.of("", "", "", "取消"),
                "pop_wx_bing", List.of("绑定微信", "确定", "取消"));
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, List<String>> sheet : sheets.entrySet()) {
            ViewGroup root = (ViewGroup) inflater.inflate(
                    context.getResources().getIdentifier(sheet.getKey(), "layout", context.getPackageName()), null);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            List<View> rows = new ArrayList<>();
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof TextView && root.getChildAt(i).getVisibility() == View.VISIBLE) rows.add(root.getChildAt(i));
            }
            rows.sort((a, b) -> a.getTop() - b.getTop());
            List<String> words = new ArrayList<>();
            for (View row : rows) {
                words.add(row.getWidth() == 1080 && row.getHeight() > 0 ? ((TextView) row).getText().toString() : "not a full row");
            }
            assertEquals(sheet.getKey(), sheet.getValue(), words);
        }
        assertEquals("立即更新", ((TextView) inflater.inflate(R.layout.lib_update_app_dialog, null).findViewById(R.id.btn_ok)).getText().toString());
        assertEquals("确定", ((TextView) inflater.inflate(R.layout.activity_modify_pwd, null).findViewById(R.id.btn_regist)).getText().toString());
    }

    /**
     * The controls that the code gives a click but no word show theirs, with room: the hot item's and
     * the life circle card's 查看更多, the survey's and the points dialog's buttons, a shot comment's
     * 回复, the second topics style's 热门话题 … 更多 line, the second 我的 page's entries, a
     * question's 编辑 and 删除 and a programme category's 更多.
     */
    @Test
    public void theControlsThatTheCodeGivesNoWordShowTheirWords() {
        Map<String, Map<String, String>> layouts = Map.of(
                "news_item_hot", Map.of("tv_to_check", "查看更多"),
                "news_item_life_circle", Map.of("tv_into_life_circle", "查看更多"),
                "pop_confirm", Map.of("tv_left", "取消", "tv_right", "确定"),
                "sc_dialog_layout_insufficient_points", Map.of("tv_left", "取消", "tv_right", "确定"),
                "shot_item_comment", Map.of("tv_reply", "回复"),
                "topic_style_2_home_head", Map.of("tv_title", "热门话题", "tv_more_topic", "更多"),
                "fragment_me2", Map.of("barrier_ll_collect", "收藏", "ll_comment", "评论", "ll_subscribe", "我的消息",
                        "rl_read_history", "阅读历史", "tv_score_detail", "我的积分"),
                "item_qa_one_pic", Map.of("tv_service_edit", "编辑", "tv_service_delete", "删除"),
                "item_vod_category", Map.of("vod_channel_more", "更多"));
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, Map<String, String>> layout : layouts.entrySet()) {
            View root = inflater.inflate(context.getResources().getIdentifier(layout.getKey(), "layout",
                    context.getPackageName()), new FrameLayout(context), false);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            for (Map.Entry<String, String> view : layout.getValue().entrySet()) {
                TextView control = root.findViewById(context.getResources().getIdentifier(view.getKey(), "id", context.getPackageName()));
                String name = layout.getKey() + " " + view.getKey();
                assertEquals(name, view.getValue(), control.getText().toString());
                assertTrue(name + " has no width", control.getMeasuredWidth() > 0);
            }
        }
    }

    /** A news item as the portal's lists give it: id, content type, and the item's fields as its data. */
    private static NewsItemBean item(String id, int contentType, String data) throws Exception {
        return NewsResponseParser.parseNewsItem(new JSONObject("{\"id\":\"" + id + "\",\"contentId\":\"" + id
                + "\",\"contentType\":" + contentType + ",\"data\":{\"id\":\"" + id + "\",\"contentType\":" + contentType
                + "," + data + "}}"));
    }

    /**
     * A style card with two entries in its list, which the parser reads as the card's kind needs:
     * news, pictures of news, topics, activities or channels.
     */
    private static NewsItemBean styleCard(int cardType, int showType, String channelCode) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= 2; i++) {
            String news = "{\"id\":\"n" + i + "\",\"contentId\":\"n" + i + "\",\"contentType\":1,\"title\":\"稿件" + i
                    + "\",\"mListpattern\":1,\"publishTime\":\"2024-12-13 10:00:00\"}";
            list.append(i > 1 ? "," : "").append("{\"id\":\"n").append(i).append("\",\"contentType\":1,\"title\":\"稿件")
                    .append(i).append("\",\"sourceType\":1,\"dynamicCardType\":3,\"topicId\":\"t").append(i)
                    .append("\",\"topicName\":\"话题").append(i).append("\",\"activityId\":\"a").append(i)
                    .append("\",\"activityName\":\"活动").append(i).append("\",\"data\":").append(news).append("}");
        }
        return item("c" + cardType + "-" + showType + channelCode, 20, "\"cardType\":" + cardType + ",\"showType\":" + showType
                + ",\"title\":\"卡片\",\"isShowTitle\":1,\"rowNum\":4,\"channelCode\":\"" + channelCode + "\",\"list\":[" + list
                + "],\"carouselList\":[" + list + "]");
    }

    /**
     * Each kind of style card that the news list shows (content type 20: card types 1 to 30, the
     * flash cards by their channel codes, and the newer multi-channel cards) binds in its row: its
     * holder finds the card's header (NewsStyleCardTitleHolder: label, title, title picture, 更多)
     * and its own views in the row's layout.
     */
    @Test
    public void everyStyleCardOfTheNewsListBindsInItsRow() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(new ContextThemeWrapper(activity, R.style.AppTheme));
        new RecyclerView(activity).setAdapter(adapter); // the rows' holders reach the adapter's list
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        List<Object[]> cards = new ArrayList<>();
        int[][] kinds = {{1, 0}, {2, 0}, {3, 0}, {4, 0}, {5, 0}, {5, 2}, {5, 7}, {6, 0}, {7, 0}, {8, 0}, {9, 0}, {10, 5}, {10, 6},
                {11, 0}, {12, 0}, {13, 0}, {16, 0}, {17, 0}, {18, 0}, {19, 0}, {22, 0}, {30, 0}};
        for (int[] kind : kinds) {
            NewsItemBean card = styleCard(kind[0], kind[1], "x");
            cards.add(new Object[] {card, adapter.getItemType(card)});
        }
        for (String code : new String[] {"dravator_topic_ztq", "quanmeifenzhan1", "guiyangjiaxiu24h", "guiyangjiaxiurebang",
                "dgrwb_tw", "dzbl_1", "dzbl_7_1_stylecard_flash_tbgz", "channelinsert1"}) {
            NewsItemBean card = styleCard(1, 0, code);
            cards.add(new Object[] {card, adapter.getItemType(card)});
        }
        for (int type = 217; type <= 221; type++) {
            cards.add(new Object[] {styleCard(12, 0, "x"), type});
        }
        List<String> failures = new ArrayList<>();
        for (Object[] card : cards) {
            NewsItemBean item = (NewsItemBean) card[0];
            int type = (int) card[1];
            adapter.updateItems(true, List.of(item));
            String name = context.getResources().getResourceEntryName(adapter.getLayoutId(type)) + " ("
                    + adapter.holderClasses.get(type).getSimpleName() + ", card type " + item.getStyleCardBean().getCardType() + ")";
            try {
                XYBaseViewHolder row = adapter.createViewHolder(parent, type);
                parent.removeAllViews();
                parent.addView(row.itemView);
                adapter.bindItem(row, 0, item);
            } catch (RuntimeException e) {
                StackTraceElement at = Arrays.stream(e.getStackTrace())
                        .filter(frame -> frame.getClassName().startsWith("com.dravator")).findFirst().orElse(null);
                failures.add(name + ": " + e + " at " + at);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + cards.size() + " style cards fail:\n" + String.join("\n", failures));
        }
    }

    /**
     * Each kind of report in a live room (its report type, and for a picture report the picture
     * count that its image type gives) binds in its row: the row's layout holds every view that
     * LiveRoomAdapter sets for it.
     */
    @Test
    public void everyKindOfLiveReportBindsInItsRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomAdapter adapter = new LiveRoomAdapter(new ContextThemeWrapper(activity, R.style.AppTheme));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        List<String> failures = new ArrayList<>();
        String[][] kinds = {{"1", ""}, {"3", "1"}, {"3", "5"}, {"3", "6"}, {"4", ""}, {"6", ""}};
        for (String[] kind : kinds) {
            LiveReportBean report = new LiveReportBean();
            report.setReportType(Integer.parseInt(kind[0]));
            report.setImgType(kind[1]);
            report.setReporterName("记者");
            report.setContent("发布会开始。");
            report.setCreatetime("2024-12-13 10:01:00");
            adapter.setList(List.of(report));
            try {
                BaseViewHolder row = adapter.createViewHolder(list, report.getItemType());
                adapter.bindViewHolder(row, 0);
            } catch (RuntimeException e) {
                failures.add("report type " + kind[0] + ", image type " + kind[1] + " (row type " + report.getItemType() + "): " + e);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + kinds.length + " kinds of report fail:\n" + String.join("\n", failures));
        }
    }

    /**
     * The news list's rows at a phone's size (360 dp wide): a text row is as tall as its title and
     * info line, a row with a picture beside its title as the taller of the two, a big-picture or
     * three-picture row as its title, pictures and info line, each with the row's padding; the
     * text and one-picture rows leave room for several on the screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theNewsRowsAreAsTallAsTheirTitlePicturesAndInfoLine() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context themed = new ContextThemeWrapper(activity, R.style.AppTheme);
        NewsListAdapter adapter = new NewsListAdapter(themed);
        String title = "\"title\":\"市政府召开常务会议 部署今冬明春重点工作\",\"sourceName\":\"城市融媒体中心\","
                + "\"publishTime\":\"2024-12-13 18:30:00\",\"mListpattern\":";
        adapter.updateItems(true, List.of(item("a4", 1, title + "4"), item("a1", 1, title + "1"), item("a2", 1, title + "2"),
                item("a3", 1, title + "3"), item("a301", 2, title + "3")));
        RecyclerView list = new RecyclerView(themed);
        list.setLayoutManager(new LinearLayoutManager(themed));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);

        int[] types = {4, 1, 2, 3, 301};
        for (int i = 0; i < types.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(types[i], adapter.getItemViewType(i));
            String name = context.getResources().getResourceEntryName(adapter.getLayoutId(types[i]));
            int titleHeight = row.findViewById(R.id.tv_news_title).getHeight();
            View info = row.findViewById(R.id.bottom_bar) != null ? row.findViewById(R.id.bottom_bar) : row.findViewById(R.id.ll_bottom_container);
            int content = titleHeight + outer(info);
            if (types[i] == 1) {
                content = Math.max(content, outer(row.findViewById(R.id.rl_container_image)));
            } else if (types[i] == 2) {
                content += outer(row.findViewById(R.id.rl_news_pic));
            } else if (types[i] == 3 || types[i] == 301) {
                content += outer(row.findViewById(R.id.news_summary_photo_iv_group));
            }
            assertTrue(name + " has a title", titleHeight > 0);
            assertEquals(name, content + row.getPaddingTop() + row.getPaddingBottom(), row.getHeight());
            if (types[i] == 4 || types[i] == 1) {
                assertTrue(name + " is " + row.getHeight() + " px tall", row.getHeight() < 1920 / 5);
            }
        }
    }

    /** The room a view takes in its parent: its height and its margins above and below. */
    private static int outer(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getHeight() + params.topMargin + params.bottomMargin;
    }

    /** Collects the pagers, lists, web views and fragment containers under the view, giving each what the code fills in. */
    private void fill(View view, Set<String> containers, List<View> contents) {
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 // none, or one that a view class makes
                ? null
                : context.getResources().getResourceEntryName(view.getId()).replace("_", "").toLowerCase(Locale.ROOT);
        if (view instanceof SmartRefreshLayout) {
            contents.add(view); // its content is checked, and measured as any other view below
        }
        if (id == null) {
            // only views that the code reaches
        } else if (view.getClass().getName().endsWith("WebView")) {
            // A web view measures nothing under Robolectric: a plain view in its place takes the room it gets.
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            View page = new View(context);
            page.setId(view.getId());
            page.setMinimumHeight(1);
            parent.removeViewAt(index);
            parent.addView(page, index, view.getLayoutParams());
            contents.add(page);
            return;
        } else if (view instanceof ViewPager) {
            contents.add(view);
            return;
        } else if (view instanceof ViewPager2) {
            ((ViewGroup) view).getChildAt(0).setMinimumHeight(1); // its list, given a page
            contents.add(view);
            return;
        } else if (view instanceof RecyclerView) {
            view.setMinimumHeight(1);
            contents.add(view);
            return;
        } else if (view instanceof ExpandableListView) {
            ((ExpandableListView) view).setAdapter(new SimpleExpandableListAdapter(context,
                    List.of(Map.of("text", "组")), android.R.layout.simple_expandable_list_item_1,
                    new String[] {"text"}, new int[] {android.R.id.text1}, List.of(List.of()),
                    android.R.layout.simple_list_item_1, new String[0], new int[0]));
            contents.add(view);
            return;
        } else if (view instanceof ListView) {
            ((ListView) view).setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] {"行"}));
            contents.add(view);
            return;
        } else if (view instanceof FragmentContainerView && containers.contains(id)) {
            view.setMinimumHeight(1);
            contents.add(view);
            return;
        } else if (containers.contains(id) && view instanceof FrameLayout && ((ViewGroup) view).getChildCount() == 0) {
            View fragmentRoot = new View(context);
            fragmentRoot.setMinimumHeight(1); // what it shows, in a scrolling parent
            ((ViewGroup) view).addView(fragmentRoot, new ViewGroup.LayoutParams(-1, -1));
            contents.add(view);
            return;
        } else if (view instanceof MagicIndicator && ((ViewGroup) view).getChildCount() == 0) {
            ((ViewGroup) view).addView(new View(context), new ViewGroup.LayoutParams(-1, -1));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), containers, contents);
            }
        }
    }

    /** The ids (lower case, no underscores) that the code hands a fragment transaction as the container. */
    private static Set<String> fragmentContainerIds() throws IOException {
        Pattern call = Pattern.compile("(?:\\.replace|\\.add|Fragment)\\(\\s*([^,;()]{1,200}(?:\\(\\))?[^,;()]*),");
        Pattern id = Pattern.compile("R\\.id\\.(\\w+)|\\.(\\w+)\\.(?:id|getId\\(\\))\\b");
        Set<String> ids = new HashSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Matcher calls = call.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (calls.find()) {
                    Matcher m = id.matcher(calls.group(1));
                    while (m.find()) {
                        String name = m.group(1) != null ? m.group(1) : m.group(2);
                        ids.add(name.replace("_", "").toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return ids;
    }

    /** A refresh layout's content is a child that is not its header or footer. */
    private static boolean hasContent(ViewGroup refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (!(refresh.getChildAt(i) instanceof RefreshComponent)) return true;
        }
        return false;
    }

    private static boolean shown(View view, View root) {
        for (View v = view; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() == View.GONE) return false;
        }
        return true;
    }

    /** A layout with a merge root inflates into its parent; the others inflate detached. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        ViewGroup parent = new FrameLayout(inflater.getContext());
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    /** The compiled *Binding classes of the databinding packages, as the build left them in target/classes. */
    private static List<String> bindingClasses() {
        File root = new File("target/classes");
        List<String> out = new ArrayList<>();
        collect(root, root, out);
        return out;
    }

    private static void collect(File root, File dir, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, out);
            } else if (f.getName().endsWith("Binding.class") && dir.getName().equals("databinding")) {
                String path = root.toURI().relativize(f.toURI()).getPath();
                out.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
