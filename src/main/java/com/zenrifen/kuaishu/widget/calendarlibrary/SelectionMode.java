package com.zenrifen.kuaishu.widget.calendarlibrary;

/**
 * 选择模式
 *
 */
public enum SelectionMode {
    /**
     * 单选模式
     */
    SINGLE,
    /**
     * 范围模式
     */
    RANGE
}
