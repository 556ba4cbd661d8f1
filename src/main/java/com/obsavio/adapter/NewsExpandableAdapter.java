/*
 * Feeds an expandable list with one group row per category and one child row per content item in
 * that category's list. Group rows show the category name, with the category image when one is
 * set. Child rows use a picture layout of up to three thumbnails for content type "3", and a text
 * layout with title, shortened summary, time, source, thumbnail and type icons for every other
 * type. Rows reuse convertView, and child rows keep their looked-up views in a NewsViewHolder
 * stored as the view's tag. The category list is kept by reference, so edits to it show once the
 * list redraws.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cdtv.protollib.util.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;

import java.util.List;

public class NewsExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Group positions index this list, and each category's getLists() supplies that group's
     * children; it must not be null, since getGroupCount calls size() on it.
     */
    private List<CategoryStruct> categories;
    Context context;
    /**
     * Both selection indices start at -1 and are set together through setSelection.
     */
    int selectedGroup = -1;
    int selectedChild = -1;

    public NewsExpandableAdapter(Context context,List<CategoryStruct> cats) {
        this.context = context;
        this.categories = cats;
    }

    @Override
    public boolean hasStableIds() {
        // Ids below are plain positions, so they stay stable only while categories and their lists
        // keep their order between refreshes.
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getContent(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Children of different groups share ids here; the base adapter's combined child id mixes
        // in the group id to tell them apart.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A category with a null list reports zero children in getChildrenCount, so the list does
        // not request a child row for it.
        ContentStruct content = categories.get(groupPosition).getLists().get(childPosition);

        NewsViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated without a parent, and its subviews are looked up once and
            // cached in the holder, so recycled rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_conlist, null);
            viewHolder = new NewsViewHolder(this);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
            viewHolder.summaryView = (TextView) convertView.findViewById(R.id.summary_tv);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.updatetime_tv);
            viewHolder.typeView = (ImageView) convertView.findViewById(R.id.type);
            viewHolder.typeView2 = (ImageView) convertView.findViewById(R.id.type2);
            viewHolder.typeView3 = (ImageView) convertView.findViewById(R.id.type3);
            viewHolder.thumbView = (ImageView) convertView.findViewById(R.id.thumb_iv);
            viewHolder.sourceView = (TextView) convertView.findViewById(R.id.tv_source);

            viewHolder.imageView0 = (ImageView) convertView.findViewById(R.id.imageView0);
            viewHolder.imageView1 = (ImageView) convertView.findViewById(R.id.imageView1);
            viewHolder.imageView2 = (ImageView) convertView.findViewById(R.id.imageView2);

            // Each thumbnail is a third of the screen width less 30 dp wide and a quarter of it
            // high, a 4:3 box; with a 1080 px screen and dip2px returning 90 for 30, that is (1080
            // - 90) / 3 = 330 wide and (1080 - 90) / 4 = 247 high after integer division.
            android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((PhoneUtil
                    .getDMWidth(context) - PhoneUtil.dip2px(context, 30)) / 3, (PhoneUtil.getDMWidth(context) - PhoneUtil
                    .dip2px(context, 30)) / 4);
            // The third image gets a fresh copy of the size, taken before the margin is set, so
            // only the first two images carry the 5 dp right gap; those two share one params
            // object.
            viewHolder.imageView2.setLayoutParams(new LinearLayout.LayoutParams(params.width, params.height));
            params.setMargins(0, 0, PhoneUtil.dip2px(context, 5), 0);
            viewHolder.imageView0.setLayoutParams(params);
            viewHolder.imageView1.setLayoutParams(params);

            viewHolder.imageTitleView = (TextView) convertView.findViewById(R.id.image_title_tv);
            viewHolder.imageLayout = (LinearLayout) convertView.findViewById(R.id.image_linearLayout);
            viewHolder.textLayout = (RelativeLayout) convertView.findViewById(R.id.text_relativeLyout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewsViewHolder) convertView.getTag();
            // A reused row drops the previous item's type icons, as a new row has none; this
            // item's own branch below sets its icon.
            viewHolder.typeView.setImageBitmap(null);
            viewHolder.typeView2.setImageBitmap(null);
        }

        // 类型 "3" 显示图片行（最多三张缩略图）
        if (content.getContenttype().equals("3")) {
            // getContenttype() must not be null here and in the branches below, because equals is
            // called on it.
            viewHolder.textLayout.setVisibility(View.GONE);
            viewHolder.imageLayout.setVisibility(View.VISIBLE);

            viewHolder.imageTitleView.setText(content.getTitle());

            // The first three small pictures fill the three slots in order; with two or one
            // picture, the remaining slots are handed an empty URI in place of a picture URL.
            if (ObjTool.isNotNull(content.getPictureurls_small())) {
                if (content.getPictureurls_small().size() >= 3) {
                    ImageLoader.getInstance().displayImage(content.getPictureurls_small().get(0).getUrl(), viewHolder.imageView0 ,ImageOptions.thumbOptions,CustomApplication.helper);
                    ImageLoader.getInstance().displayImage(content.getPictureurls_small().get(1).getUrl(), viewHolder.imageView1,ImageOptions.thumbOptions,CustomApplication.helper);
                    ImageLoader.getInstance().displayImage(content.getPictureurls_small().get(2).getUrl(), viewHolder.imageView2,ImageOptions.thumbOptions,CustomApplication.helper);

                } else if (content.getPictureurls_small().size() == 2) {
                    ImageLoader.getInstance().displayImage(content.getPictureurls_small().get(0).getUrl(), viewHolder.imageView0,ImageOptions.thumbOptions,CustomApplication.helper);
                    ImageLoader.getInstance().displayImage(content.getPictureurls_small().get(1).getUrl(), viewHolder.imageView1,ImageOptions.thumbOptions,CustomApplication.helper);
                    ImageLoader.getInstance().displayImage("", viewHolder.imageView2,ImageOptions.thumbOptions,CustomApplication.helper);
                } else if (content.getPictureurls_small().size() == 1) {
                    ImageLoader.getInstance().displayImage(content.getPictureurls_small().get(0).getUrl(), viewHolder.imageView0,ImageOptions.thumbOptions,CustomApplication.helper);
                    ImageLoader.getInstance().displayImage("", viewHolder.imageView1,ImageOptions.thumbOptions,CustomApplication.helper);
                    ImageLoader.getInstance().displayImage("", viewHolder.imageView2,ImageOptions.thumbOptions,CustomApplication.helper);
                }
            } else {
                ImageLoader.getInstance().displayImage("", viewHolder.imageView0,ImageOptions.thumbOptions,CustomApplication.helper);
                ImageLoader.getInstance().displayImage("", viewHolder.imageView1,ImageOptions.thumbOptions,CustomApplication.helper);
                ImageLoader.getInstance().displayImage("", viewHolder.imageView2,ImageOptions.thumbOptions,CustomApplication.helper);
            }
        } else {
            // Every type other than "3" uses the text layout, with the picture layout hidden.
            viewHolder.textLayout.setVisibility(View.VISIBLE);
            viewHolder.imageLayout.setVisibility(View.GONE);

            viewHolder.titleView.setText(content.getTitle());
            viewHolder.summaryView.setText(truncateSummary(content.getDescription()));
            viewHolder.timeView.setText(content.getInputtime());

            // The source is set even when empty, so a recycled row does not keep the previous
            // item's source text.
            if (ObjTool.isNotNull(content.copyfrom)) {
                viewHolder.sourceView.setText(content.copyfrom);
            } else {
                viewHolder.sourceView.setText("");
            }
            // A topic item puts the topic icon in typeView and skips the per-type branches;
            // "1".equals tolerates a null isTopic, unlike the type checks that follow.
            if ("1".equals(content.isTopic)) {
                viewHolder.typeView.setImageResource(R.drawable.bs_icon_ht);
            } else {
                if (content.getContenttype().equals("1")) {
                    // getSwitch_type() must not be null for type "1": the two category switch
                    // values get one icon, "vod" another, and anything else clears and hides
                    // typeView.
                    if (content.getSwitch_type().equals("cat_big") || content.getSwitch_type().equals("cat_small")) {
                        viewHolder.typeView.setImageResource(R.drawable.bs_icon_zt);
                        viewHolder.typeView.setVisibility(View.VISIBLE);
                    } else if (content.getSwitch_type().equals("vod")) {
                        viewHolder.typeView.setImageResource(R.drawable.bs_icon_sp);
                        viewHolder.typeView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.typeView.setImageBitmap(null);
                        viewHolder.typeView.setVisibility(View.GONE);
                    }
                    viewHolder.typeView2.setVisibility(View.GONE);
                    viewHolder.typeView3.setVisibility(View.GONE);
                } else if ("2".equals(content.getContenttype())) {
                    // Logs the whole item at error level each time a type "2" row is bound.
                    LogUtils.e("图文===" + content);
                    if (ObjTool.isNotNull(content.getPictureurls())) {
                        viewHolder.typeView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.typeView.setVisibility(View.GONE);
                    }

                    if (ObjTool.isNotNull(content.getAudiourl())) {
                        viewHolder.typeView2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.typeView2.setVisibility(View.GONE);
                    }

                    if (ObjTool.isNotNull(content.getVideourl())) {
                        viewHolder.typeView3.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.typeView3.setVisibility(View.GONE);
                    }
                } else if (content.getContenttype().equals("4")) {
                    // Type "4" only sets typeView2's icon resource here; whether it stays visible
                    // is decided by the URL checks further down.
                    viewHolder.typeView2.setImageResource(R.drawable.bs_icon_yp);
                    viewHolder.typeView2.setVisibility(View.VISIBLE);

                    viewHolder.typeView.setVisibility(View.GONE);
                    viewHolder.typeView3.setVisibility(View.GONE);
                } else {
                    viewHolder.typeView.setVisibility(View.GONE);
                    viewHolder.typeView2.setVisibility(View.GONE);
                    viewHolder.typeView3.setVisibility(View.GONE);
                }
            }

            // A missing thumbnail hides the thumbnail view and skips the image load.
            if (ObjTool.isNotNull(content.thumb)) {
                viewHolder.thumbView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(content.thumb, viewHolder.thumbView,ImageOptions.thumbOptions,CustomApplication.helper);
            } else {
                viewHolder.thumbView.setVisibility(View.GONE);
            }

        }

        // 最终按图片、音频、视频地址决定类型图标是否显示
        if (ObjTool.isNotNull(content.getPictureurls())) {
            // These checks run for every content type, including type "3" and topic items, and
            // override the visibility set in the branches above, which end up deciding only which
            // icon image each view holds; a type "4" item without an audio URL, for example, ends
            // with typeView2 hidden.
            viewHolder.typeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.typeView.setVisibility(View.GONE);
        }

        if (ObjTool.isNotNull(content.getAudiourl())) {
            viewHolder.typeView2.setVisibility(View.VISIBLE);
        } else {
            viewHolder.typeView2.setVisibility(View.GONE);
        }

        if (ObjTool.isNotNull(content.getVideourl())) {
            viewHolder.typeView3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.typeView3.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 用于显示摘要的时候截断可能超长的文字，防止排版混乱
     */
    public static String truncateSummary(String desc) {
        // A description longer than 35 characters is cut to its first 35 and gets "..." appended,
        // so a 50-character text becomes 38 characters; 35 or fewer pass unchanged, and a value
        // ObjTool.isNotNull rejects yields null.
        return ObjTool.isNotNull(desc) ? (desc.length() > 35 ? desc.substring(0, 35) + "..." : desc) : null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list counts as zero children, so such a group expands to nothing.
        return categories.get(groupPosition).getLists() == null ? 0 : categories.get(groupPosition).getLists().size();
    }

    public CategoryStruct getCategory(int position) {
        // An out-of-range position throws from the list's get; no bounds check is made here.
        return this.categories.get(position);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCategory(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 设置选中行的序号，默认为 -1
     */
    public void setSelection(int selectedGroup, int selectedChild) {
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Writes a log line every time a group row is bound.
        Log.i("++++++++++", "groupPosition=" + groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Group rows reuse convertView but look up their views on every bind, with no holder.
            convertView = inflater.inflate(R.layout.city_list_item0, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image_view);
        CategoryStruct c = categories.get(groupPosition);
        // With an image the name is shown as is, and without one it gets two leading spaces;
        // string concatenation turns a null name into the text "null" in both cases.
        if (ObjTool.isNotNull(c.getImage())) {
            imageView.setVisibility(View.VISIBLE);
            // Category images load with their own options and no loading listener, unlike the
            // child thumbnails.
            ImageLoader.getInstance().displayImage( c.getImage(), imageView,ImageOptions.categoryOptions);
            textView.setText(c.getCatname() + "");

        } else {
            imageView.setVisibility(View.GONE);
            textView.setText("  " + c.getCatname());
        }

        return convertView;
    }

    public ContentStruct getContent(int groupPosition, int childPosition) {
        // Same lookup as getChildView; getChild returns this item.
        return categories.get(groupPosition).getLists().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row accepts clicks, whatever its content type.
        return true;
    }

}
