/*
 * Retrofit description of the backend calls. Each method becomes a POST to its quoted path,
 * resolved against the base URL of the Retrofit instance that creates it. Methods with
 * @FormUrlEncoded send their @Field arguments as form fields under the quoted names, and the
 * others send no fields. Each method returns an unstarted Call that does nothing until it is
 * executed or enqueued, as NoticeBoardListActivity does with getAllNoticeBoard. The document calls
 * form a chain: getDocYear takes no input, then getDocSubject takes year_id, getDocPaper
 * subject_id, getDocTopic paper_id and getDocs topic_id.
 */
package dyb.academy.network;

import dyb.academy.network.response.AddQuizReportResponse;
import dyb.academy.network.response.GetCollegesResponse;
import dyb.academy.network.response.GetDocContentResponse;
import dyb.academy.network.response.GetDocPaperResponse;
import dyb.academy.network.response.GetDocSubjectResponse;
import dyb.academy.network.response.GetDocTopicResponse;
import dyb.academy.network.response.GetDocYearResponse;
import dyb.academy.network.response.GetEbookAuthorResponse;
import dyb.academy.network.response.GetEbookDetailResponse;
import dyb.academy.network.response.GetEbookSubjectResponse;
import dyb.academy.network.response.GetEbooksResponse;
import dyb.academy.network.response.GetNoticeBoardDetailResponse;
import dyb.academy.network.response.GetNoticeBoardResponse;
import dyb.academy.network.response.GetQuizCategoryResponse;
import dyb.academy.network.response.GetQuizQuestionResponse;
import dyb.academy.network.response.GetTerminologyDetailResponse;
import dyb.academy.network.response.GetTerminologyResponse;
import dyb.academy.network.response.GetUserByIdResponse;
import dyb.academy.network.response.GetUserByMobileResponse;
import dyb.academy.network.response.RegisterUserResponse;
import dyb.academy.network.response.RequestCollegeResponse;
import dyb.academy.network.response.ResetPasswordResponse;
import dyb.academy.network.response.UpdateDocViewResponse;
import dyb.academy.network.response.UserLoginResponse;
import dyb.academy.network.response.VerifyUserResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {


    @FormUrlEncoded
    @POST("addQuizReport")
    Call<AddQuizReportResponse> addQuizReport(@Field("question_id") int questionId, @Field("user_id") int userId, @Field("message") String message);

    @POST("getAllNoticeBoard")
    Call<GetNoticeBoardResponse> getAllNoticeBoard();

    @POST("getAllTerminology")
    Call<GetTerminologyResponse> getAllTerminology();

    @POST("getColleges")
    Call<GetCollegesResponse> getColleges();

    @FormUrlEncoded
    @POST("getDocPaper")
    Call<GetDocPaperResponse> getDocPaper(@Field("subject_id") int subjectId);

    /**
     * The quoted field name, not the Java parameter name, is what the server reads, so renaming
     * yearId is harmless but changing "year_id" changes the request.
     */
    @FormUrlEncoded
    @POST("getDocSubject")
    Call<GetDocSubjectResponse> getDocSubject(@Field("year_id") int yearId);

    @FormUrlEncoded
    @POST("getDocTopic")
    Call<GetDocTopicResponse> getDocTopic(@Field("paper_id") int paperId);

    @POST("getDocYear")
    Call<GetDocYearResponse> getDocYear();

    /**
     * Last step of the document chain, taking the topic_id from a getDocTopic result.
     */
    @FormUrlEncoded
    @POST("getDocs")
    Call<GetDocContentResponse> getDocs(@Field("topic_id") int topicId);

    @POST("getEbookAuthor")
    Call<GetEbookAuthorResponse> getEbookAuthor();

    /**
     * getEbookByAuthor, getEbookBySubject and getEbookLatestAll all return GetEbooksResponse, so
     * one list handler can serve all three.
     */
    @FormUrlEncoded
    @POST("getEbookByAuthor")
    Call<GetEbooksResponse> getEbookByAuthor(@Field("author_id") int authorId);

    @FormUrlEncoded
    @POST("getEbookBySubject")
    Call<GetEbooksResponse> getEbookBySubject(@Field("subject_id") int subId);

    /**
     * Several detail calls send their key under the same field name "id", each to a different
     * path.
     */
    @FormUrlEncoded
    @POST("getEbookDetail")
    Call<GetEbookDetailResponse> getEbookDetail(@Field("id") int ebookId);

    @POST("getEbookLatestAll")
    Call<GetEbooksResponse> getEbookLatestAll();

    @POST("getEbookSubject")
    Call<GetEbookSubjectResponse> getEbookSubject();

    @FormUrlEncoded
    @POST("getNoticeBoardDetail")
    Call<GetNoticeBoardDetailResponse> getNoticeBoardDetail(@Field("id") int noticeboardId);

    @POST("getQuizCategory")
    Call<GetQuizCategoryResponse> getQuizCategory();

    @FormUrlEncoded
    @POST("getQuizQuestion")
    Call<GetQuizQuestionResponse> getQuizQuestion(@Field("category_id") int quizcatId);

    @FormUrlEncoded
    @POST("getTerminologyDetail")
    Call<GetTerminologyDetailResponse> getTerminologyDetail(@Field("id") int terminologyId);

    @FormUrlEncoded
    @POST("getUserById")
    Call<GetUserByIdResponse> getUserById(@Field("id") int userId);

    @FormUrlEncoded
    @POST("getUserByMobile")
    Call<GetUserByMobileResponse> getUserByMobile(@Field("mobile") String mobile);

    /**
     * All seven values go as strings, including college_id and admission_year; Retrofit leaves out
     * a field whose argument is null.
     */
    @FormUrlEncoded
    @POST("registerUser")
    Call<RegisterUserResponse> registerUser(@Field("name") String name, @Field("email") String email, @Field("password") String password,
                                            @Field("mobile") String mobile, @Field("college_id") String collegeId,
                                            @Field("college_name") String collegeName, @Field("admission_year") String admissionYear);

    @FormUrlEncoded
    @POST("requestCollege")
    Call<RequestCollegeResponse> requestCollege(@Field("name") String name, @Field("address") String address, @Field("city") String city, @Field("state") String state);

    @FormUrlEncoded
    @POST("resetPassword")
    Call<ResetPasswordResponse> resetPassword(@Field("id") int userId, @Field("password") String password);

    @FormUrlEncoded
    @POST("updateDocView")
    Call<UpdateDocViewResponse> updateDocView(@Field("id") int docId, @Field("total_views") String totalViews);

    @FormUrlEncoded
    @POST("userLogin")
    Call<UserLoginResponse> userLogin(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("verifyUser")
    Call<VerifyUserResponse> verifyUser(@Field("id") int userId, @Field("is_verified") int isVerified);



}
