/*
 * Shows one ebook's details, fetched by the id passed in the launching intent, and opens its file
 * in a reader. onCreate inflates the layout, requests the details when online, and wires up the
 * Read button and the thumbnail. The callback in getEbookDetail fills the views and stores the
 * result in ebooksModel, which those click handlers read later. A click opens the EPUB reader when
 * the file URL contains ".epub" and the PDF reader otherwise, passing the id, URL and title as
 * extras.
 */
package dyb.academy.ebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import dyb.academy.R;
import dyb.academy.activities.BaseActivity;
import dyb.academy.databinding.EbookActivityDetailBinding;
import dyb.academy.network.APIClient;
import dyb.academy.network.APIInterface;
import dyb.academy.network.model.EbooksModel;
import dyb.academy.network.response.GetEbookDetailResponse;
import dyb.academy.utils.Network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookDetailActivity extends BaseActivity {

    EbookActivityDetailBinding binding;
    /**
     * Read from the intent in onCreate and sent as the only argument of the detail request.
     */
    private int EBOOK_DETAIL_ID;
    /**
     * Null until a response arrives with a true status; the click handlers treat null as no
     * content.
     */
    EbooksModel ebooksModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EbookActivityDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);

        // The toolbar navigation icon calls showBottomSheetDialog instead of navigating up.
        binding.toolbar.setNavigationOnClickListener(v -> {
            showBottomSheetDialog();
        });

        // A missing extra gives 0, and that 0 is still sent to the server.
        EBOOK_DETAIL_ID = getIntent().getIntExtra("EBOOK_DETAIL_ID",0);

        // When offline, only a toast shows and no request is made, so ebooksModel stays null and
        // both click handlers report that no content is available.
        if (Network.isNetworkAvailable(this)) {
            getEbookDetail();
        } else {
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
        }

        // The Read button and the thumbnail below do the same thing. Both use ebooksModel, which
        // is set only by a successful detail response; until then they say the content is not
        // available.
        binding.btnRead.setOnClickListener(v -> {
            if (ebooksModel == null) {
                Toast.makeText(this, "Content Not Available", Toast.LENGTH_SHORT).show();
            } else if (Network.isNetworkAvailable(this)) {
                // This is only a substring test: a URL containing ".epub" anywhere goes to the
                // EPUB reader, and everything else, including an empty URL, goes to the PDF
                // reader.
                if(ebooksModel.getFileUrl().contains(".epub")){
                    startActivity(new Intent(this, EbookEpubViewActivity.class)
                            .putExtra("EXTRA_EBOOK_FILE_ID",ebooksModel.getId())
                            .putExtra("EXTRA_EBOOK_FILE_URL",ebooksModel.getFileUrl())
                            .putExtra("EXTRA_EBOOK_FILE_TITLE",ebooksModel.getTitle()));
                }else {
                    startActivity(new Intent(this, EbookPDFViewActivity.class)
                            .putExtra("EXTRA_EBOOK_FILE_ID", ebooksModel.getId())
                            .putExtra("EXTRA_EBOOK_FILE_URL", ebooksModel.getFileUrl())
                            .putExtra("EXTRA_EBOOK_FILE_TITLE", ebooksModel.getTitle()));
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            }
        });

        binding.ivEbookThumbnail.setOnClickListener(v -> {
            if (ebooksModel == null) {
                Toast.makeText(this, "Content Not Available", Toast.LENGTH_SHORT).show();
            } else if (Network.isNetworkAvailable(this)) {
                if(ebooksModel.getFileUrl().contains(".epub")){
                    startActivity(new Intent(this, EbookEpubViewActivity.class)
                            .putExtra("EXTRA_EBOOK_FILE_ID",ebooksModel.getId())
                            .putExtra("EXTRA_EBOOK_FILE_URL",ebooksModel.getFileUrl())
                            .putExtra("EXTRA_EBOOK_FILE_TITLE",ebooksModel.getTitle()));
                }else {
                    startActivity(new Intent(this, EbookPDFViewActivity.class)
                            .putExtra("EXTRA_EBOOK_FILE_ID", ebooksModel.getId())
                            .putExtra("EXTRA_EBOOK_FILE_URL", ebooksModel.getFileUrl())
                            .putExtra("EXTRA_EBOOK_FILE_TITLE", ebooksModel.getTitle()));
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            }
        });

        // The banner ad is requested only when a connection was available at creation.
        if (Network.isNetworkAvailable(this)) {
            runOnUiThread(() -> showBannerAd(binding.layoutAdView.adViewContainer));
        }
    }

    /**
     * Shows the loading indicator and enqueues the detail request for EBOOK_DETAIL_ID. Both
     * callbacks hide the indicator, so it goes away whether the call succeeds, returns no usable
     * body, or fails.
     */
    public void getEbookDetail() {
        runOnUiThread(this::showLoading);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        apiService.getEbookDetail(EBOOK_DETAIL_ID).enqueue(new Callback<GetEbookDetailResponse>() {
            @Override
            public void onResponse(Call<GetEbookDetailResponse> call, Response<GetEbookDetailResponse> response) {
                // Retrofit gives a null body for a non-2xx response. A null body or a false status
                // leaves the views as inflated and ebooksModel null.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        ebooksModel = response.body().getEbook();

                        binding.toolbar.setTitle(ebooksModel.getTitle());
                        Picasso.get().load(ebooksModel.getThumbnail())
                                .placeholder(R.drawable.placeholder_portable)
                                .into(binding.ivEbookThumbnail);
                        // Html.fromHtml turns the markup in the description into styled text for
                        // the TextView.
                        binding.tvEbookDescription.setText(Html.fromHtml(ebooksModel.getDescription()));
                        binding.tvEbookTitle.setText(ebooksModel.getTitle());
                        binding.tvEbookAuthor.setText(ebooksModel.getAuthorName());
                    }
                }
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onFailure(Call<GetEbookDetailResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
