/*
 * Reply to a document view update, with only the base status and message.
 */
package dyb.academy.network.response;

public class UpdateDocViewResponse extends BaseResponse {
}
