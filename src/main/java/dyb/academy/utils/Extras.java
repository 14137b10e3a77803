/*
 * Groups String key constants by feature; every value is the constant's own name prefixed with
 * EXTRA_, so each key is distinct. Code that stores a value and code that reads it back must use
 * the same constant. As compile-time constants, the values are copied into each using class when
 * that class is compiled.
 */
package dyb.academy.utils;

public class Extras {
    /* For College */
    public static final String IS_COLLEGE_REQUESTED = "EXTRA_IS_COLLEGE_REQUESTED";
    /**
     * COLLEGE_ID, declared at the end of the class, belongs with these college keys.
     */
    public static final String COLLEGE_NAME = "EXTRA_COLLEGE_NAME";


    /* For Quiz Category */
    public static final String QUIZ_CATEGORY_NAME = "EXTRA_QUIZ_CATEGORY_NAME";
    /**
     * A quiz category's name and id travel under separate keys, so a receiver needs both
     * constants.
     */
    public static final String QUIZ_CATEGORY_ID = "EXTRA_QUIZ_CATEGORY_ID";

    /* For PDF */
    public static final String EBOOK_FILE_URL = "EXTRA_EBOOK_FILE_URL";
    public static final String EBOOK_FILE_TITLE = "EXTRA_EBOOK_FILE_TITLE";
    public static final String EBOOK_PAGE_NO = "EXTRA_EBOOK_PAGE_NO";
    public static final String EBOOK_FILE_ID = "EXTRA_EBOOK_FILE_ID";

    /* For Login Params */
    public static final String USER_ID = "EXTRA_USER_ID";
    public static final String USER_MOBILE = "EXTRA_USER_MOBILE";
    public static final String USER_EMAIL = "EXTRA_USER_EMAIL";

    /* For Noticeboard */
    public static final String NOTICEBOARD_ID = "EXTRA_NOTICEBOARD_ID";
    public static final String NOTICEBOARD_TITLE = "EXTRA_NOTICEBOARD_TITLE";
    public static final String NOTICEBOARD_CONTENT = "EXTRA_NOTICEBOARD_CONTENT";
    public static final String NOTICEBOARD_LINK = "EXTRA_NOTICEBOARD_LINK";
    public static final String NOTICEBOARD_IMG = "EXTRA_NOTICEBOARD_IMG";
    public static final String NOTICEBOARD_VIDEO = "EXTRA_NOTICEBOARD_VIDEO";

    /* For Portal*/
    public static final String DOC_TITLE = "EXTRA_DOC_TITLE";
    public static final String DOC_ID = "EXTRA_DOC_ID";

    /**
     * Year, subject, topic and paper each have an id key and a name key, four pairs in all.
     */
    public static final String DOC_YEAR_ID = "EXTRA_DOC_YEAR_ID";
    public static final String DOC_SUBJECT_ID = "EXTRA_DOC_SUBJECT_ID";
    public static final String DOC_TOPIC_ID = "EXTRA_DOC_TOPIC_ID";
    public static final String DOC_PAPER_ID = "EXTRA_DOC_PAPER_ID";
    public static final String DOC_YEAR_NAME = "EXTRA_DOC_YEAR_NAME";
    public static final String DOC_SUBJECT_NAME = "EXTRA_DOC_SUBJECT_NAME";
    public static final String DOC_TOPIC_NAME = "EXTRA_DOC_TOPIC_NAME";
    public static final String DOC_PAPER_NAME = "EXTRA_DOC_PAPER_NAME";
    public static final String DOC_PAGE_NO = "EXTRA_DOC_PAGE_NO";
    public static final String DOC_FILE_URL = "EXTRA_DOC_FILE_URL";

    /* For Terminology */
    public static final String TERMINOLOGY_ID = "EXTRA_TERMINOLOGY_ID";
    /**
     * The topic and explanation keys match the getters that TerminologyModel exposes.
     */
    public static final String TERMINOLOGY_TOPIC = "EXTRA_TERMINOLOGY_TOPIC";
    public static final String TERMINOLOGY_EXPLANATION = "EXTRA_TERMINOLOGY_EXPLANATION";

    public static final String COLLEGE_ID = "EXTRA_COLLEGE_ID";

}
