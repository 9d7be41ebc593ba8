package com.smart.dntz.constant;

/**
 * Which news list a NewsType is loaded from: the normal list (app/news/itNewsList) or the big-news list (app/news/bigNewsList).
 */
public enum NewsFrom {
    NORMAL, BIG
}
