package com.obsavio.base;

/**
 * The result receiver of a request task: a LogPrinter by another name.
 */
public interface HttpCallback extends LogPrinter {
}
