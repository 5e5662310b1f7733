/*
 * Marks a response object that reports success or failure through getOk.
 */
package com.github.drarerel.rest.result;

import java.io.Serializable;

public interface IResult extends Serializable {

    Boolean getOk();

}
