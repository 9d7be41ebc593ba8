package com.jess.arms.base;

/**
 * Type of BaseLazyLoadFragment's injected placeholder field mUnused; it carries nothing.
 */
public final class Unused {
}
