/*
 * Serializable record of one answer together with its question context: ids, content, vote and
 * view counters, author details as a UserInfo, and question title and text. Setters store their
 * argument as given, except setAdd_time, which passes it through DateTimeUtils.formatSecondsDate
 * and keeps only the result. Counters come in two forms, boxed Integer and String, so code reading
 * them must handle both. toString prints every field and nests the UserInfo's own toString.
 */
package com.obsavio.model.ask;

import com.obsavio.model.UserInfo;
import com.obsavio.utils.DateTimeUtils;

import java.io.Serializable;

public class AnswerBean implements Serializable {

    private String answer_id;
    private String question_id;
    private String answer_content;
    private String add_time;
    /**
     * Integer counters such as this one stay null until set, so unboxing one into an int throws
     * NullPointerException when the value was never supplied.
     */
    private Integer against_count;
    private Integer agree_count;
    private String uid;
    private Integer comment_count;
    private Integer uninterested_count;
    private Integer thanks_count;
    private String category_id;
    /**
     * has_attach is an Integer here while AskBean stores its has_attach as a String, so values
     * cannot be moved between the two without conversion.
     */
    private Integer has_attach;
    private String ip;
    private String force_fold;
    private String anonymous;
    private String publish_source;
    /**
     * Author details; the setter keeps the given UserInfo object, so later changes to that object
     * show through this bean.
     */
    private UserInfo user_info;
    private String question_content;
    private String question_detail;
    private String answer_users;
    /**
     * view_count and focus_count are Strings here, unlike the Integer counters above and the
     * Integer fields of the same names in AskBean, so numeric use needs parsing.
     */
    private String view_count;
    private String focus_count;
    private String title;
    private String detail;

    /**
     * Returns the text produced by DateTimeUtils.formatSecondsDate, not the raw value passed to
     * the setter.
     */
    public String getAdd_time() {
        return add_time;
    }

    /**
     * Accessors below run in alphabetical order of field name, not declaration order; each getter
     * returns its field unchanged.
     */
    public Integer getAgainst_count() {
        return against_count;
    }

    public Integer getAgree_count() {
        return agree_count;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getAnswer_users() {
        return answer_users;
    }

    public String getCategory_id() {
        return category_id;
    }

    public Integer getComment_count() {
        return comment_count;
    }

    public String getDetail() {
        return detail;
    }

    public String getFocus_count() {
        return focus_count;
    }

    public String getForce_fold() {
        return force_fold;
    }

    public Integer getHas_attach() {
        return has_attach;
    }

    public String getIp() {
        return ip;
    }

    public String getPublish_source() {
        return publish_source;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public String getQuestion_detail() {
        return question_detail;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public Integer getThanks_count() {
        return thanks_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public Integer getUninterested_count() {
        return uninterested_count;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getView_count() {
        return view_count;
    }

    /**
     * Formats on the way in: the raw argument is handed to DateTimeUtils.formatSecondsDate and
     * only the returned text is kept, so the input cannot be read back. Passing already formatted
     * text, for example a value copied from another bean's getAdd_time, sends that text through
     * formatSecondsDate again.
     */
    public void setAdd_time(String add_time) {
        this.add_time = DateTimeUtils.formatSecondsDate(add_time);
    }

    public void setAgainst_count(Integer against_count) {
        this.against_count = against_count;
    }

    public void setAgree_count(Integer agree_count) {
        this.agree_count = agree_count;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setAnswer_users(String answer_users) {
        this.answer_users = answer_users;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setComment_count(Integer comment_count) {
        this.comment_count = comment_count;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFocus_count(String focus_count) {
        this.focus_count = focus_count;
    }

    public void setForce_fold(String force_fold) {
        this.force_fold = force_fold;
    }

    public void setHas_attach(Integer has_attach) {
        this.has_attach = has_attach;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPublish_source(String publish_source) {
        this.publish_source = publish_source;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public void setQuestion_detail(String question_detail) {
        this.question_detail = question_detail;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setThanks_count(Integer thanks_count) {
        this.thanks_count = thanks_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUninterested_count(Integer uninterested_count) {
        this.uninterested_count = uninterested_count;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Takes a String, so a numeric count must be converted by the caller before it is stored.
     */
    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    /**
     * Lists all fields in declaration order; String fields appear inside single quotes, a null one
     * as 'null', while Integer counters and user_info print bare, the latter through UserInfo's
     * own toString.
     */
    @Override
    public String toString() {
        return "AnswerBean{" +
                "answer_id='" + answer_id + '\'' +
                ", question_id='" + question_id + '\'' +
                ", answer_content='" + answer_content + '\'' +
                ", add_time='" + add_time + '\'' +
                ", against_count=" + against_count +
                ", agree_count=" + agree_count +
                ", uid='" + uid + '\'' +
                ", comment_count=" + comment_count +
                ", uninterested_count=" + uninterested_count +
                ", thanks_count=" + thanks_count +
                ", category_id='" + category_id + '\'' +
                ", has_attach=" + has_attach +
                ", ip='" + ip + '\'' +
                ", force_fold='" + force_fold + '\'' +
                ", anonymous='" + anonymous + '\'' +
                ", publish_source='" + publish_source + '\'' +
                ", user_info=" + user_info +
                ", question_content='" + question_content + '\'' +
                ", question_detail='" + question_detail + '\'' +
                ", answer_users='" + answer_users + '\'' +
                ", view_count='" + view_count + '\'' +
                ", focus_count='" + focus_count + '\'' +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}
