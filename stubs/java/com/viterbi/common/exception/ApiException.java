// Stand-in for the maker's app framework (com.viterbi.common): a request error as the observer gets it.
package com.viterbi.common.exception;

public class ApiException extends ResponseThrowable {

    public ApiException(Throwable cause) {
        super(cause.getMessage() == null ? "网络请求失败" : "网络请求失败：" + cause.getMessage(), cause);
    }
}
