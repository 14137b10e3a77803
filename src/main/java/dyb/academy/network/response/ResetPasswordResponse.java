/*
 * Password reset reply carrying only the base status and message.
 */
package dyb.academy.network.response;

public class ResetPasswordResponse extends BaseResponse {
}
