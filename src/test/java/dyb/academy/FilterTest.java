/*
 * Checks the search filters of three list adapters, each built over a small list parsed with Gson.
 * Each test first runs only the filter's worker step, to show that the visible rows do not change
 * before results are published. It then filters through the public API and waits for the row count
 * to settle. Matching ignores case, covers several fields of each model, and an empty query brings
 * back the whole list.
 */
package dyb.academy;

import static org.junit.Assert.assertEquals;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dyb.academy.adapter.CollegesAdapter;
import dyb.academy.network.model.CollegesModel;
import dyb.academy.network.model.NoticeBoardModel;
import dyb.academy.network.model.TerminologyModel;
import dyb.academy.noticeboard.adapter.NoticeBoardListAdapter;
import dyb.academy.terminology.TerminologyAdapter;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;

/** The search filters of the college, noticeboard and terminology lists. */
public class FilterTest extends AppTestBase {

    private static <T> List<T> parse(String json, TypeToken<List<T>> type) {
        // The TypeToken keeps the element type, so Gson builds a list of the model class, and the
        // fixtures write field names unquoted with single-quoted values.
        return new Gson().fromJson(json, type.getType());
    }

    /** Runs only the filter's worker half, as Android does off the main thread, and counts the rows shown meanwhile. */
    private static int shownWhileFiltering(RecyclerView.Adapter<?> adapter, String query) throws Exception {
        // performFiltering is protected on Filter, so it is reached by reflection with
        // setAccessible, and because publishResults is never called the adapter's count should
        // stay as it was.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(((Filterable) adapter).getFilter(), query);
        return adapter.getItemCount();
    }

    private static void filter(RecyclerView.Adapter<?> adapter, String query, int expected) {
        ((Filterable) adapter).getFilter().filter(query);
        // Filter.filter does its work on a worker thread and publishes on the main thread, so the
        // count is waited for rather than read at once.
        waitUntil(() -> adapter.getItemCount() == expected);
    }

    @Test
    public void collegeFilterMatchesAnyFieldIgnoringCase() throws Exception {
        List<CollegesModel> colleges = parse("[{name:'Alpha College',address:'1 Road',city:'Pune',state:'MH'},"
                + "{name:'Beta',address:'Lake Street',city:'Kolkata',state:'WB'},{name:'Gamma',address:'x',city:'y',state:'Kerala'}]",
                new TypeToken<List<CollegesModel>>() {});
        CollegesAdapter adapter = new CollegesAdapter(colleges, college -> { });
        // While the results are unpublished, all three colleges are still shown.
        assertEquals(3, shownWhileFiltering(adapter, "ALPHA"));
        // The queries hit each field in turn, ignoring case: "ALPHA" the name, "lake" the address,
        // "kolk" the city and "kerala" the state.
        filter(adapter, "ALPHA", 1);
        filter(adapter, "lake", 1);
        filter(adapter, "kolk", 1);
        filter(adapter, "kerala", 1);
        filter(adapter, "zzz", 0);
        filter(adapter, "", 3);
    }

    @Test
    public void noticeboardFilterMatchesTitleOrContent() throws Exception {
        List<NoticeBoardModel> notices = parse("[{title:'Exam Timetable',content:'Out now'},{title:'Library',content:'Open until EIGHT'}]",
                new TypeToken<List<NoticeBoardModel>>() {});
        NoticeBoardListAdapter adapter = new NoticeBoardListAdapter(notices, notice -> { });
        assertEquals(2, shownWhileFiltering(adapter, "exam"));
        filter(adapter, "exam", 1);
        filter(adapter, "eight", 1);
        // "o" matches both notices, through "Out now" and "Open", since case is ignored.
        filter(adapter, "o", 2);
        filter(adapter, "", 2);
    }

    @Test
    public void terminologyFilterMatchesTopicOrExplanation() throws Exception {
        List<TerminologyModel> terms = parse("[{topic:'Potency',explanation:'Strength'},{topic:'Miasm',explanation:'Chronic tendency'}]",
                new TypeToken<List<TerminologyModel>>() {});
        TerminologyAdapter adapter = new TerminologyAdapter(terms);
        assertEquals(2, shownWhileFiltering(adapter, "POT"));
        filter(adapter, "POT", 1);
        filter(adapter, "chronic", 1);
        filter(adapter, "nothing", 0);
        filter(adapter, "", 2);
        // After the empty query, the full list of two rows stays in place.
        assertEquals(2, adapter.getItemCount());
    }
}
