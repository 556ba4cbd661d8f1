/*
 * Shows the files chosen for a new post as a grid of equally sized tiles, followed by one
 * add-button tile. The data is the shared static list ImageSelectCache.SelectedImages.items, so
 * the tile count is always its size plus one and any change to that list appears on the next
 * redraw. getView resets each recycled tile, then either draws the add icon or binds a FileItem by
 * its filetype: 1 loads an image from its remote URL or local path, and 2 shows a remote video
 * picture or a locally generated thumbnail, with progress and size text.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cdtv.protollib.util.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DensityUtils;
import com.obsavio.utils.CacheUtils;
import com.obsavio.utils.VideoThumbnailHelper;

/**
 * 发表话题图片列表 adapter
 */
public class PublishedGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Starts at -1 and changes only through setSelectedIndex.
     */
    private int selectedIndex = -1;
    /**
     * Tiles per row assumed when dividing the screen width in the constructor.
     */
    private int nums = 3;

    private Context context;
    private ViewGroup.LayoutParams params;
    private boolean selectable;

    private Handler handler;

    public PublishedGridAdapter(Context context, Handler handler) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.handler = handler;
        // Screen width minus a 30 dp margin plus 15 dp per gap between the nums tiles, split
        // evenly; e.g. with a 1080 px screen and the 60 dp total converting to 180 px, each tile
        // is (1080 - 180) / 3 = 300 px wide.
        int imgWidth = (CustomApplication.getScreenWidth()
                - DensityUtils.dip2px(context, 30 + 15 * (nums - 1))) / nums;
        // Height keeps a 43:37 width-to-height ratio with integer division, so 300 px wide gives
        // 300 * 37 / 43 = 258 px.
        int imgHeight = imgWidth * 37 / 43;
        params = new AbsListView.LayoutParams(imgWidth, imgHeight);
    }

    @Override
    public int getCount() {
        // 有一个加号
        return (ImageSelectCache.SelectedImages.items.size() + 1);
    }

    @Override
    public Object getItem(int i) {
        return getFileItem(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FileItem fileItem;
        GridViewHolder2 holder2 = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            holder2 = new GridViewHolder2();
            holder2.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            holder2.deleteButton = (ImageView) convertView.findViewById(R.id.img_del);
            holder2.flagText = (TextView) convertView.findViewById(R.id.tv_flag);
            holder2.sizeText = (TextView) convertView.findViewById(R.id.tv_size);
            holder2.sizeText.setVisibility(View.GONE);
            holder2.processText = (TextView) convertView.findViewById(R.id.tv_process);
            holder2.layout = (FrameLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder2);
        } else
            holder2 = (GridViewHolder2) convertView.getTag();
        // The shared params are applied on every bind so recycled and new tiles get the same size.
        holder2.layout.setLayoutParams(params);
        // Visibility is reset before branching because a recycled tile may come from the add
        // button or from a state with hidden overlays.
        holder2.image.setVisibility(View.VISIBLE);
        holder2.processText.setVisibility(View.VISIBLE);
        holder2.sizeText.setVisibility(View.VISIBLE);
        holder2.flagText.setVisibility(View.VISIBLE);

        holder2.deleteButton.setVisibility(View.GONE);

        // 判断设置图片 如果视频需要加载视频缩略图
        if (position == ImageSelectCache.SelectedImages.items.size()) {
            // The position just past the list is the add tile: it shows btn_add and hides the
            // progress, size, flag and delete views.
            holder2.image.setImageBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.btn_add));
            holder2.image.setVisibility(View.VISIBLE);
            holder2.processText.setVisibility(View.GONE);
            holder2.deleteButton.setVisibility(View.GONE);
            holder2.sizeText.setVisibility(View.GONE);
            holder2.flagText.setVisibility(View.GONE);
        } else {
            // getFileItem returns a list element here, since position is below the list size.
            fileItem = getFileItem(position);
            bindItemText(fileItem, holder2.flagText);
            switch (fileItem.getFiletype()) {
                case 1:

                    // A valid remote fileurl is used first; otherwise the local imagePath is
                    // turned into a URI by ImageSelectCache.PathResolver.
                    if (CheckUtil.isValidString(fileItem.getFileurl())) {
                        ImageLoader.getInstance().displayImage(fileItem.getFileurl(), holder2.image, ImageOptions.gridImageOptions);
                    } else {
                        String url = ImageSelectCache.PathResolver.toImageUri(fileItem.getImagePath());
                        ImageLoader.getInstance().displayImage(url, holder2.image, ImageOptions.gridImageOptions);
                    }
                    holder2.image.setVisibility(View.VISIBLE);
                    holder2.deleteButton.setVisibility(View.GONE);
                    holder2.processText.setVisibility(View.VISIBLE);
                    //计算大小
                    if (CheckUtil.isValidString(fileItem.getFileurl())) {
                        holder2.sizeText.setText(CacheUtils.formatFileSize(fileItem.getFilesize()));
                    } else {
                        holder2.sizeText.setText(CacheUtils.formatFileSize(fileItem.getFilesize()));
                    }
                    // Progress is shown with a percent sign appended, e.g. a progress of 45 shows
                    // as 45%.
                    holder2.processText.setText(fileItem.getProgress() + "%");//上传的进度
                    LogUtils.e("pos===" + position);
                    holder2.flagText.setVisibility(View.VISIBLE);
                    holder2.flagText.setOnClickListener(new PublishedGridClickListener());
                    // With neither imagePath nor filepath set, the tile keeps only the picture and
                    // hides all overlay text and buttons.
                    if (!CheckUtil.isValidString(fileItem.getImagePath()) && !CheckUtil.isValidString(fileItem.getFilepath())) {
                        holder2.processText.setVisibility(View.GONE);
                        holder2.deleteButton.setVisibility(View.GONE);
                        holder2.sizeText.setVisibility(View.GONE);
                        holder2.flagText.setVisibility(View.GONE);
                    }

                    holder2.deleteButton.setImageResource(R.drawable.link_cell_delete);
                    break;

                case 2:
                    // For a remote video this loads fileurl with gridVideoOptions and sets the
                    // progress and size text; the deleteButton view stays hidden in this branch.
                    if (CheckUtil.isValidString(fileItem.getFileurl())) {
                        ImageLoader.getInstance().displayImage(fileItem.getFileurl(), holder2.image, ImageOptions.gridVideoOptions);
                        holder2.processText.setText(fileItem.getProgress() + "%");//上传的进度
                        //计算大小
                        if (CheckUtil.isValidString(fileItem.getFileurl())) {
                            holder2.sizeText.setText(CacheUtils.formatFileSize(fileItem.getFilesize()));
                        } else {
                            holder2.sizeText.setText(CacheUtils.formatFileSize(fileItem.getFilesize()));
                        }

                    } else if (fileItem.getImagePath() != null) {
                        // The thumbnail is generated once from the local path and stored on the
                        // FileItem, so later binds reuse that bitmap instead of calling
                        // createVideoThumbnail again.
                        if (fileItem.getBitmap() == null && fileItem.getImagePath() != null) {
                            fileItem.setBitmap(VideoThumbnailHelper.createVideoThumbnail(fileItem.getImagePath(), 86, 74, 2)
                            );
                        }
                        holder2.image.setImageBitmap(fileItem.getBitmap());
                        // For a local video the deleteButton view is shown, carrying the
                        // ic_bg_play icon set below.
                        holder2.deleteButton.setVisibility(View.VISIBLE);
                        //计算大小
                        if (CheckUtil.isValidString(fileItem.getFileurl())) {
                            holder2.sizeText.setText(CacheUtils.formatFileSize(fileItem.getFilesize()));
                        } else {
                            holder2.sizeText.setText(CacheUtils.formatFileSize(fileItem.getFilesize()));
                        }

                        holder2.processText.setText(fileItem.getProgress() + "%");//上传的进度

                        holder2.deleteButton.setImageResource(R.drawable.ic_bg_play);
                    }

                    // Same rule as for images: without imagePath and filepath, only the picture
                    // remains visible.
                    if (!CheckUtil.isValidString(fileItem.getImagePath()) && !CheckUtil.isValidString(fileItem.getFilepath())) {
                        holder2.processText.setVisibility(View.GONE);
                        holder2.deleteButton.setVisibility(View.GONE);
                        holder2.sizeText.setVisibility(View.GONE);
                        holder2.flagText.setVisibility(View.GONE);
                    }
                    break;
                // Other filetypes keep the reset state, with the flag text visible and no new
                // picture bound.
                default:
                    break;
            }
        }

        return convertView;
    }

    /**
     * Maps a grid index to the shared list; the add-tile index, equal to the list size, yields
     * null instead of an item.
     */
    public FileItem getFileItem(int index) {
        return (index == ImageSelectCache.SelectedImages.items.size() ?
                null : ImageSelectCache.SelectedImages.items.get(index));
    }

    /**
     * Only stores the flag for getSelectable.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean getSelectable() {
        return this.selectable;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void bindItemText(FileItem fileItem, TextView itemText) {
    }

    private class PublishedGridClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Caches one tile's views; layout is the FrameLayout that receives the computed size params.
     */
    protected class GridViewHolder2 {
        public FrameLayout layout;
        public ImageView image;
        public ImageView deleteButton;
        public TextView processText;
        public TextView flagText;
        public TextView sizeText;
    }

}
