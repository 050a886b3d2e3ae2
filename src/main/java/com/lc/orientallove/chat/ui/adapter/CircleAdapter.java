/*
 * Renders moment feed entries: avatar, name, text, relative time, images, and a container of likes
 * and comments that is rebuilt as TextViews on every bind. Image handling branches on the file
 * count: none, a single scaled image, or a three-column grid, and taps open ImagePreviewActivity.
 * The class is abstract: a subclass supplies comment and reply, which receive the row's current
 * adapter position and the tapped comment or reply. The ibtn child click goes to the base
 * adapter's child-click listener.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.MomentModel;
import com.lc.orientallove.chat.ui.activity.ImagePreviewActivity;
import com.lc.orientallove.chat.utils.GlideUtils;
import com.lc.orientallove.chat.utils.TimeUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;
import java.util.StringJoiner;
import java.util.function.Consumer;

public abstract class CircleAdapter extends BaseQuickAdapter<MomentModel.Data, BaseViewHolder> {

    public CircleAdapter(List<MomentModel.Data> data) {
        super(R.layout.item_circle_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentModel.Data item) {
        // Registers ibtn so its taps reach the OnItemChildClickListener set on this adapter.
        helper.addOnClickListener(R.id.ibtn);

        GlideUtils.displayAvatar(mContext, item.avatar, (ImageView) helper.getView(R.id.civ));
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, TimeUtil.getNewChatTime(TimeUtils.string2Millis(item.create_time)));

        ImageView imageView = helper.getView(R.id.iv_single);
        // The listener is set on every bind, but the view is visible only in the single-image
        // case, so get(0) runs only when a file exists.
        imageView.setOnClickListener(v -> {
            //点击单图预览
            ImagePreviewActivity.goImagePreview(mContext, item.multiple_file.get(0));
        });

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // Three layouts: 0 files hides both image views, 1 shows the scaled single image, and 2 or
        // more show the grid.
        if (item.multiple_file.size() == 0) {
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else if (item.multiple_file.size() == 1) {
            //单图处理
            imageView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            //单图尺寸取原图宽高的 1/3
            imageView.setLayoutParams(new FrameLayout.LayoutParams(item.width / 3, item.height / 3));
            GlideLoader.getInstance().load(mContext, item.multiple_file.get(0), imageView);

        } else {
            //多图显示
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set each bind, because a recycled row may still
            // hold another entry's images.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            ImageAdapter adapter = new ImageAdapter(item.multiple_file);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImagePreviewActivity.goImagePreview(mContext, item.multiple_file.get(position));
                }
            });
        }

        LinearLayout linearLayout = helper.getView(R.id.ll_container);

        // Rows are recycled, so the old likes and comments must be cleared before new ones are
        // added, or they would pile up.
        linearLayout.removeAllViews();
        // Hidden only when there are neither likes nor comments.
        linearLayout.setVisibility(item.fabulous_list.isEmpty() && item.moments_comment.isEmpty() ? View.GONE : View.VISIBLE);
        if (!item.fabulous_list.isEmpty()) {
            // Like nicknames are joined by tabs, so likers A and B show as "A\tB" after the like
            // icon.
            StringJoiner stringJoiner = new StringJoiner("\t");
            item.fabulous_list.forEach(new Consumer<MomentModel.Fabulous>() {
                @Override
                public void accept(MomentModel.Fabulous fabulous) {
                    stringJoiner.add(fabulous.nickname);
                }
            });

            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            // The like drawable sits at the left of the text with 5dp padding.
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.xq_gz), null, null, null);
            textView.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
            textView.setText(stringJoiner.toString());
            textView.setIncludeFontPadding(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);

            linearLayout.addView(textView);
        }

        if (!item.moments_comment.isEmpty()) {
            for (MomentModel.Moment moment : item.moments_comment) {
                TextView textView = new TextView(mContext);
                textView.setIncludeFontPadding(false);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                // Shows as "nickname：content"; each comment line is placed 5dp below the previous
                // view.
                textView.setText(moment.nickname + "：" + moment.content);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ConvertUtils.dp2px(5), 0, 0);

                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not captured at bind, so it follows
                        // later inserts or removals.
                        comment(helper.getAdapterPosition(), moment);
                    }
                });

                linearLayout.addView(textView);

                // 内部回复
                if (!moment.moments_reply.isEmpty()) {
                    for (MomentModel.Moment.MomentReply reply : moment.moments_reply) {
                        TextView textView2 = new TextView(mContext);
                        textView2.setIncludeFontPadding(false);
                        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                        // Renders "X回复Y：content", meaning X replied to Y, and is placed directly
                        // under its parent comment.
                        textView2.setText(reply.nickname + "回复" + reply.reply_member_nickname + "：" + reply.content);

                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams2.setMargins(0, ConvertUtils.dp2px(5), 0, 0);

                        textView2.setLayoutParams(layoutParams2);

                        textView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The reply callback gets the same live adapter position as
                                // comment taps.
                                reply(helper.getAdapterPosition(), reply);
                            }
                        });
                        linearLayout.addView(textView2);
                    }
                }
            }
        }
    }

    /**
     * Grid adapter for the multi-image case; each cell loads one image URL through GlideLoader.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter(List<String> data) {
            super(R.layout.item_image_cicle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            GlideLoader.getInstance().load(mContext, item, (ImageView) helper.getView(R.id.iv));
        }
    }


    /**
     * Called when a top-level comment line is tapped.
     */
    public abstract void comment(int position, MomentModel.Moment moment);

    /**
     * Called when a nested reply line is tapped.
     */
    public abstract void reply(int position, MomentModel.Moment.MomentReply reply);
}
