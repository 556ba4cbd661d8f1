/*
 * Okio sink wrapper that counts the bytes passed to the delegate and reports the running total to
 * the owning body's listener after each write.
 */
package com.obsavio.upload.body;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 重写ForwardingSink 包装的Sink 从而达到对原有Sink进行写操作的监听的目的
 * @see ProgressRequestBody
 */
class CountingSink extends ForwardingSink {
    //总共写入文件的大小
    long totalWritten = 0L;
    //请求的总body大小
    long contentLength = 0L;
    final ProgressRequestBody outer;

    CountingSink(ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.outer  = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The write is forwarded first, so only bytes the delegate accepted are counted; for
        // example, writes of 600 and then 400 bytes of a 1000-byte body report done as false, then
        // true.
        super.write(source, byteCount);

        //获取请求body的总大小,而不是只获取小块的buff大小
        if(contentLength == 0)
            contentLength = outer.contentLength();

        //write 用于记录目前写文件写入大小(即:已经写入的大小)
        totalWritten += byteCount;

        if(outer.listener != null)
            //此处即调用了监听器的方法
            outer.listener.onRequestProgress(totalWritten,contentLength,totalWritten == contentLength);
    }
}
