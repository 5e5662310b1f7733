import com.github.drarerel.rest.result.Result;
import com.github.drarerel.rest.result.ResultCodeEnum;
import com.github.drarerel.rest.result.ResultException;

/**
 * A REST handler's use of the library: a success with data, and a caught ResultException
 * turned into an error result tagged with the request's id.
 */
public class Example {

    static String findUser(String id) {
        if (id.isEmpty()) {
            throw new ResultException(ResultCodeEnum.BIZ_ERROR);
        }
        return "user-" + id;
    }

    static Result<?> handle(String requestId, String id) {
        try {
            return Result.success(findUser(id)).setRequestId(requestId);
        } catch (ResultException e) {
            return Result.error(e).setRequestId(requestId);
        }
    }

    static void print(Result<?> r) {
        System.out.println("ok=" + r.getOk() + " code=" + r.getCode() + " message=" + r.getMessage()
                + " data=" + r.getData() + " timestamp=" + r.getTimestamp()
                + " requestId=" + r.getRequestId());
    }

    public static void main(String[] args) {
        print(handle("req-1", "42"));
        print(handle("req-2", ""));
    }
}
