/*
 * Builds response envelopes that carry an ok flag, code, message, payload, creation timestamp and
 * request id. Static factories are the only way to create one, and each stamps the timestamp.
 * Later changes such as a request id or message go onto a fresh copy, so a shared instance is
 * never altered.
 */
package com.github.drarerel.rest.result;

import java.io.Serializable;

public class Result<T> implements IResult, IResultCode, Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean ok;
    private String code;
    private String message;
    private T data;
    private Long timestamp;
    private String requestId;

    /**
     * Only ok and timestamp are set; code, message and data stay null.
     */
    public static <T> Result<T> success() {
        Result<T> result = Result.build();
        result.ok = true;
        return result;
    }

    public static <T> Result<T> success(T data) {
        Result<T> result = success();
        result.data = data;
        return result;
    }

    /**
     * Always typed Void, so an error result carries no data; the code and message are read from
     * resultCode when it is called.
     */
    public static Result<Void> error(IResultCode resultCode) {
        Result<Void> result = Result.error();
        result.code = resultCode.getCode();
        result.message = resultCode.getMessage();
        return result;
    }

    private static <T> Result<T> error() {
        Result<T> result = Result.build();
        result.ok = false;
        return result;
    }

    /**
     * Every factory starts here, so timestamp holds the creation time in epoch milliseconds.
     */
    private static <T> Result<T> build() {
        Result<T> result = new Result<>();
        result.timestamp = System.currentTimeMillis();
        return result;
    }

    @Override
    public Boolean getOk() {
        return ok;
    }

    public T getData() {
        return data;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Despite the setter name, this returns a new copy and leaves this instance unchanged, so
     * callers must use the returned value.
     */
    public Result<T> setRequestId(String requestId) {
        Result<T> clone = copy();
        clone.requestId = requestId;
        return clone;
    }

    /**
     * Replaces only the message on a copy, for example turning error(SYSTEM_ERROR) into a more
     * specific text while keeping its code.
     */
    public Result<T> message(String message) {
        Result<T> clone = copy();
        clone.message = message;
        return clone;
    }

    /**
     * Keeps the original timestamp, so a copy reports when the first result was built, not when it
     * was copied.
     */
    private Result<T> copy() {
        Result<T> result = new Result<>();
        result.ok = this.ok;
        result.code = this.code;
        result.message = this.message;
        result.data = this.data;
        result.timestamp = this.timestamp;
        result.requestId = this.requestId;
        return result;
    }

}
