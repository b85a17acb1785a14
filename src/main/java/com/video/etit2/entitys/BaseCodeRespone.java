/*
 * Holds an integer code plus an untyped data payload, both read-only.
 */
package com.video.etit2.entitys;

public class BaseCodeRespone {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
