/*
 * Holds one comment in a floor thread: parent id, author name, text, two date strings, comment id
 * and floor number. Most setters store values as given. setCreatedAt turns a seconds timestamp
 * into a formatted display string before storing it. The constructor leaves createdAt unset, so it
 * stays null until setCreatedAt is called.
 */
package com.obsavio.floorview;

import com.ocean.util.ObjTool;
import com.obsavio.utils.DateTimeUtils;

public class FloorComment {
    /**
     * Sentinel -1 returned by defaultId. The no-arg constructor does not apply it, so parentId
     * starts at 0 there.
     */
    public static final long NO_ID = -1L;
    private long parentId;
    private String userName;
    private String content;
    private String date;
    private String commentId;
    private String createdAt;
    private int floorNum;

    public FloorComment() {

    }

    public FloorComment(long parentId, String content, String userName,
                        String date, String commentId, int floorNum) {
        this.parentId = parentId;
        this.content = content;
        this.userName = userName;
        this.date = date;
        this.commentId = commentId;
        this.floorNum = floorNum;
    }

    public static long defaultId() {
        return NO_ID;
    }


    public String getCommentId() {
        return commentId;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }


    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public long getParentId() {
        return parentId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreatedAt(String createdAt) {
        // the server sends seconds; append "000" to get milliseconds before formatting
        if(ObjTool.isNotNull(createdAt)) {
            // For example, "1500000000" becomes "1500000000000" before it is handed to
            // formatMillisChinese.
            this.createdAt = DateTimeUtils.formatMillisChinese(createdAt + "000");
        }else{
            // A value that ObjTool.isNotNull rejects is stored unformatted, so getCreatedAt
            // returns it as received.
            this.createdAt = createdAt;
        }
    }

    public String getDate() {
        return date;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        // The createdAt value is labelled "creat_at" in this text.
        return "Comments [parentId=" + parentId + ", content=" + content
                + ", userName=" + userName + ", date=" + date + ", commentId="
                + commentId + ", creat_at=" + createdAt + ", floorNum="
                + floorNum + "]";
    }


}
