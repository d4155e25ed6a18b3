/*
 * Binds a question-detail row that shows at most one picture, a heading label, a relative
 * timestamp, and either text or a record player. bindData first picks the heading and which of
 * edit and delete are visible: it chooses by the adapter's default type, then by the item's type.
 * It then fills the body. When the item has files, it waits for the picture's FrameLayout to be
 * laid out, loads the first file as a bitmap, and sizes the ImageView from the bitmap's shape and
 * the frame's width. Taps on the edit, delete and record views go to the adapter's item click
 * listener along with the row position.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ImageLoader4;
import cn.eltetor.DateUtils3;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;

import java.util.List;

public class QuestionDetailOnePicHolder extends BaseAdapterHolder<QuestionDetailReplayAdapter, XYBaseViewHolder, QueryQuestionDetailResponse> {
    public QuestionDetailOnePicHolder(QuestionDetailReplayAdapter adapter) {
        super(adapter);
    }

    /**
     * Joins the URLs by appending each one plus a comma, then dropping the last character, so
     * ["a", "b"] becomes "a,b," and then "a,b". The list needs at least one entry so that the
     * final cut has a comma to remove.
     */
    public String list2str(List<String> list) {
        String listString = "";
        for (String s : list) {
            listString += s + ",";
        }
        return listString.substring(0, listString.length() - 1);
    }

    /**
     * Loads one URL from the list into the view, using the square default drawable as both
     * placeholder and error image. A tap opens the photo detail route with all URLs joined and
     * photo index 0.
     */
    public void loadImg(Context context, List<String> list, int i, ImageView iv) {
        String imgUrl = list.get(i);
        ImageLoader4.loadImage(0, context, iv, imgUrl, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        iv.setOnClickListener(v -> {
            String picString1 = list2str(list);
            ARouter.getInstance().
                    build("/news/photoDetail").
                    withString("picString", picString1)
                    .withInt("photo_index", 0)
                    .navigation();
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, QueryQuestionDetailResponse item, int position) {

        Group group = holder.itemView.findViewById(R.id.group);
        group.setVisibility(View.VISIBLE);
        TextView tv_service_edit = holder.getTextView(R.id.tv_service_edit);
        TextView tv_service_delete = holder.getTextView(R.id.tv_service_delete);
        TextView qa_shape = holder.getTextView(R.id.qa_shape);
        qa_shape.setText(item.getMediaName());
        // Sets the default label colour. The type-3 and type-2 branches below replace it with a
        // theme colour, while any other type keeps this colour and the media name.
        holder.setTextColor(R.id.qa_shape, holder.getContext().getResources().getColor(R.color.theme_black));
        // In default type 211 the label keeps the media name. Edit is shown only when the
        // signed-in media id is non-empty, equals the item's media id, and the item's category is
        // not 2.
        if (getAdapter().getDefaultType() == 211) {
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getMediaId2())) {
                if (!TextUtils.isEmpty(item.getMediaId()) && UserInfoManager.getInstance().getMediaId2().equals(item.getMediaId())) {
                    //如果不是语音问题，编辑可见
                    if (item.getCategory() != 2) {
                        tv_service_edit.setVisibility(View.VISIBLE);
                    } else {
                        tv_service_edit.setVisibility(View.GONE);
                    }

                } else {
                    tv_service_edit.setVisibility(View.GONE);
                }
            } else {
                tv_service_edit.setVisibility(View.GONE);
            }
            tv_service_delete.setVisibility(View.GONE);
            // These listeners are attached whatever the visibility, so the adapter's listener
            // tells edit from delete by the view it receives.
            tv_service_edit.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), tv_service_edit, position);
                }
            });
            tv_service_delete.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), tv_service_delete, position);
                }
            });
        } else {
            // Type 3 labels the row as a reply and type 2 as a question. Theme index 0 gets the
            // blue colour and any other index gets the red one.
            if (item.getType() == 3) {
                qa_shape.setText(holder.getContext().getString(R.string.string_reply));
                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                    qa_shape.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
                } else {
                    qa_shape.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
                }
                // Ownership here is checked against the media ids held by UserInfoManager, not
                // against the single id compared in the 211 branch.
                boolean isPost = UserInfoManager.getInstance().containsMediaId(item.getMediaId());

                // Edit is shown only for an owned reply that is not a voice reply. Delete is
                // always hidden here.
                if (isPost && item.getCategory() != 2) {
                    tv_service_edit.setVisibility(View.VISIBLE);
                    tv_service_delete.setVisibility(View.GONE);
                    tv_service_edit.setOnClickListener(v -> {
                        if (getAdapter().getItemViewClickListener() != null) {
                            getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), tv_service_edit, position);
                        }
                    });
                    tv_service_delete.setOnClickListener(v -> {
                        if (getAdapter().getItemViewClickListener() != null) {
                            getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), tv_service_delete, position);
                        }
                    });
                } else {
                    tv_service_edit.setVisibility(View.GONE);
                    tv_service_delete.setVisibility(View.GONE);
                }
            } else if (item.getType() == 2) {
                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                    qa_shape.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
                } else {
                    qa_shape.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
                }
                qa_shape.setText(holder.getContext().getString(R.string.string_make_question));
                tv_service_edit.setVisibility(View.GONE);
                tv_service_delete.setVisibility(View.GONE);
            }
        }

        holder.setText(R.id.qa_time, DateUtils3.getRelativeTimeWithYear(item.getCreateTime(), false));
        XYRecordPlayer rpv_question = (XYRecordPlayer) holder.getView(R.id.rpv_question);
        TextView qa_content = holder.getTextView(R.id.qa_content);
        // Category 2 shows the record player set with the item's duration and hides the text; any
        // other category shows the content text and hides the player.
        if (item.getCategory() == 2) {
            rpv_question.setData(item.getDuration());
            qa_content.setVisibility(View.GONE);
            rpv_question.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.qa_content, item.getContent());
            rpv_question.setVisibility(View.GONE);
            qa_content.setVisibility(View.VISIBLE);
        }

        // The player passes itself to the adapter's listener, so the listener can tell this tap
        // apart from edit and delete at the same position.
        rpv_question.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rpv_question, position);
            }
        });

        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.pic_one_layout);
        holder.setVisibility(R.id.v_top_divider, View.VISIBLE);
        ImageView qa_list_pic = holder.getImageView(R.id.qa_list_pic);
        // Tags the view with the item bound now, keyed by the view's own id. The asynchronous
        // bitmap callback below then compares by identity to check whether the view still shows
        // this item.
        qa_list_pic.setTag(R.id.qa_list_pic, item);
        if (item.getFiles() != null && item.getFiles().size() > 0) {
            qa_list_pic.setVisibility(View.VISIBLE);
            // The frame's width is 0 until layout, so sizing waits for the next pre-draw. The
            // listener removes itself first so it runs once per binding.
            ViewTreeObserver vto = frameLayout.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    frameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Loads the first file as a Bitmap rather than straight into the view, so its
                    // dimensions are known before the view is sized.
                    ImageLoader4.loadIntoTarget(Bitmap.class, 1, holder.getContext(), item.getFiles().get(0), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // The view has since been bound to another item, so this bitmap no
                            // longer belongs to it.
                            if (qa_list_pic.getTag(R.id.qa_list_pic) != item) {
                                return;
                            }
                            int w = bitmap.getWidth();
                            int h = bitmap.getHeight();
                            // This is the width-to-height ratio. It is below 1 for portrait
                            // bitmaps, which are the only ones resized here.
                            float f = w * 1.0f / h;
                            if (h > w) {
                                // Both sides are scaled by the ratio, so height becomes the
                                // original width and width becomes w*w/h. For a 300x600 bitmap, f
                                // is 0.5, giving height 300 and width 150.
                                int height = (int) (h * f);
                                int width = (int) (w * f);

                                // Height is capped at the frame width, and width is held between a
                                // third of the frame width and the full frame width. With a
                                // 900-wide frame, the 300x600 example ends at width 300 and height
                                // 300, because 150 is raised to the 300 minimum.
                                if (height > frameLayout.getWidth()) {
                                    height = frameLayout.getWidth();
                                }
                                if (width < frameLayout.getWidth() / 3) {
                                    width = frameLayout.getWidth() / 3;
                                }
                                if (width > frameLayout.getWidth()) {
                                    width = frameLayout.getWidth();
                                }

                                ViewGroup.LayoutParams layoutParams = qa_list_pic.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                qa_list_pic.setLayoutParams(layoutParams);
                            } else {
                                // Landscape and square bitmaps get the view's original layout
                                // size (wrap_content, from item_qa_one_pic) back before being set
                                // as the image.
                                ViewGroup.LayoutParams lp = qa_list_pic.getLayoutParams();
                                lp.width = lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                qa_list_pic.setLayoutParams(lp);
                            }
                            qa_list_pic.setImageBitmap(bitmap);
                        }
                    });
                    // Tapping the picture opens the photo detail route with only the first file
                    // and index 0.
                    qa_list_pic.setOnClickListener(v -> {
                        ARouter.getInstance().
                                build("/news/photoDetail")
                                .withString("picString", item.getFiles().get(0))
                                .withInt("photo_index", 0)
                                .navigation();
                    });
                    // Returning false cancels the current drawing pass.
                    return false;
                }
            });
        } else {
            // Without files the picture is hidden, and no pre-draw listener or load is started.
            qa_list_pic.setVisibility(View.GONE);
        }
    }

}
