/*
 * Serializable record of one question post: its title and detail text, timestamps, counters, many
 * flag and id strings, plus nested answers, category, topics and author. Setters store arguments
 * unchanged except setAdd_time and setUpdate_time, which keep the output of
 * DateTimeUtils.formatSecondsDate. Nested lists and objects are held by reference, so a caller
 * that mutates one after setting it changes this bean too. toString walks into the nested beans
 * and lists, so one question prints each of its answers in full.
 */
package com.obsavio.model.ask;

import com.obsavio.model.PicStruct;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

public class AskBean implements Serializable {

    /**
     * Ids are kept as Strings here, while AskCategoryBean stores its id as an int.
     */
    private String id;
    private String title;
    private String detail;
    /**
     * add_time and update_time hold formatted text from DateTimeUtils.formatSecondsDate, not raw
     * epoch seconds.
     */
    private String add_time;
    private String update_time;
    private String published_uid;
    /**
     * answer_count is stored independently of the answers list; nothing here keeps it equal to
     * answers.size().
     */
    private Integer answer_count;
    private String answer_users;
    /**
     * Integer counters stay null until set, so auto-unboxing an unset one into int throws
     * NullPointerException. view_count and focus_count are Integer here but String in AnswerBean.
     */
    private Integer view_count;
    private Integer focus_count;
    private Integer comment_count;
    private String action_history_id;
    private String category_id;
    /**
     * agree_coun and against_coun are Strings, unlike the Integer counters above, so numeric
     * comparisons need parsing first.
     */
    private String agree_coun;
    private String against_coun;
    private String best_answer;
    /**
     * String here but Integer in AnswerBean, so copying between the two requires conversion.
     */
    private String has_attach;
    private String unverified_modify;
    private String unverified_modify_count;
    private String ip;
    private String last_answer;
    private String popular_value;
    private String popular_value_update;
    private String lock;
    private String anonymous;
    private Integer thanks_count;
    /**
     * Boxed Integer, so an unset value reads null rather than 0.
     */
    private Integer is_recommend;
    private String app_big_image;
    private String weibo_msg_id;
    /**
     * Neither url nor app_big_image appears in toString, so its output does not show them.
     */
    private String url;
    private String received_email_id;
    /**
     * chapter_id, sort and post_type are plain Strings; no ordering or type checks are applied to
     * them here.
     */
    private String chapter_id;
    private String sort;
    private String post_type;
    /**
     * Nested answers are kept as the caller's list, not a copy; null until set and printed element
     * by element in toString.
     */
    private List<AnswerBean> answers;
    /**
     * category_info and category_id are set separately; nothing here checks that they describe the
     * same category.
     */
    private AskCategoryBean category_info;
    /**
     * Topics are held as PicStruct entries; the list reference is stored as given.
     */
    private List<PicStruct> topics;
    /**
     * Author details held by reference as a UserInfo, the same type AnswerBean uses for its
     * author.
     */
    private UserInfo user_info;

    /**
     * Accessors below are ordered alphabetically by field name; getters return fields unchanged.
     */
    public String getAction_history_id() {
        return action_history_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAgainst_coun() {
        return against_coun;
    }

    public String getAgree_coun() {
        return agree_coun;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public Integer getAnswer_count() {
        return answer_count;
    }

    public String getAnswer_users() {
        return answer_users;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public String getApp_big_image() {
        return app_big_image;
    }

    public String getBest_answer() {
        return best_answer;
    }

    public String getCategory_id() {
        return category_id;
    }

    public AskCategoryBean getCategory_info() {
        return category_info;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public Integer getComment_count() {
        return comment_count;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getFocus_count() {
        return focus_count;
    }

    public String getHas_attach() {
        return has_attach;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public Integer getIs_recommend() {
        return is_recommend;
    }

    public String getLast_answer() {
        return last_answer;
    }

    public String getLock() {
        return lock;
    }

    public String getPopular_value() {
        return popular_value;
    }

    public String getPopular_value_update() {
        return popular_value_update;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getPublished_uid() {
        return published_uid;
    }

    public String getReceived_email_id() {
        return received_email_id;
    }

    public String getSort() {
        return sort;
    }

    public Integer getThanks_count() {
        return thanks_count;
    }

    public String getTitle() {
        return title;
    }

    public List<PicStruct> getTopics() {
        return topics;
    }

    public String getUnverified_modify() {
        return unverified_modify;
    }

    public String getUnverified_modify_count() {
        return unverified_modify_count;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public Integer getView_count() {
        return view_count;
    }

    public String getWeibo_msg_id() {
        return weibo_msg_id;
    }

    public void setAction_history_id(String action_history_id) {
        this.action_history_id = action_history_id;
    }

    /**
     * Stores formatSecondsDate's result instead of the argument, so getAdd_time returns formatted
     * text rather than the raw input; feeding back a value read from getAdd_time passes that text
     * through formatSecondsDate again.
     */
    public void setAdd_time(String add_time) {
        this.add_time = DateTimeUtils.formatSecondsDate(add_time);
    }

    public void setAgainst_coun(String against_coun) {
        this.against_coun = against_coun;
    }

    public void setAgree_coun(String agree_coun) {
        this.agree_coun = agree_coun;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setAnswer_count(Integer answer_count) {
        this.answer_count = answer_count;
    }

    public void setAnswer_users(String answer_users) {
        this.answer_users = answer_users;
    }

    /**
     * Keeps the caller's list; adding or removing answers through that list later also changes
     * this bean, and answer_count is not updated with it.
     */
    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    public void setApp_big_image(String app_big_image) {
        this.app_big_image = app_big_image;
    }

    public void setBest_answer(String best_answer) {
        this.best_answer = best_answer;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_info(AskCategoryBean category_info) {
        this.category_info = category_info;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setComment_count(Integer comment_count) {
        this.comment_count = comment_count;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFocus_count(Integer focus_count) {
        this.focus_count = focus_count;
    }

    public void setHas_attach(String has_attach) {
        this.has_attach = has_attach;
    }

    /**
     * No format check on the id; any String, including null or empty, is stored.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_recommend(Integer is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setLast_answer(String last_answer) {
        this.last_answer = last_answer;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public void setPopular_value(String popular_value) {
        this.popular_value = popular_value;
    }

    public void setPopular_value_update(String popular_value_update) {
        this.popular_value_update = popular_value_update;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setPublished_uid(String published_uid) {
        this.published_uid = published_uid;
    }

    public void setReceived_email_id(String received_email_id) {
        this.received_email_id = received_email_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setThanks_count(Integer thanks_count) {
        this.thanks_count = thanks_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<PicStruct> topics) {
        this.topics = topics;
    }

    public void setUnverified_modify(String unverified_modify) {
        this.unverified_modify = unverified_modify;
    }

    public void setUnverified_modify_count(String unverified_modify_count) {
        this.unverified_modify_count = unverified_modify_count;
    }

    /**
     * Same conversion as setAdd_time; these two setters are the only ones in the class that alter
     * their argument before storing it.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = DateTimeUtils.formatSecondsDate(update_time);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Takes Integer, so null is accepted and stored.
     */
    public void setView_count(Integer view_count) {
        this.view_count = view_count;
    }

    public void setWeibo_msg_id(String weibo_msg_id) {
        this.weibo_msg_id = weibo_msg_id;
    }

    /**
     * Field order here differs from declaration order, with answers before post_type, and answers,
     * category_info, topics and user_info print via their own toString methods, so output grows
     * with the number of answers.
     */
    @Override
    public String toString() {
        return "AskBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", add_time='" + add_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", published_uid='" + published_uid + '\'' +
                ", answer_count=" + answer_count +
                ", answer_users='" + answer_users + '\'' +
                ", view_count=" + view_count +
                ", focus_count=" + focus_count +
                ", comment_count=" + comment_count +
                ", action_history_id='" + action_history_id + '\'' +
                ", category_id='" + category_id + '\'' +
                ", agree_coun='" + agree_coun + '\'' +
                ", against_coun='" + against_coun + '\'' +
                ", best_answer='" + best_answer + '\'' +
                ", has_attach='" + has_attach + '\'' +
                ", unverified_modify='" + unverified_modify + '\'' +
                ", unverified_modify_count='" + unverified_modify_count + '\'' +
                ", ip='" + ip + '\'' +
                ", last_answer='" + last_answer + '\'' +
                ", popular_value='" + popular_value + '\'' +
                ", popular_value_update='" + popular_value_update + '\'' +
                ", lock='" + lock + '\'' +
                ", anonymous='" + anonymous + '\'' +
                ", thanks_count=" + thanks_count +
                ", is_recommend=" + is_recommend +
                ", weibo_msg_id='" + weibo_msg_id + '\'' +
                ", received_email_id='" + received_email_id + '\'' +
                ", chapter_id='" + chapter_id + '\'' +
                ", sort='" + sort + '\'' +
                ", answers=" + answers +
                ", post_type='" + post_type + '\'' +
                ", category_info=" + category_info +
                ", topics=" + topics +
                ", user_info=" + user_info +
                '}';
    }
}
