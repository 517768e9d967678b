/*
 * Loads the member's upload page into a WebView and connects the page's file input to the system
 * picker. When the page asks for a file, the chrome client keeps WebView's callback in filePath
 * and starts an image picker. onActivityResult later passes the chosen URI, or null, to that
 * callback and clears it, so filePath is non-null only between those two steps.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;

/**
 * The "Upload Receipt" tab: the server's upload page for the member in a WebView. The page's file
 * field opens the host's picker for the receipt image.
 */
public class FragUploadReciept extends Fragment {

    /**
     * Request code that lets onActivityResult pick out the picker's result.
     */
    private static final int PICK_RECEIPT = 1;

    @BindView(R.id.upload_image_web)
    WebView web;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    ValueCallback<Uri[]> filePath;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_reciept, container, false);
        // Must run before web and progressBar are used below, since the binding fills those
        // fields.
        ButterKnife.bind(this, view);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page load; nothing shows the bar again, so it stays hidden after
                // the first load.
                progressBar.setVisibility(View.GONE);
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Returning true below commits to calling this callback once, which
                // onActivityResult does.
                filePath = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The type is fixed to images; params is not read.
                intent.setType("image/*");
                startActivityForResult(intent, PICK_RECEIPT);
                return true;
            }
        });
        web.loadUrl("https://api.shop.example/api/MemberService/UploadReceipt?regno=" + new SharePref(getActivity()).getLoginUserID());
        return view;
    }

    /** Hands the picked image (none when cancelled) to the page's file field. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_RECEIPT && filePath != null) {
            // A null array tells WebView that no file was chosen, as on cancel; otherwise it gets
            // the one picked URI.
            filePath.onReceiveValue(resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null);
            filePath = null;
        }
    }
}
