/*
 * Reply to adding a quiz report, with only the base status and message.
 */
package dyb.academy.network.response;

public class AddQuizReportResponse extends BaseResponse {
}
