package dyb.academy.network.response;

/**
 * The fields every API reply carries: whether the request succeeded and a message for the user.
 */
public class BaseResponse {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
