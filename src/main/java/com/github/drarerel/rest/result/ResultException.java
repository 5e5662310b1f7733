/*
 * Turns an IResultCode into an unchecked exception; the message becomes the exception message,
 * which the inherited getMessage returns, and the code is kept separately.
 */
package com.github.drarerel.rest.result;

import java.io.Serializable;

public class ResultException extends RuntimeException implements IResultCode, Serializable {

    private static final long serialVersionUID = 1L;

    private final String code;

    public ResultException(IResultCode errorCode) {
        super(errorCode.getMessage());
        this.code = errorCode.getCode();
    }

    @Override
    public String getCode() {
        return code;
    }
}
