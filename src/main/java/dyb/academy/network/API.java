/*
 * Static server settings; API_URL is built from BASE_URL once, when the class loads.
 */
package dyb.academy.network;

public class API {

    public static String BASE_URL = "https://academy.example/";
    public static String TOKEN = "YOUR_API_TOKEN";
    public static String API_URL = BASE_URL + "api/v2/";


}
