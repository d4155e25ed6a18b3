/*
 * Binds each CityPlateBean into a fixed-width card showing the logo, the name with a hot marker
 * when the main-push flag is 1, the member count, a join button and a nested list of posts. A
 * click on the join button goes through onJoinClick to joinPlate. joinPlate either opens the
 * circle home page for an item that is already joined or sends a join request off the main thread.
 * On success it marks the item joined, restyles the button through setJoinButtonState and opens
 * the page. The nested list reuses one CommentAdapter per RecyclerView, and onItemClick and
 * onItemChildClick treat their adapter as that CommentAdapter to open a post or its author's page.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityPlateAdapter extends BaseQuickAdapter<CityPlateBean, BaseViewHolder> implements AutoPlayCallback, RefreshLoadMoreListener {

    // item 宽度
    public int itemWidth = (int) (ScreenUtils2.getScreenWidth() - DensityUtils.dp2px(44.0F));

    public CityPlateAdapter(List<CityPlateBean> data) {
        super(R.layout.news_item_multi_channel_manual3, data);
    }

    /**
     * Static route to the instance method, used from inside the join request's observer after a
     * successful join.
     */
    public static void refreshJoinButton(CityPlateAdapter adapter, TextView btnJoin, boolean isJoined, Context context) {
        adapter.setJoinButtonState(btnJoin, isJoined, context);
    }

    @Override
    public void H(@NonNull BaseViewHolder helper, CityPlateBean item) {
        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        Context context = cl_root.getContext();
        ViewGroup.LayoutParams layoutParams = cl_root.getLayoutParams();
        // The width is set on every bind so each card keeps the same itemWidth whatever the layout
        // file declares.
        layoutParams.width = itemWidth;
        cl_root.setLayoutParams(layoutParams);

        RCImageView rcImageView = helper.getView(R.id.iv_avatar);
        ImageLoader4.loadImage(0, context, rcImageView, item.getLogo(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        Drawable drawable = null;
        if (item.getIsMainPush() == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_life_text_hot);
            // setCompoundDrawables only draws drawables whose bounds are already set, so the
            // bounds are set to the drawable's minimum size first.
            if (null != drawable) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
        }
        // Passing null when the item is not a main push clears an end drawable left by an earlier
        // bind of the same view.
        textView.setCompoundDrawables(null, null, drawable, null);
        helper.setText(R.id.tv_count, item.getUserNum() + "人已加入");
        TextView btnJoin = helper.getView(R.id.tv_add);
        // Both the button's look and its click handler are reset on every bind, so a recycled view
        // never shows another item's state.
        setJoinButtonState(btnJoin, item.getIsJoin() == 1, btnJoin.getContext());
        btnJoin.setOnClickListener(v -> {
            onJoinClick(context, item, btnJoin, v);
        });

        RecyclerView rv = helper.getView(R.id.rv_comment);
        // The layout manager is created only when the nested list has none yet, so a view that is
        // bound again keeps the one it already has.
        if (null == rv.getLayoutManager()) {
            rv.setLayoutManager(new LinearLayoutManager(Q(), RecyclerView.VERTICAL, false));
        }
        // Guarded by the decoration count so the divider is built only for a list that has none
        // yet, rather than once per bind.
        if (0 == rv.getItemDecorationCount()) {
            rv.r(new HorizontalDividerItemDecoration.Builder(Q())
                    .sizeResId(R.dimen.dimen0_5)
                    .colorResId(R.color.theme_small_bg_color)
                    .marginResId(R.dimen.dimen12)
                    .build());
        }
        bindComments(rv, item.getContentList());
    }

    public final void bindComments(RecyclerView recyclerView, List<CityPostBean> comments) {
        // A null post list is replaced with an empty one, so the nested adapter always receives a
        // list.
        if (null == comments) comments = new ArrayList<>();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The first bind creates a CommentAdapter and passes this adapter to it. Later binds cast
        // whatever adapter the list holds to CommentAdapter and hand it the new list, so this
        // RecyclerView must never carry any other adapter type.
        if (null == adapter) {
            CommentAdapter commentAdapter = new CommentAdapter(comments);
            recyclerView.setAdapter(commentAdapter);
            commentAdapter.y1(this);
            commentAdapter.C1(this);
        } else {
            ((CommentAdapter) adapter).t1(comments);
        }
    }

    public final void joinPlate(String plateId, TextView btnJoin, CityPlateBean item) {
        // An item already joined skips the request and opens the circle home page built from the
        // plate id.
        if (item.getIsJoin() == 1) {
            RouteNavigator.openWebUrlSimple(btnJoin.getContext(), String.format(AppConstants.circleHomeByIdUrl, plateId));
            return;
        }

        BaseParam baseParam = new BaseParam();
        Map<String, Object> params = baseParam.getMap();
        params.put("plateIds", plateId);

        WeatherApi service = RetrofitManager.getInstance().createService(WeatherApi.class);
        // The request runs on the io scheduler and its result is observed on the main thread,
        // which lets onNext change the button directly.
        service.joinPlate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Null or unsuccessful responses fall through without any change, as do
                        // errors, because onError is empty.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                ToastUtils.V("加入成功");
                                btnJoin.setText("已加入");
                                btnJoin.setCompoundDrawables(null, null, null, null);

                                // Setting the flag to 1 makes a later click on the same item take
                                // the already-joined branch at the top of joinPlate.
                                item.setIsJoin(1);
                                RouteNavigator.openWebUrlSimple(btnJoin.getContext(), String.format(AppConstants.circleHomeByIdUrl, plateId));
                                // This applies the full joined style, including background and
                                // text colour, on top of the text and drawable just set.
                                refreshJoinButton(CityPlateAdapter.this, btnJoin, true, btnJoin.getContext());
                            }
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

    public final void onJoinClick(Context context, CityPlateBean cityListBean, TextView btnJoin, View v) {
        // Login state is checked first, opening the login screen when no user id is held, and the
        // item's id is then handed to joinPlate.
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(context);
        }
        joinPlate(cityListBean.getId(), btnJoin, cityListBean);
    }

    public final void setJoinButtonState(TextView btnJoin, boolean isJoined, Context context) {
        // The joined look has no icon and uses a muted text colour. The unjoined look shows an add
        // icon at the start, with bounds set for setCompoundDrawables.
        if (isJoined) {
            btnJoin.setText("已加入");
            btnJoin.setCompoundDrawables(null, null, null, null);
            btnJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corner_8_0f000000_bg));
            btnJoin.setTextColor(ContextCompat.getColor(context, R.color.black_p20));
        } else {
            btnJoin.setText("加入");
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_life_text_add);
            if (null != drawable) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            btnJoin.setCompoundDrawables(drawable, null, null, null);
            btnJoin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corner_8_fd765d_bg));
            btnJoin.setTextColor(ContextCompat.getColor(context, R.color.login_register_bg));
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is the nested CommentAdapter, so the position indexes its posts, and the
        // post's user id fills the personal-centre URL.
        CommentAdapter contentAdapter = (CommentAdapter) adapter;
        CityPostBean item = contentAdapter.j0(position);

        RouteNavigator.openWebUrlSimple(view.getContext(), String.format(AppConstants.circlePersonalCenterUrl, item.getUserId()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Same lookup as onItemChildClick, but the post's own id fills the post-detail URL.
        CommentAdapter contentAdapter = (CommentAdapter) adapter;
        CityPostBean item = contentAdapter.j0(position);
        RouteNavigator.openWebUrlSimple(view.getContext(), String.format(AppConstants.circlePostDetailUrl, item.getId()));
    }
}
