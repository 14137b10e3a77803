/*
 * Adapts a list of quiz categories to a RecyclerView: each row shows the category name and its
 * 1-based place in the list, and a tap on the row's card hands that category's model to the
 * listener given at construction. The adapter keeps the caller's list reference and reads it on
 * every bind and count, so changes to that list must be followed by a notify call.
 */
package dyb.academy.quiz.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dyb.academy.databinding.QuizAdapterCategoryBinding;
import dyb.academy.network.model.QuizCategoryModel;

import java.util.List;

public class QuizCategoryAdapter extends RecyclerView.Adapter<QuizCategoryAdapter.QuizCategoryViewHolder> {

    private final List<QuizCategoryModel> quizCategoryList;
    private final QuizCategoryAdapterListener listener;

    public QuizCategoryAdapter(List<QuizCategoryModel> quizCategoryList, QuizCategoryAdapterListener listener) {
        this.listener = listener;
        this.quizCategoryList = quizCategoryList;
    }

    @Override
    public QuizCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuizCategoryViewHolder(QuizAdapterCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(QuizCategoryViewHolder quizCategoryViewHolder, final int position) {
        QuizCategoryModel q = quizCategoryList.get(position);
        quizCategoryViewHolder.B.tvQuizCategoryName.setText(q.getName());
        // Position is 0-based, so the first row shows "1" and the tenth shows "10"; the number
        // follows list order, not any id in the model.
        quizCategoryViewHolder.B.tvQuizCategoryNo.setText(String.valueOf(position + 1));
        quizCategoryViewHolder.B.cvQuizCategory.setOnClickListener(v -> {
            listener.onQuizCategorySelected(quizCategoryList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return quizCategoryList.size();
    }

    public static class QuizCategoryViewHolder extends RecyclerView.ViewHolder {

        private final QuizAdapterCategoryBinding B;

        public QuizCategoryViewHolder(QuizAdapterCategoryBinding B) {
            super(B.getRoot());
            this.B = B;
        }
    }

    public interface QuizCategoryAdapterListener {
        void onQuizCategorySelected(QuizCategoryModel quizCategory);
    }
}
