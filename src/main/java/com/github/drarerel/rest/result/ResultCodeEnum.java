/*
 * Supplies ready-made error codes whose code string is the constant's own name, for use with
 * Result.error or ResultException.
 */
package com.github.drarerel.rest.result;

import java.io.Serializable;

public enum ResultCodeEnum implements IResultCode, Serializable {

    SYSTEM_ERROR("系统繁忙，请稍后重试"),
    BIZ_ERROR("业务繁忙，请稍后重试");

    private static final long serialVersionUID = 1L;

    private final String code;
    private final String message;

    ResultCodeEnum(String message) {
        // For example, SYSTEM_ERROR gets the code "SYSTEM_ERROR".
        this.code = this.name();
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
