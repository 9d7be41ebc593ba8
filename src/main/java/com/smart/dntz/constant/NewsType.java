package com.smart.dntz.constant;

/**
 * News categories. Gold, futures and global news come from the big-news list (trading mode); the
 * network, business, communication and technology categories from the normal list.
 */
public enum NewsType {
    GC(NewsFrom.BIG),
    FUT(NewsFrom.BIG),
    GLOBAL(NewsFrom.BIG),
    NETWORK(NewsFrom.NORMAL),
    BIZ(NewsFrom.NORMAL),
    COMMNICATION(NewsFrom.NORMAL),
    TECH(NewsFrom.NORMAL);

    private final NewsFrom from;

    NewsType(NewsFrom from) {
        this.from = from;
    }

    /**
     * The value of the "type" request parameter: the constant's name.
     */
    public String getType() {
        return name();
    }

    public NewsFrom getFrom() {
        return from;
    }
}
