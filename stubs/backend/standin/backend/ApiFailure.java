/*
 * Stand-in for the app's REST backend, which is not available: a failure answer. Thrown by an area
 * handler; the server turns it into the app's envelope with status (never "OK"), msg and code.
 */
package standin.backend;

public class ApiFailure extends RuntimeException {
    public final String status;
    public final int code;
    public final int httpStatus;

    public ApiFailure(String status, int code, String msg) {
        this(status, code, msg, 200);
    }

    public ApiFailure(String status, int code, String msg, int httpStatus) {
        super(msg);
        this.status = status;
        this.code = code;
        this.httpStatus = httpStatus;
    }

    /** Missing or unknown token: the app treats a status containing "login" or code 1001 as expiry. */
    public static ApiFailure notLoggedIn() {
        return new ApiFailure("no_login", 1001, "登录已失效，请重新登录");
    }

    public static ApiFailure badParam(String name) {
        return new ApiFailure("param_error", 400, "参数错误: " + name);
    }

    public static ApiFailure noExist(String what) {
        return new ApiFailure("no_exist", 404, what + " 不存在");
    }

    /** Balance too low for a paid action (the app opens its recharge prompt). */
    public static ApiFailure noCoin() {
        return new ApiFailure("no_coin", 402, "余额不足");
    }
}
