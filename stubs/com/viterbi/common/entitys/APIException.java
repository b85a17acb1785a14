// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): an HTTP or network failure.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "APIException{code=" + code + ", message=" + getMessage() + "}";
    }
}
