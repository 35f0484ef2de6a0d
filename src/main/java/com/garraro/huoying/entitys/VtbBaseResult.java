package com.garraro.huoying.entitys;

/**
 * The data host's reply: code 10000 means success, msg explains a failure, data carries the result.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Typed as Object, so callers must cast or convert data to the shape they expect.
     */
    public Object getData() {
        return data;
    }
}
