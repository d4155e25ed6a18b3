/*
 * Shows the newest newspaper issue. Each lazy resume asks the presenter for the latest issues.
 * handlePaperLastPeriod keeps the first one, shows its cover and asks for that issue's editions.
 * handlePaperDetail then fills the list with the titles of the first edition. latestPeriod is the
 * state these steps share: it is written when issues arrive and read by every tap that opens the
 * issue, and a tap does nothing until it is set.
 */
package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.presenter.main.XAReadNewsPaperChannelPresenter;
import com.dravator.basic.dao.wrapper.main.XAReadNewsPaperChannelWrapper;
import com.dravator.basic.main.activity.SelectedNewsPaperActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentXaNewsPaperBinding;

import java.util.List;

/**
 * The newspaper channel (alias "read_news_paper"): the latest issue's cover, which opens that
 * issue in the paper reader, and the titles of its front page; "more" opens the list of issues.
 */
@Route(path = "/news/XANewsPaperFragment")
public class XANewsPaperFragment extends BaseViewBindingFragment<FragmentXaNewsPaperBinding>
        implements XAReadNewsPaperChannelWrapper.View {

    /**
     * Made in initData and replaceable through setPresenter; onLazyLoadResume and onDestroy both
     * use whichever instance is current.
     */
    public XAReadNewsPaperChannelWrapper.Presenter presenter;
    /**
     * Null until the first issue list with at least one entry arrives, and kept across later
     * requests that fail or come back empty.
     */
    public LastPeriodBean latestPeriod;
    public FrontPageAdapter frontPageAdapter;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Neither the banner nor its indicator is ever shown by this fragment. The content block
        // stays hidden until handlePaperLastPeriod has an issue to show.
        viewBinding.rvBanner.setVisibility(View.GONE);
        viewBinding.indicator.setVisibility(View.GONE);
        viewBinding.clContent.setVisibility(View.GONE);
        frontPageAdapter = new FrontPageAdapter();
        // Every title row opens the whole issue, not that single article, and passes along the
        // tapped row's view.
        frontPageAdapter.setOnItemClickListener((adapter, view, position) -> openLatestPeriod(view));
        viewBinding.rvFrontPage.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.rvFrontPage.setAdapter(frontPageAdapter);
        viewBinding.ivImg.setOnClickListener(this::openLatestPeriod);
        viewBinding.tvMore.setText(R.string.news_more);
        viewBinding.tvMore.setOnClickListener(v -> RouteNavigator.openNewspaper());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new XAReadNewsPaperChannelPresenter(context, this);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on every lazy resume, so each return refetches the issue. It expects initData to
        // have already made the presenter.
        presenter.requestPaperLastPeriod(new CommonParams());
    }

    /**
     * The newest issue comes first; its front page is asked for by the paper's code and the
     * issue's date. A failed request (null) or no issue leaves the page empty.
     */
    @Override
    public void handlePaperLastPeriod(PaperLastPeriodResult response) {
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            return;
        }
        // Index 0 is taken as the newest issue; the list is not sorted here.
        latestPeriod = response.getList().get(0);
        viewBinding.clContent.setVisibility(View.VISIBLE);
        ImageLoader4.loadImage(0, context, viewBinding.ivImg, latestPeriod.getPeriodImg(),
                R.drawable.vc_default_image_3_4, R.drawable.vc_default_image_3_4);
        PaperPeriodParams params = new PaperPeriodParams();
        // The editions request is keyed by the paper's code plus the issue's period time. For
        // example, code X with time T asks for issue T of paper X.
        params.setCode(latestPeriod.getCode());
        params.setDate(latestPeriod.getPeriodTime());
        presenter.requestPaperDetail(params);
    }

    @Override
    public void handlePaperDetail(PaperPeriodResult response) {
        if (response == null || response.getEditionList() == null || response.getEditionList().isEmpty()) {
            return;
        }
        // Only the first edition is used, taken as the front page; later editions are ignored.
        PaperPeriodBean frontPage = response.getEditionList().get(0);
        List<PaperArticleResult> articles = frontPage.getArticleList();
        frontPageAdapter.setList(articles);
    }

    public final void openLatestPeriod(View view) {
        if (latestPeriod != null) {
            SelectedNewsPaperActivity.openEpaper(0, latestPeriod, view);
        }
    }

    @Override
    public void setPresenter(XAReadNewsPaperChannelWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onDestroy runs without initData ever having made a presenter.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * The front page's articles, one title a row.
     */
    public static class FrontPageAdapter extends BaseQuickAdapter<PaperArticleResult, BaseViewHolder> {

        public FrontPageAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PaperArticleResult article) {
            // A title that is null or empty becomes "", so its row shows blank.
            holder.setText(android.R.id.text1, TextUtils.isEmpty(article.getTitle()) ? "" : article.getTitle());
        }
    }
}
