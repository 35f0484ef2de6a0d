// Stand-in for the maker's app framework (com.viterbi.common): a failed request.
package com.viterbi.common.exception;

public class ResponseThrowable extends Exception {

    public ResponseThrowable(String message, Throwable cause) {
        super(message, cause);
    }
}
