/*
 * Renders the after-sale process as a vertical timeline. Each row gets connector lines and a
 * status icon chosen by its position, a formatted time, a status label for codes 1 to 7, detail
 * text, an optional logistics action and a nested horizontal strip of pictures. Every bind builds
 * a fresh ASDPictureAdapter on that row's own recycler, and tapping a picture opens the shared
 * image watcher on that row's pictures. Taps on fill_logistic_tv are reported through
 * BaseQuickAdapter's child-click listener, which the caller has to set.
 */
package com.solretro.app.view.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.view.AfterSaleDetailActivity;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 售后过程文件
 */
public class ASDProcessAdapter extends BaseQuickAdapter<AfterSaleDetailBean.DataBean.InfoBean, BaseViewHolder> {

    /**
     * Created once in the constructor from the activity and shared by the picture click handlers
     * of all rows.
     */
    private ImageWatcherHelper imageWatcher;
    private ASDPictureAdapter pictureAdapter;
    /**
     * This field and pictureAdapter always point at the most recently bound row. bindProcess
     * assigns recyclerView before initPictureList reads it, and pictureAdapter is replaced on
     * every bind.
     */
    private RecyclerView recyclerView;
    private AfterSaleDetailActivity activity;

    public ASDProcessAdapter(AfterSaleDetailActivity activity, @LayoutRes int layoutResId, @Nullable List<AfterSaleDetailBean.DataBean.InfoBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        imageWatcher = ImageWatcherHelper.create(this.activity, new ImageWatcherLoader());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AfterSaleDetailBean.DataBean.InfoBean item) {
        bindProcess(viewHolder, item);
    }

    protected void bindProcess(BaseViewHolder viewHolder, AfterSaleDetailBean.DataBean.InfoBean item) {
        View line1 = viewHolder.getView(R.id.line_1);
        ImageView statusImageView = viewHolder.getView(R.id.status_iv);
        View line2 = viewHolder.getView(R.id.line_2);

        TextView timeTextView = viewHolder.getView(R.id.time_tv);
        TextView statusTextView = viewHolder.getView(R.id.status_tv);
        TextView fillLogisticTextView = viewHolder.getView(R.id.fill_logistic_tv);
        TextView detailTextView = viewHolder.getView(R.id.detail_tv);
        recyclerView = viewHolder.getView(R.id.recycler);

        // The connectors are reset to visible and the logistics view to gone first, because rows
        // are recycled and the branches below only hide what they need.
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        fillLogisticTextView.setVisibility(View.GONE);
        viewHolder.addOnClickListener(R.id.fill_logistic_tv);

        // With one item, both connectors are hidden. With more items, the last row is checked
        // before the first. For 3 items, position 2 drops the lower line, position 0 drops the
        // upper line and gets the big icon, and position 1 keeps both lines.
        if (getData().size() == 1) {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            statusImageView.setImageResource(R.mipmap.ic_asd_process_big);
        }else if (getData().size() > 1){
            if (viewHolder.getLayoutPosition() == getData().size() - 1){
                // 结尾最后面
                line2.setVisibility(View.GONE);
                statusImageView.setImageResource(R.mipmap.ic_asd_process_small);
            }else if (viewHolder.getPosition() == 0){
                // 顶部处理
                line1.setVisibility(View.GONE);
                statusImageView.setImageResource(R.mipmap.ic_asd_process_big);
            }else {
                // 中间
                statusImageView.setImageResource(R.mipmap.ic_asd_process_small);
            }
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());
        // The time is in seconds. Multiplying by the long 1000L makes the product a long, so a
        // value near 1.6 billion seconds becomes milliseconds without int overflow.
        timeTextView.setText(DateUtil.format(item.getTime()*1000L, dateFormat));
        // Codes outside 1 to 7 match no case, so the status text is not set in this call.
        switch (item.getStatus()) {
            case 1:
                statusTextView.setText("");
                break;
            case 2:
                statusTextView.setText("");
                break;
            case 3:
                statusTextView.setText("商家同意退款");
                break;
            case 4:
                statusTextView.setText("");
                break;
            case 5:
                statusTextView.setText("");
                break;
            case 6:
                statusTextView.setText("");
                break;
            case 7:
                statusTextView.setText("");
                break;
        }

        // 处理图片
        initPictureList();
        // Fills the newly created picture adapter with this row's image URLs.
        pictureAdapter.setNewData(item.getImages());

        detailTextView.setText(item.getContent().replace("", "\n\n"));

        // The logistics action is shown only when delivery info exists. Its text depends on
        // whether a logistics value is already filled in.
        if (item.getDeliveryInfo() != null) {
            fillLogisticTextView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getDeliveryInfo().getLogistics())) {
                fillLogisticTextView.setText("");
            } else {
                fillLogisticTextView.setText("");
            }
        }
    }

    /**
     * Runs on every bind, so each row gets its own layout manager and adapter. Sharing one adapter
     * across rows would make all rows show the pictures of the last item bound.
     */
    private void initPictureList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        pictureAdapter = new ASDPictureAdapter(R.layout.item_asd_picture, null);
        recyclerView.setAdapter(pictureAdapter);

        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Uri> imgList = new ArrayList<>();
            // 使用被点击行自己的图片列表
            for (String url : ((ASDPictureAdapter) adapter).getData()){
                imgList.add(Uri.parse(url));
            }
            // position is the tapped index within this row's list, so the watcher opens on the
            // picture that was tapped.
            imageWatcher.show(imgList, position);
        });
    }

}
