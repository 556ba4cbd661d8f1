/*
 * Logs messages to Android's log under a configurable tag and forwards each one to the statistics
 * service's log sink when one is set. Each level method runs only when the configured level is at
 * or below that level's priority, and prefixes the message with the calling thread and source
 * position when the stack yields one. The enabled flag gates only the IfEnabled variants; the
 * plain methods ignore it.
 */
package com.tencent.stat.log;

import android.util.Log;

import com.tencent.stat.StatLogSink;
import com.tencent.stat.StatService;

public final class StatLogger {


    private String tag = "default";
    private boolean enabled = true;
    /**
     * VERBOSE is the lowest Android priority, so by default every level logs; the priorities rise
     * VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6.
     */
    private int level = Log.VERBOSE;

    /**
     * Keeps the defaults: tag "default", enabled, level VERBOSE.
     */
    public StatLogger(){


    }

    public StatLogger(String tag) {
          this.tag = tag;
    }

    private String getCallerInfo(){
        // Walks the current stack from the top, skipping native frames, Thread's own frames and
        // this logger's frames; the first remaining frame is the caller, formatted like [main(1):
        // MyActivity.java:42].
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        if(null != stackTraces){
            for(StackTraceElement ste : stackTraces){
                if(ste.isNativeMethod()){
                    continue;
                }
                if(ste.getClassName().equals(Thread.class.getName())){
                    continue;
                }
                if(ste.getClassName().equals(this.getClass().getName())){
                    continue;
                }

                return "["+Thread.currentThread().getName()+"("+Thread.currentThread().getId()+"): "
                        +ste.getFileName()+":"+ste.getLineNumber()+"]";
            }
            // Null, and so no prefix, when every frame is skipped.
            return null;
        }else{
            return null;
        }
    }

    public void setLogLevel(final int l){
        this.level = l;
    }

    public void info(Object msg){
        // A message logs when level <= its priority; after setLogLevel(Log.WARN), whose value is
        // 5, info (4) is dropped while warn (5) and error (6) pass.
        if(level <= Log.INFO){
            String caller = getCallerInfo();
            String logMsg ;
            if(null == caller){
                // Without a caller prefix msg.toString() is called directly, so a null msg throws;
                // with a prefix, concatenation prints it as "null".
                logMsg = msg.toString();
            }else{
                logMsg = caller + " - " + msg;
            }
            Log.i(tag, logMsg);
            // The sink gets the same prefixed text that went to the Android log.
            StatLogSink sls = StatService.getLogSink();
            if(null != sls){
                sls.info(logMsg);
            }
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void logException(Throwable t){
        if(level <= Log.ERROR){
            // Exceptions log with an empty message and the throwable attached, gated by the ERROR
            // level; the sink receives the throwable itself.
            Log.e(tag, StatConstants.EMPTY_STRING, t);
            StatLogSink sls = StatService.getLogSink();
            if(null != sls){
                sls.error(t);
            }
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLogLevel() {
        return this.level;
    }

    /**
     * Checks the enabled flag first, and the level check inside info still applies after it.
     */
    public void infoIfEnabled(Object msg) {
        if (isEnabled()) {
            info(msg);
        }
    }

    public void logExceptionIfEnabled(Throwable t) {
        if (isEnabled()) {
            logException(t);
        }
    }

    public void verbose(Object msg){
        if(level <= Log.VERBOSE){
            String caller = getCallerInfo();
            String logMsg ;
            if(null == caller){
                logMsg = msg.toString();
            }else{
                logMsg = caller + " - " + msg;
            }
            Log.v(tag, logMsg);
            StatLogSink sls = StatService.getLogSink();
            if(null != sls){
                sls.verbose(logMsg);
            }

        }
    }

    public void verboseIfEnabled(Object msg)
    {
        if (isEnabled()) {
            verbose(msg);
        }
    }
    public void warn(Object msg){
        if(level <= Log.WARN){
            String caller = getCallerInfo();
            String logMsg ;
            if(null == caller){
                logMsg = msg.toString();
            }else{
                logMsg = caller + " - " + msg;
            }
            Log.w(tag, logMsg);
            StatLogSink sls = StatService.getLogSink();
            if(null != sls){
                sls.warn(logMsg);
            }
        }
    }

    public void warnIfEnabled(Object msg)
    {
        if (isEnabled()) {
            warn(msg);
        }
    }

    public void error(Object msg){
        if(level <= Log.ERROR){
            String caller = getCallerInfo();
            String logMsg ;
            if(null == caller){
                logMsg = msg.toString();
            }else{
                logMsg = caller + " - " + msg;
            }
            Log.e(tag, logMsg);
            StatLogSink sls = StatService.getLogSink();
            if(null != sls){
                sls.error(logMsg);
            }
        }
    }

    public void errorIfEnabled(Object msg)
    {
        if (isEnabled()) {
            error(msg);
        }
    }

    public void debug(Object msg){
        if(level <= Log.DEBUG){
            String caller = getCallerInfo();
            String logMsg ;
            if(null == caller){
                logMsg = msg.toString();
            }else{
                logMsg = caller + " - " + msg;
            }
            Log.d(tag, logMsg);
            StatLogSink sls = StatService.getLogSink();
            if(null != sls){
                sls.debug(logMsg);
            }
        }
    }

    public void debugIfEnabled(Object msg)
    {
        if (isEnabled()) {
            debug(msg);
        }
    }
}
