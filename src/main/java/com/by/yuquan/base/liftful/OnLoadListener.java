/*
 * Callback pair through which a load reports its outcome; both callbacks carry the same value
 * type.
 */
package com.by.yuquan.base.liftful;

public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
