/*
 * Serializable snapshot of one progress event, holding the current bytes, the total length and the
 * done flag; the progress callbacks put it in Message.obj for their handlers to read back on the
 * main thread.
 */
package com.obsavio.upload.listener.impl;

import java.io.Serializable;

/**此处为进度信息的实体**/
public class ProgressModel implements Serializable{

    /** 是否完成读取 **/
    private boolean done;

    /** 当前读取的大小 **/
    private long currentBytes;

    /** 总共的大小 **/
    private long contentLength;

    /**
     * The callbacks build a fresh instance for each message, so values already queued do not
     * change when later events arrive.
     */
    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public boolean isDone() {
        return done;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }
}
