/*
 * Pairs each preference key string with a default constant of the type that key holds, covering
 * login state, user details, quiz scores and counters, an activity change counter and four
 * lifeline flags. The default's type (boolean, int or String) shows how each key is read. Changing
 * a key string makes readers look up a different entry from the one written before.
 */
package dyb.academy.utils;

public final class Prefs {
    /**
     * Login and verified state are separate flags, both false by default.
     */
    public static final boolean PREF_IS_LOGIN_DEFAULT = false;
    public static final String PREF_IS_LOGIN = "PrefIsLogin";

    public static final boolean PREF_IS_VERIFIED_DEFAULT = false;
    public static final String PREF_IS_VERIFIED = "PrefIsVerified";

    /**
     * User id defaults to 0, and the name, mobile and email default to an empty string.
     */
    public static final int PREF_USER_ID_DEFAULT = 0;
    public static final String PREF_USER_ID = "PrefUserId";
    public static final String PREF_USER_NAME_DEFAULT = "";
    public static final String PREF_USER_NAME = "PrefUserName";
    public static final String PREF_USER_MOBILE_DEFAULT = "";
    public static final String PREF_USER_MOBILE = "PrefUserMobile";
    public static final String PREF_USER_EMAIL_DEFAULT = "";
    public static final String PREF_USER_EMAIL = "PrefUserEmail";

    public static final boolean PREF_REMEMBER_ME_DEFAULT = false;
    public static final String PREF_REMEMBER_ME = "PrefRememberMe";

    public static final int PREF_QUIZ_LAST_LEVEL_SCORE_DEFAULT = 0;
    public static final String PREF_QUIZ_LAST_LEVEL_SCORE = "PrefQuizLastLevelScore";

    public static final int PREF_QUIZ_TOTAL_SCORE_DEFAULT = 0;
    public static final String PREF_QUIZ_TOTAL_SCORE = "PrefQuizTotalScore";

    /**
     * The right-answer, wrong, correct and completed-question counts default to 1, unlike the
     * score and activity-change counts, which default to 0.
     */
    public static final int PREF_QUIZ_RIGHT_ANS_DEFAULT = 1;
    public static final String PREF_QUIZ_RIGHT_ANS = "PrefQuizRightAns";

    public static final int PREF_QUIZ_WRONG_QUESTION_DEFAULT = 1;
    public static final String PREF_QUIZ_WRONG_QUESTION = "PrefQuizWrongQuetion";

    public static final int PREF_QUIZ_CORRECT_QUESTION_DEFAULT = 1;
    public static final String PREF_QUIZ_CORRECT_QUESTION = "PrefQuizCorrectQuetion";

    public static final int PREF_QUIZ_COUNT_QUESTION_COMPLETED_DEFAULT = 1;
    public static final String PREF_QUIZ_COUNT_QUESTION_COMPLETED = "PrefQuizCountQuestionCompleted";

    public static final int PREF_ACTIVITY_CHANGE_COUNT_DEFAULT = 0;
    public static final String PREF_ACTIVITY_CHANGE_COUNT = "PrefActivityChangeCount";

    /**
     * All four lifeline flags default to false.
     */
    public static final boolean PREF_QUIZ_LIFELINE_SKIP_DEFAULT = false;
    public static final String PREF_QUIZ_LIFELINE_SKIP = "PrefQuizLifelineSkip";

    public static final boolean PREF_QUIZ_LIFELINE_RESET_DEFAULT = false;
    public static final String PREF_QUIZ_LIFELINE_RESET = "PrefQuizLifelineReset";

    public static final boolean PREF_QUIZ_LIFELINE_AUDIENCE_POLL_DEFAULT = false;
    public static final String PREF_QUIZ_LIFELINE_AUDIENCE_POLL = "PrefQuizLifelineAudiencePoll";

    public static final boolean PREF_QUIZ_LIFELINE_FIFTY_FIFTY_DEFAULT = false;
    public static final String PREF_QUIZ_LIFELINE_FIFTY_FIFTY = "PrefQuizLifelineFiftyFifty";

}
