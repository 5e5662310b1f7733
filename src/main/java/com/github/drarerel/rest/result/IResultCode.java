/*
 * Pairs a string code with a message, used by results, enum constants and exceptions.
 */
package com.github.drarerel.rest.result;

import java.io.Serializable;

public interface IResultCode extends Serializable {

    String getCode();

    String getMessage();

}
