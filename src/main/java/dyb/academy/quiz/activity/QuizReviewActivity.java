/*
 * Shows a finished quiz one question at a time so the user can see the right option and their
 * wrong pick, and can report a question. onCreate takes the answer list from QuizPlayActivity and
 * draws question 0. The prev and next buttons move questionIndex and redraw through
 * ReviewQuestion. The report menu item opens a dialog whose text addQuizReport sends to the
 * server. That call always targets whichever question questionIndex points at.
 */
package dyb.academy.quiz.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.QuizActivityReviewBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.response.AddQuizReportResponse;
import dyb.academy.quiz.model.QuizReviewModel;
import dyb.academy.utils.SP;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizReviewActivity extends BaseActivity {
    /**
     * View binding for the review layout. It is set in onCreate before any other method reads it.
     */
    QuizActivityReviewBinding B;
    /**
     * Zero-based position of the question on screen. The buttons keep it within 0..size()-1, and
     * the report and solution code read it when they run.
     */
    private int questionIndex = 0;
    /**
     * Questions to review, in display order. The empty default is replaced in onCreate.
     */
    public ArrayList<QuizReviewModel> quizReviewModel = new ArrayList<>();
    /**
     * Kept as a field so the network callback in addQuizReport can dismiss the dialog once the
     * report is accepted.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = QuizActivityReviewBinding.inflate(getLayoutInflater());
        setContentView(B.getRoot());

        setSupportActionBar(B.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.review_answer));
        B.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Takes the same list object that QuizPlayActivity holds, not a copy, so changes made
        // through either class show in both.
        quizReviewModel = QuizPlayActivity.quizReviewModel;

        // Draws question 0 before any listener exists. With an empty list, ReviewQuestion's size
        // check makes this do nothing.
        ReviewQuestion();

        // Going back stops at the first question, so the index never goes below 0.
        B.prev.setOnClickListener(view -> {
            if (questionIndex > 0) {
                --questionIndex;
                ReviewQuestion();
            }
        });

        // Going forward stops at the last question. With 10 questions the index stops at 9. With
        // an empty list the bound is -1, so the button does nothing.
        B.next.setOnClickListener(view -> {
            if (questionIndex < quizReviewModel.size() - 1) {
                ++questionIndex;
                ReviewQuestion();
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quiz_menu_report, menu);
        // With no question to review there is none to report.
        menu.findItem(R.id.action_report).setVisible(!quizReviewModel.isEmpty());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The report always concerns the question on screen at the moment the item is tapped.
        if (item.getItemId() == R.id.action_report) {
            ReportDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the report dialog for the current question. Submitting calls addQuizReport
     * only when the field holds at least one character; whitespace alone counts. The dialog stays
     * open until the server accepts the report or the user cancels.
     */
    public void ReportDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.quiz_report_dialog, null);
        builder.setView(dialogView);

        TextView tvReport = dialogView.findViewById(R.id.tvReport);
        TextView cancelButton = dialogView.findViewById(R.id.cancel);

        EditText edtReport = dialogView.findViewById(R.id.edtReport);
        TextInputLayout txtInputReport = dialogView.findViewById(R.id.txtInputReport);

        TextView tvQuestion = dialogView.findViewById(R.id.tvQuestion);
        // Renders the question's HTML so the dialog shows the same text as the review screen,
        // prefixed with "Que : ".
        tvQuestion.setText(String.format("Que : %s", Html.fromHtml(quizReviewModel
                .get(questionIndex).getQuestion())));


        alertDialog = builder.create();
        // A transparent window background lets the inflated layout's own drawing show without the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        // An empty field shows an inline error and sends nothing. A non-empty one is sent and any
        // earlier error is cleared.
        tvReport.setOnClickListener(v -> {
            if (!edtReport.getText().toString().isEmpty()) {
                addQuizReport(edtReport.getText().toString());
                txtInputReport.setError(null);
            } else {
                txtInputReport.setError("Please fill all the data and submit!");
            }
        });
        cancelButton.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Sends msg as a report on the current question, showing the loader until the callback runs.
     * Success dismisses the dialog. A false or missing status, or a network failure, leaves the
     * dialog open so the user can resubmit.
     */
    public void addQuizReport(String msg) {
        runOnUiThread(QuizReviewActivity.this::showLoading);
        // The question id is read when the call is made. A report is therefore tied to the
        // question shown at submit time, even if the user navigates later.
        int queId = quizReviewModel.get(questionIndex).getQueId();
        // The user id comes from shared preferences and falls back to 0 when none is stored.
        int userId = SP.getInt("PrefUserId", 0);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.addQuizReport(queId, userId, msg).enqueue(new Callback<AddQuizReportResponse>() {
            @Override
            public void onResponse(Call<AddQuizReportResponse> call, Response<AddQuizReportResponse> response) {
                // A report counts as accepted only when a body exists and its status is true. An
                // error response, whose body is null, goes to the else branch.
                if (response.body() != null && response.body().getStatus()) {
                    alertDialog.dismiss();
                    Toast.makeText(QuizReviewActivity.this, "Report submitted successfully", Toast.LENGTH_LONG).show();
                } else {
                    // The dialog stays open here, so the user can edit the text and try again.
                    Toast.makeText(QuizReviewActivity.this, "Please fill all the data and submit!", Toast.LENGTH_LONG).show();
                }
                runOnUiThread(() -> QuizReviewActivity.this.hideLoading());
            }

            @Override
            public void onFailure(Call<AddQuizReportResponse> call, Throwable t) {
                // A network failure hides the loader and asks to check the connection; the dialog
                // stays open, so the user can try again.
                runOnUiThread(() -> QuizReviewActivity.this.hideLoading());
                Toast.makeText(QuizReviewActivity.this, getResources().getString(R.string.internet_connection), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Redraws the screen for questionIndex: the question, options, counter and solution button,
     * then colours the answer rows. It does nothing when the index is outside the list.
     */
    public void ReviewQuestion() {
        if (questionIndex < quizReviewModel.size()) {
            B.question.setText(Html.fromHtml(quizReviewModel.get(questionIndex).getQuestion()));

            ArrayList<String> arrayList = new ArrayList<>();
            // Expects at least four options. Only the first four are shown, each trimmed and
            // rendered as HTML.
            arrayList.addAll(quizReviewModel.get(questionIndex).getOptionList());

            B.btnOpt1.setText(Html.fromHtml(arrayList.get(0).trim()));
            B.btnOpt2.setText(Html.fromHtml(arrayList.get(1).trim()));
            B.btnOpt3.setText(Html.fromHtml(arrayList.get(2).trim()));
            B.btnOpt4.setText(Html.fromHtml(arrayList.get(3).trim()));
            // Counter is one-based, e.g. index 2 of 10 questions shows " 3/10".
            B.questionNo.setText(" " + (questionIndex + 1) + "/" + quizReviewModel.size());

            // The note must not be null. An empty note hides the solution button for this
            // question.
            String note = quizReviewModel.get(questionIndex).getExtraNote();
            if (note.isEmpty()) {
                B.btnSolution.setVisibility(View.GONE);
            } else {
                B.btnSolution.setVisibility(View.VISIBLE);
            }
            // The note from an earlier question is hidden on every redraw, so it never carries
            // over to the next one.
            B.tvSolution.setVisibility(View.INVISIBLE);
            B.cvNote.setVisibility(View.INVISIBLE);
            // The listener looks up the note through questionIndex when tapped, so it always shows
            // the note of the question currently on screen.
            B.btnSolution.setOnClickListener(view -> {
                String ext_note = quizReviewModel.get(questionIndex).getExtraNote();
                B.cvNote.setVisibility(View.VISIBLE);
                B.tvSolution.setVisibility(View.VISIBLE);
                B.tvSolution.setText(ext_note);
            });


            // Mark the right option, then the chosen wrong option if there was one. The options show
            // rendered HTML, so the answers are compared in the same rendered form.
            String rightAns = Html.fromHtml(quizReviewModel.get(questionIndex).getRightAns().trim()).toString().trim();
            String wrongAns = Html.fromHtml(quizReviewModel.get(questionIndex).getWrongAns().trim()).toString().trim();
            // First finds which option's text equals the right answer, ignoring case, and paints
            // it with the right gradient, resetting the other three rows. It then checks only the
            // other three options against the wrong answer. If the wrong answer equals the right
            // one, no row is painted wrong.
            if (B.btnOpt1.getText().toString().trim().equalsIgnoreCase(rightAns)) {
                B.aLayout.setBackgroundResource(R.drawable.right_gradient);
                B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                B.dLayout.setBackgroundResource(R.drawable.answer_bg);

                if (B.btnOpt2.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.bLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.dLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt3.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.cLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.dLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt4.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.dLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                }
            } else if (B.btnOpt2.getText().toString().trim().equalsIgnoreCase(rightAns)) {

                B.bLayout.setBackgroundResource(R.drawable.right_gradient);
                B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                B.dLayout.setBackgroundResource(R.drawable.answer_bg);

                if (B.btnOpt1.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.aLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.dLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt3.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.cLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.dLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt4.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.dLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                }
            } else if (B.btnOpt3.getText().toString().trim().equalsIgnoreCase(rightAns)) {

                B.cLayout.setBackgroundResource(R.drawable.right_gradient);
                B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                B.dLayout.setBackgroundResource(R.drawable.answer_bg);

                if (B.btnOpt1.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.aLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.dLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt2.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.bLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.dLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt4.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.dLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                }
            } else if (B.btnOpt4.getText().toString().trim().equalsIgnoreCase(rightAns)) {

                B.dLayout.setBackgroundResource(R.drawable.right_gradient);
                B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                B.bLayout.setBackgroundResource(R.drawable.answer_bg);

                if (B.btnOpt1.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.aLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt2.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.bLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.cLayout.setBackgroundResource(R.drawable.answer_bg);
                } else if (B.btnOpt3.getText().toString().trim().equalsIgnoreCase(wrongAns)) {
                    B.cLayout.setBackgroundResource(R.drawable.wrong_gradient);
                    B.aLayout.setBackgroundResource(R.drawable.answer_bg);
                    B.bLayout.setBackgroundResource(R.drawable.answer_bg);
                }
            }
        }
    }

}
