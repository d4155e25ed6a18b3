/*
 * Handles the result of the more-programs screen that the fragment launches for a result. On an OK
 * result that carries data, it refills the fragment's program adapter from VodProgramCache and
 * reads the chosen "position" from the intent. It then posts the selection work to the program
 * list view, so that work runs after the new list has been laid out. That work repeats what a
 * click in the program row does, and also scrolls to the item. The private static helpers only
 * read or write the fragment's fields or call its methods, so all state stays in the fragment.
 */
package cn.eltetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;

import java.util.List;

/**
 * Kotlin-style callback: its invoke takes the ActivityResult delivered by
 * ActivityLauncher.launchForResult and returns Unit.
 */
public class ActivityResultCallback implements Function1<ActivityResult, Unit> {
    public final RftProgramVodListFragment2 fragment;

    public ActivityResultCallback(RftProgramVodListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ActivityResult activityResult) {
        // A cancelled result, or one without an Intent, leaves the list and the selection
        // unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            if (activityResult.getData() != null) {
                Intent intent = activityResult.getData();
                // openMoreActivity fills this cache just before the launch, so this is the list
                // the other screen worked on.
                List<VodProgramBean> newList = VodProgramCache.INSTANCE.getPrograms();
                getProgramAdapter(fragment).setList(newList);
                // The position indexes newList and falls back to 0 when the extra is absent, so it
                // must lie inside the cached list.
                int position = intent.getIntExtra("position", 0);
                // The flag is true when the picked item is the program already selected.
                // selectItem copies it onto the next ChangeVodProgramEvent and then clears it.
                setMoreListClick(fragment,TextUtils.equals(getPid(fragment),newList.get(position).getId()));
                getBindingForScroll(fragment).programRecyclerview.post(() -> refreshAfterResult(position));
            }
        }
        return null;
    }

    /**
     * Does what onSnippetClick does, but calls the base refresh through invokeSuperOnRefresh and
     * ends by scrolling the row to the item.
     */
    public final void refreshAfterResult(int position) {
        setClickedFromList(fragment,true);
        selectItemFor(fragment,getProgramAdapter(fragment),position);
        getBindingForRefresh(fragment).refreshLayout.resetNoMoreData();
        // Goes to the base class refresh, because the fragment's own onRefresh would clear pid and
        // request everything again.
        fragment.invokeSuperOnRefresh(getBindingForLoadMore(fragment).refreshLayout);
        requestSnippetListFor(fragment);
        scrollProgramTo(fragment,position);
    }

    private static ProgramVodAdapter getProgramAdapter(RftProgramVodListFragment2 f) {
        return f.programAdapter;
    }

    private static FragmentRftProgramVodListHorBinding getBindingForScroll(RftProgramVodListFragment2 f) {
        return f.viewBinding;
    }

    private static FragmentRftProgramVodListHorBinding getBindingForRefresh(RftProgramVodListFragment2 f) {
        return f.viewBinding;
    }

    private static FragmentRftProgramVodListHorBinding getBindingForLoadMore(RftProgramVodListFragment2 f) {
        return f.viewBinding;
    }

    private static boolean setMoreListClick(RftProgramVodListFragment2 f, boolean value) {
        return f.moreListClickSameProgram = value;
    }

    private static String getPid(RftProgramVodListFragment2 f) {
        return f.pid;
    }

    private static boolean setClickedFromList(RftProgramVodListFragment2 f, boolean value) {
        return f.clickedFromList = value;
    }

    private static void selectItemFor(RftProgramVodListFragment2 f, BaseQuickAdapter adapter, int position) {
        f.selectItem(adapter, position);
    }

    private static void requestSnippetListFor(RftProgramVodListFragment2 f) {
        f.requestSnippetList();
    }

    private static void scrollProgramTo(RftProgramVodListFragment2 f, int position) {
        f.scrollToPosition(position);
    }
}
