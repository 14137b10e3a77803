/*
 * Holds shared static settings for quiz timing and question count, plus stroke widths, text sizes
 * and #RRGGBB color strings for circular progress views.
 */
package dyb.academy.utils;

public class Constant {

    public static int TIME_PER_QUESTION = 25000;
    public static int MAX_QUESTION_PER_LEVEL = 20;

    //Circular
    public static int CIRCULAR_MAX_PROGRESS = 45;
    public static int PROGRESS_STROKE_WIDTH = 6;
    public static int PROGRESS_TEXT_SIZE = 13;
    public static String PROGRESS_COLOR = "#606899";
    public static String PROGRESS_BG_COLOR = "#d8d8d8";

    //Audience Poll Circular
    public static int AUD_PROGRESS_STROKE_WIDTH = 5;
    public static int AUD_PROGRESS_TEXT_SIZE = 10;
    public static String AUD_PROGRESS_COLOR = "#393d5a";
    public static String AUD_PROGRESS_BG_COLOR = "#d8d8d8";

    //Result Page Circular
    public static int RESULT_PROGRESS_STROKE_WIDTH = 10;
    public static int RESULT_PROGRESS_TEXT_SIZE = 20;

    public static int COUNT_DOWN_TIMER = 1000;
    /**
     * Unlike the other fields this one is a long, starting at 0; as a non-final static it holds
     * one value shared across the whole process.
     */
    public static long LeftTime = 0;
}
