package cn.calmebex.base.widget.decoration;

/**
 * How a FlexibleDividerDecoration draws: a drawable stretched over the divider's bounds, or a
 * line in one colour.
 */
public enum DividerType {
    DRAWABLE, COLOR
}
