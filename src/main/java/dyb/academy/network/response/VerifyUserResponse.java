/*
 * Verification reply carrying only the base status and message.
 */
package dyb.academy.network.response;

public class VerifyUserResponse extends BaseResponse {
}
