/*
 * Tests the result wrapper through its public factories and copy methods: success and error
 * results, the predefined codes, the exception that carries a code, and a Java serialization round
 * trip. Each test builds its own values, so no state is shared and the tests can run in any order.
 * Copies are checked by comparing their timestamps with the source's, which shows that the stamp
 * set when a result is created is carried over rather than taken again.
 */
package com.github.drarerel.rest.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ResultTest {

    @Test
    public void successIsOkAndStampedWithNothingElse() {
        Result<String> empty = Result.success();
        assertEquals(Boolean.TRUE, empty.getOk());
        assertNotNull(empty.getTimestamp());
        assertNull(empty.getCode());
        assertNull(empty.getMessage());
        assertNull(empty.getData());
        assertNull(empty.getRequestId());
        assertEquals("data", Result.success("data").getData());
    }

    @Test
    public void errorTakesCodeAndMessageFromAnyResultCode() {
        Result<Void> fromEnum = Result.error(ResultCodeEnum.SYSTEM_ERROR);
        assertEquals(Boolean.FALSE, fromEnum.getOk());
        assertEquals("SYSTEM_ERROR", fromEnum.getCode());
        assertEquals(ResultCodeEnum.SYSTEM_ERROR.getMessage(), fromEnum.getMessage());

        Result<Void> fromException = Result.error(new ResultException(ResultCodeEnum.BIZ_ERROR));
        assertEquals("BIZ_ERROR", fromException.getCode());
        assertEquals(ResultCodeEnum.BIZ_ERROR.getMessage(), fromException.getMessage());

        // message("custom") gives a copy with code SYSTEM_ERROR and the new text; error on that
        // result keeps both, so the custom text wins over the enum's message.
        Result<Void> fromResult = Result.error(fromEnum.message("custom"));
        assertEquals("SYSTEM_ERROR", fromResult.getCode());
        assertEquals("custom", fromResult.getMessage());
    }

    @Test
    public void setRequestIdReturnsCopyAndLeavesOriginal() throws InterruptedException {
        Result<String> original = Result.success("data");
        // The 2 ms pause means a copy that re-stamped itself would get a later timestamp, so the
        // timestamp equality below would fail.
        Thread.sleep(2);
        Result<String> tagged = original.setRequestId("req-1");
        assertEquals("req-1", tagged.getRequestId());
        // The source stays untagged, so setRequestId builds a new result instead of changing the
        // receiver.
        assertNull(original.getRequestId());
        assertEquals(original.getTimestamp(), tagged.getTimestamp());
        assertEquals("data", tagged.getData());
    }

    @Test
    public void messageReturnsCopyKeepingAllElse() {
        Result<Void> original = Result.error(ResultCodeEnum.BIZ_ERROR).setRequestId("req-2");
        Result<Void> changed = original.message("text");
        assertEquals("text", changed.getMessage());
        assertEquals(ResultCodeEnum.BIZ_ERROR.getMessage(), original.getMessage());
        assertEquals(Boolean.FALSE, changed.getOk());
        assertEquals("BIZ_ERROR", changed.getCode());
        assertEquals("req-2", changed.getRequestId());
        assertEquals(original.getTimestamp(), changed.getTimestamp());
    }

    @Test
    public void predefinedCodesUseConstantNameAndChineseMessage() {
        assertEquals("SYSTEM_ERROR", ResultCodeEnum.SYSTEM_ERROR.getCode());
        // The expected messages are fixed literals, so editing the enum's text breaks this test.
        assertEquals("系统繁忙，请稍后重试", ResultCodeEnum.SYSTEM_ERROR.getMessage());
        assertEquals("BIZ_ERROR", ResultCodeEnum.BIZ_ERROR.getCode());
        assertEquals("业务繁忙，请稍后重试", ResultCodeEnum.BIZ_ERROR.getMessage());
    }

    @Test
    public void resultExceptionIsRuntimeExceptionWithTheCode() {
        ResultException thrown = new ResultException(ResultCodeEnum.SYSTEM_ERROR);
        // The exception carries both the code and the message of the code it was built from.
        assertEquals("SYSTEM_ERROR", thrown.getCode());
        assertEquals(ResultCodeEnum.SYSTEM_ERROR.getMessage(), thrown.getMessage());
    }

    @Test
    public void resultSurvivesJavaSerialization() throws Exception {
        // success leaves the code null, so the round trip covers data, a replaced message and a
        // request id while the code stays null.
        Result<Integer> sent = Result.success(7).message("text").setRequestId("req-3");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(sent);
        }
        // readObject returns Object, so the rebuilt value is cast back to Result.
        Result<?> back = (Result<?>) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(Boolean.TRUE, back.getOk());
        assertNull(back.getCode());
        assertEquals("text", back.getMessage());
        // The literal 7 is boxed to Integer and compared by equals with the deserialized data.
        assertEquals(7, back.getData());
        assertEquals(sent.getTimestamp(), back.getTimestamp());
        assertEquals("req-3", back.getRequestId());
    }
}
