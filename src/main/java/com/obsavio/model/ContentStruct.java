/*
 * Holds one content record as a serializable bean that callers fill through setters and read
 * through getters or public fields. Most setters store their argument unchanged, but several also
 * derive other fields: setInputtime and setUpdatetime turn a seconds timestamp into formatted
 * text, setSwitch_value_android splits into switchValue, setComment_recent_lists parses JSON into
 * commentList, and setAndroid_url also writes videourl. isVideo and isWeekPrize classify the
 * record from these fields, so the order of setter calls decides which values they see. The data
 * and relation_lists fields hold further ContentStruct records, so one record can nest others.
 */
package com.obsavio.model;

import com.ocean.util.ObjTool;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DataParser;
import com.obsavio.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ContentStruct implements Serializable {

    public static final long serialVersionUID = 1L;
    private String linkurl;//链接地址
    private String imageurl;//图片地址
    private String alt;//图片描述
    private String color;
    private String bold;
    private String listorder;
    private String style;
    /**
     * Child records of this same type; toString prints each of them through its own toString, so a
     * nested tree prints in full.
     */
    private List<ContentStruct> data;//图片(画廊)/电子杂志/多图 列表数据
    private String name;
    public String id;
    public String catid;
    public String title;
    /**
     * Starts as an empty string rather than null, as do switch_type, full_path, is_weekaward and
     * copyfrom, so a fresh instance returns "" for these until a setter runs.
     */
    public String thumb = "";
    public String slide_thumb;//焦点滚动图片地址
    public List<String> keywords;
    private String keywordsStr;
    public String description;
    public String content;
    /**
     * Holds the formatted text produced by setInputtime, not the raw timestamp the setter
     * receives.
     */
    public String inputtime;
    private String modelid;
    /**
     * Separate from the switchType field: setSwitch_type writes this one, setSwitchType writes the
     * other, and isVideo reads only this one.
     */
    public String switch_type = "";
    /**
     * Set either directly through setSwitchValue or by splitting switchValueAndroid on ";;";
     * isVideo only checks switch_type while this array is also present.
     */
    public String[] switchValue;
    public String contenttype;
    /**
     * Also overwritten by setAndroid_url, so whichever of setVideourl and setAndroid_url runs last
     * decides this value.
     */
    public String videourl; //视频链接地址
    private String androidUrl; //android 播放地址
    private String iosUrl; //ios 播放地址
    public String audiourl; //音频链接地址
    public String airVideoUrl;//空中课堂视频链接地址
    public String nowtime;//系统时间
    public String favBmID;//收藏ID
    public Integer serialTotal = 0;//广播剧集数
    /**
     * Defaults to "0", so a record whose data never sets it counts as not a topic.
     */
    public String isTopic = "0"; //0-不是话题 1-是话题
    public String zheng_per; //正
    public String fan_per; //反
    private Integer isZan = 0; //点赞状态
    private PageEntity page;
    public String url;
    public List<SerialStruct> serialList = null;//广播剧集列表
    public List<PicStruct> picList = null;//图集专用
    private List<PicStruct> appPictureurls;//app端图集
    public String full_path = ""; //图片路径前缀
    public String is_weekaward = ""; //是否周中奖   1-有 0-无
    public String copyfrom = "";//文章来源
    public List<ContentStruct> relation_lists = null;//详情推荐列表
    /**
     * Replaced by setComment_recent_lists only when its JSON yields a list that
     * CheckUtil.isNotEmptyList accepts; otherwise it keeps whatever setCommentList last stored.
     */
    public List<CommentStruct> commentList = null;//评论列表 由comment_recent_lists解析
    private String commentRecentLists;//评论列表JSON
    public Integer relation_num = 0;
    public Integer comment_recent_num = 0; //评论数
    public Integer hits = 0;
    /**
     * Boxed Long starting at 0L, matching the 0 state described beside it.
     */
    public Long ifinfavorite = 0L; //1-已收藏 0-未收藏
    public ArrayList<PicStruct> pictureurls = null;
    public ArrayList<PicStruct> pictureurls_small = null;
    private boolean fromHomePage = false; //是否是首页数据
    public String updatetime;  //文章更新时间
    private String isAllowYue; //是否允许约参加(1:是;0:否)
    private String starLevel;  //星级
    private String price;//价格
    private String tel; //电话
    private String map; //地图
    private String address; //地址
    private String contentid; //活动ID--活动专用
    private String switchValueAndroid; //android 用，按";;"拆分到 {@link #switchValue}
    private VoteInfo voteInfo;//投票信息
    private String callback;
    private String switchType;

    public ContentStruct() {
    }

    /**
     * The first argument is stored as catid and the second as id; both are Strings, so swapped
     * arguments compile without error. All other fields keep their declared defaults.
     */
    public ContentStruct(String cartid, String id) {
        super();
        this.id = id;
        this.catid = cartid;
    }

    public String getAddress() {
        return address;
    }

    public String getAirVideoUrl() {
        return airVideoUrl;
    }

    public String getAlt() {
        return alt;
    }

    /**
     * Accessor names such as getAndroid_url, getIos_url and getStar_level use underscored forms
     * while the fields are camelCase, so the exposed property names follow the methods, not the
     * fields.
     */
    public String getAndroid_url() {
        return androidUrl;
    }

    public List<PicStruct> getApp_pictureurls() {
        return appPictureurls;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public String getBold() {
        return bold;
    }

    public String getCallback() {
        return callback;
    }

    public String getCatid() {
        return catid;
    }

    public String getColor() {
        return color;
    }

    public List<CommentStruct> getCommentList() {
        return commentList;
    }

    public String getComment_recent_lists() {
        return commentRecentLists;
    }

    public Integer getComment_recent_num() {
        return comment_recent_num;
    }

    public String getContent() {
        return content;
    }

    public String getContentid() {
        return contentid;
    }

    public String getContenttype() {
        return contenttype;
    }

    public String getCopyfrom() {
        return copyfrom;
    }

    public List<ContentStruct> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getFan_per() {
        return fan_per;
    }

    public String getFavBmID() {
        return favBmID;
    }

    public String getFull_path() {
        return full_path;
    }

    public Integer getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public Long getIfinfavorite() {
        return ifinfavorite;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getIos_url() {
        return iosUrl;
    }

    public String getIsTopic() {
        return isTopic;
    }

    public String getIs_allow_yue() {
        return isAllowYue;
    }

    public String getIs_weekaward() {
        return is_weekaward;
    }

    public Integer getIs_zan() {
        return isZan;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getKeywords_str() {
        return keywordsStr;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getListorder() {
        return listorder;
    }

    public String getMap() {
        return map;
    }

    public String getModelid() {
        return modelid;
    }

    public String getName() {
        return name;
    }

    public String getNowtime() {
        return nowtime;
    }

    public PageEntity getPage() {
        return page;
    }

    public List<PicStruct> getPicList() {
        return picList;
    }

    public ArrayList<PicStruct> getPictureurls() {
        return pictureurls;
    }

    public ArrayList<PicStruct> getPictureurls_small() {
        return pictureurls_small;
    }

    public String getPrice() {
        return price;
    }

    public List<ContentStruct> getRelation_lists() {
        return relation_lists;
    }

    public Integer getRelation_num() {
        return relation_num;
    }

    public List<SerialStruct> getSerialList() {
        return serialList;
    }

    public Integer getSerialTotal() {
        return serialTotal;
    }

    public String getSlide_thumb() {
        return slide_thumb;
    }

    public String getStar_level() {
        return starLevel;
    }

    public String getStyle() {
        return style;
    }

    public String getSwitchType() {
        return switchType;
    }

    public String[] getSwitchValue() {
        return switchValue;
    }

    public String getSwitch_type() {
        return switch_type;
    }

    public String getSwitch_value_android() {
        return switchValueAndroid;
    }

    public String getTel() {
        return tel;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUrl() {
        return url;
    }

    public String getVideourl() {
        return videourl;
    }

    public VoteInfo getVote_info() {
        return voteInfo;
    }

    public String getZheng_per() {
        return zheng_per;
    }

    public boolean isFromHomePage() {
        return fromHomePage;
    }

    /**
     * Starts from true and can only be switched to false, never back. When ObjTool.isNotNull
     * accepts contenttype, "2" or "3" gives false; separately, when switch_type and switchValue
     * are both present, any switch_type other than "vod" or "live" gives false. Example:
     * contenttype "1", switch_type "vod" gives true; contenttype "1", switch_type "link" with
     * switchValue set gives false. When contenttype fails the check, the result is true whatever
     * the other fields hold.
     */
    public boolean isVideo() {
        boolean isVideo = true;
        if (ObjTool.isNotNull(contenttype)) {
            if (contenttype.equals("2") || contenttype.equals("3")) {
                isVideo = false;
            }
            if (ObjTool.isNotNull(switch_type) && ObjTool.isNotNull(switchValue)) {
                if (!switch_type.equals("vod") && !switch_type.equals("live")) {
                    isVideo = false;
                }
            }
        }
        return isVideo;
    }

    /**
     * True only when is_weekaward is exactly "1"; ignoring case changes nothing for a digit, and
     * the default "" gives false.
     */
    public boolean isWeekPrize() {
        return ObjTool.isNotNull(is_weekaward) && "1".equalsIgnoreCase(is_weekaward);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAirVideoUrl(String airVideoUrl) {
        this.airVideoUrl = airVideoUrl;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    /**
     * Writes the same value to both androidUrl and videourl, so calling it after setVideourl
     * replaces that URL and getVideourl then returns this address.
     */
    public void setAndroid_url(String videourl) {
        this.videourl = videourl;
        this.androidUrl = videourl;
    }

    public void setApp_pictureurls(List<PicStruct> appPictureurls) {
        this.appPictureurls = appPictureurls;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommentList(List<CommentStruct> commentList) {
        this.commentList = commentList;
    }

    /**
     * The raw JSON is stored before parsing, so getComment_recent_lists returns it even when
     * parsing fails. A string accepted by CheckUtil.isValidString is read as a JSONArray and
     * converted by DataParser.parseCommentList, and commentList changes only when that result is
     * non-empty.
     */
    public void setComment_recent_lists(String comment_recent_lists) {
        this.commentRecentLists = comment_recent_lists;
        try {
            if (CheckUtil.isValidString(comment_recent_lists)) {
                JSONArray commentArr = new JSONArray(comment_recent_lists);
                ArrayList<CommentStruct> tempCommentList = DataParser.parseCommentList(commentArr);
                if (CheckUtil.isNotEmptyList(tempCommentList)) {
                    this.commentList = tempCommentList;
                }
            }
        } catch (JSONException e) {
            // A malformed array is printed and swallowed: no exception reaches the caller, and
            // commentList keeps its earlier value.
            e.printStackTrace();
        }
    }

    public void setComment_recent_num(Integer comment_recent_num) {
        this.comment_recent_num = comment_recent_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setCopyfrom(String copyfrom) {
        this.copyfrom = copyfrom;
    }

    public void setData(List<ContentStruct> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFan_per(String fan_per) {
        this.fan_per = fan_per;
    }

    public void setFavBmID(String favBmID) {
        this.favBmID = favBmID;
    }

    public void setFromHomePage(boolean fromHomePage) {
        this.fromHomePage = fromHomePage;
    }

    public void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public void setHits(Integer hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfinfavorite(Long ifinfavorite) {
        this.ifinfavorite = ifinfavorite;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    /**
     * Expects whole seconds: input "1500000000" is passed on as "1500000000000" milliseconds, and
     * only the formatted string returned by DateTimeUtils.formatMillisChineseDate is kept.
     */
    public void setInputtime(String inputtime) {
        // 秒级时间戳补成毫秒后格式化
        this.inputtime = DateTimeUtils.formatMillisChineseDate(inputtime + "000");
    }

    public void setIos_url(String ios_url) {
        this.iosUrl = ios_url;
    }

    /**
     * Second setter for the same fromHomePage flag as setFromHomePage; whichever runs last wins.
     */
    public void setIsFromHomePage(boolean isFromHomePage) {
        this.fromHomePage = isFromHomePage;
    }

    public void setIsTopic(String isTopic) {
        this.isTopic = isTopic;
    }

    public void setIs_allow_yue(String isAllowYue) {
        this.isAllowYue = isAllowYue;
    }

    public void setIs_weekaward(String is_weekaward) {
        this.is_weekaward = is_weekaward;
    }

    public void setIs_zan(Integer isZan) {
        this.isZan = isZan;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setKeywords_str(String keywords_str) {
        this.keywordsStr = keywords_str;

    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowtime(String nowtime) {
        this.nowtime = nowtime;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    /**
     * Both setPicList overloads store the list as given in picList; an ArrayList argument selects
     * this overload by its static type, with the same effect.
     */
    public void setPicList(ArrayList<PicStruct> picList) {
        this.picList = picList;
    }

    public void setPicList(List<PicStruct> picList) {
        this.picList = picList;
    }

    public void setPictureurls(ArrayList<PicStruct> pictureurls) {
        this.pictureurls = pictureurls;
    }

    public void setPictureurls_small(ArrayList<PicStruct> pictureurls_small) {
        this.pictureurls_small = pictureurls_small;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRelation_lists(List<ContentStruct> relation_lists) {
        this.relation_lists = relation_lists;
    }

    public void setRelation_num(Integer relation_num) {
        this.relation_num = relation_num;
    }

    public void setSerialList(List<SerialStruct> serialList) {
        this.serialList = serialList;
    }

    public void setSerialTotal(Integer serialTotal) {
        this.serialTotal = serialTotal;
    }

    public void setSlide_thumb(String slide_thumb) {
        this.slide_thumb = slide_thumb;
    }

    public void setStar_level(String star_level) {
        this.starLevel = star_level;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Writes switchType only; isVideo and the ";;" splitting never read this field.
     */
    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public void setSwitchValue(String[] switchValue) {
        this.switchValue = switchValue;
    }

    public void setSwitch_type(String switch_type) {
        this.switch_type = switch_type;
    }

    /**
     * Splits on the two-character separator ";;", so "a;;b" gives ["a","b"]. When the input fails
     * CheckUtil.isValidString, switchValue keeps its earlier value while the raw field is still
     * overwritten, so the two can then disagree.
     */
    public void setSwitch_value_android(String switch_value_android) {
        if (CheckUtil.isValidString(switch_value_android)) {
            this.switchValue = switch_value_android.split(";;");
        }
        this.switchValueAndroid = switch_value_android;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same seconds-to-milliseconds padding as setInputtime: "1500000000" is formatted as
     * 1500000000000 ms, and only the formatted string is stored.
     */
    public void setUpdatetime(String updatetime) {
        this.updatetime = DateTimeUtils.formatMillisChineseDate(updatetime + "000");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setVote_info(VoteInfo vote_info) {
        this.voteInfo = vote_info;
    }

    public void setZheng_per(String zheng_per) {
        this.zheng_per = zheng_per;
    }

    @Override
    public String toString() {
        // Uses Arrays.toString for switchValue so its elements print, and lists such as data and
        // relation_lists print each nested record through this method. androidUrl and iosUrl are
        // left out.
        return "ContentStruct{" +
                "color='" + color + '\'' +
                ", bold='" + bold + '\'' +
                ", modelid='" + modelid + '\'' +
                ", listorder='" + listorder + '\'' +
                ", style='" + style + '\'' +
                ", data=" + data +
                ", linkurl='" + linkurl + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", alt='" + alt + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", catid='" + catid + '\'' +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", slide_thumb='" + slide_thumb + '\'' +
                ", keywords=" + keywords +
                ", keywords_str='" + keywordsStr + '\'' +
                ", description='" + description + '\'' +
                ", content='" + content + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", switch_type='" + switch_type + '\'' +
                ", switchValue=" + Arrays.toString(switchValue) +
                ", contenttype='" + contenttype + '\'' +
                ", videourl='" + videourl + '\'' +
                ", audiourl='" + audiourl + '\'' +
                ", airVideoUrl='" + airVideoUrl + '\'' +
                ", nowtime='" + nowtime + '\'' +
                ", favBmID='" + favBmID + '\'' +
                ", serialTotal=" + serialTotal +
                ", isTopic='" + isTopic + '\'' +
                ", zheng_per='" + zheng_per + '\'' +
                ", fan_per='" + fan_per + '\'' +
                ", is_zan=" + isZan +
                ", page=" + page +
                ", url='" + url + '\'' +
                ", serialList=" + serialList +
                ", picList=" + picList +
                ", app_pictureurls=" + appPictureurls +
                ", full_path='" + full_path + '\'' +
                ", is_weekaward='" + is_weekaward + '\'' +
                ", copyfrom='" + copyfrom + '\'' +
                ", relation_lists=" + relation_lists +
                ", commentList=" + commentList +
                ", comment_recent_lists='" + commentRecentLists + '\'' +
                ", relation_num=" + relation_num +
                ", comment_recent_num=" + comment_recent_num +
                ", hits=" + hits +
                ", ifinfavorite=" + ifinfavorite +
                ", pictureurls=" + pictureurls +
                ", pictureurls_small=" + pictureurls_small +
                ", isFromHomePage=" + fromHomePage +
                ", updatetime='" + updatetime + '\'' +
                ", is_allow_yue='" + isAllowYue + '\'' +
                ", star_level='" + starLevel + '\'' +
                ", price='" + price + '\'' +
                ", tel='" + tel + '\'' +
                ", map='" + map + '\'' +
                ", address='" + address + '\'' +
                ", contentid='" + contentid + '\'' +
                ", switch_value_android='" + switchValueAndroid + '\'' +
                ", vote_info=" + voteInfo +
                ", callback='" + callback + '\'' +
                ", switchType='" + switchType + '\'' +
                '}';
    }
}
