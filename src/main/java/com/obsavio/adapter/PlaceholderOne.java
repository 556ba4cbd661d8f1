package com.obsavio.adapter;

/**
 * 占位符
 */
class PlaceholderOne {

}
