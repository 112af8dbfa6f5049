package io.talveren.download_app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

import io.talveren.download_app.activities.SettingsActivity;
import io.talveren.download_app.databinding.AvailableFilesDialogAiBinding;
import io.talveren.download_app.databinding.BrowserToolbarAiBinding;
import io.talveren.download_app.databinding.RenameDialogAiBinding;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.FallbackViewHolder;
import io.talveren.download_app.util.ThemeHelper;

/**
 * What the site browsers share: the page WebView loads the "Url" extra with its progress bar, the
 * toolbar searches or opens an address, goes home to "Url", clears the search bar and opens the
 * settings, the banner WebView shows the ad page, downloads the page offers go to DownloadManager,
 * and the download FABs (shown when the remote config turns downloads on) list the media files the
 * page has loaded, ask for a file name and download the chosen one.
 * Subclasses inflate their layout and hand its views to setUpBrowser (and addDownloadFab).
 */
public abstract class BaseBrowserActivity extends AppCompatActivity {

    /** Media kinds, told by the file extension of the address; ALL_MEDIA stands for any of them. */
    protected static final int VIDEO = 0, AUDIO = 1, IMAGES = 2, ALL_MEDIA = 3;
    private static final List<List<String>> EXTENSIONS = Arrays.asList(
            Arrays.asList("mp4", "webm", "m3u8"),
            Arrays.asList("mp3", "m4a", "aac"),
            Arrays.asList("jpg", "jpeg", "png", "webp", "gif"));
    private static final int[] COUNT_TEXTS = {R.string.browser_video_count, R.string.browser_audio_count, R.string.browser_images_count};

    protected String Url;
    // The tile's site (null for some tiles); the browsers treat every site alike.
    protected String siteType;
    private WebView simpleWebView;
    private WebView adWebView;
    private BrowserToolbarAiBinding toolbar;
    // Media addresses in the order the page loaded them, each once.
    private final Set<String> mediaUrls = new LinkedHashSet<>();
    private final List<DownloadFab> downloadFabs = new ArrayList<>();

    private static class DownloadFab {
        final FloatingActionButton fab;
        final TextView countText;
        final int kind;

        DownloadFab(FloatingActionButton fab, TextView countText, int kind) {
            this.fab = fab;
            this.countText = countText;
            this.kind = kind;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        Url = getIntent().getStringExtra("Url");
        siteType = getIntent().getStringExtra("siteType");
    }

    /** Call after setContentView: wires the views and loads "Url". */
    protected void setUpBrowser(WebView simpleWebView, WebView adWebView, ProgressBar loadingPageProgress,
                                BrowserToolbarAiBinding toolbar, FloatingActionButton downloadFab,
                                FloatingActionButton downloadVideoFab, TextView downloadVideoFabText) {
        this.simpleWebView = simpleWebView;
        this.adWebView = adWebView;
        this.toolbar = toolbar;
        addDownloadFab(downloadFab, null, ALL_MEDIA);
        addDownloadFab(downloadVideoFab, downloadVideoFabText, VIDEO);

        setUpPage(simpleWebView, loadingPageProgress);
        simpleWebView.setWebViewClient(new customWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mediaUrls.clear();
                updateDownloadFabs();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                addMedia(url);
                super.onLoadResource(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called off the main thread: the address is handed over to it.
                String url = request.getUrl().toString();
                if (mediaKind(url) >= 0) runOnUiThread(() -> addMedia(url));
                return super.shouldInterceptRequest(view, request);
            }
        });
        simpleWebView.setDownloadListener(WebDownloads.listener(this));

        adWebView.getSettings().setJavaScriptEnabled(true);
        adWebView.loadUrl(getString(R.string.bannar_page2));

        toolbar.etSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            openTyped();
            return true;
        });
        toolbar.btnSearch.setOnClickListener(v -> openTyped());
        toolbar.btnSearchCancel.setOnClickListener(v -> toolbar.etSearchBar.setText(""));
        toolbar.btnHome.setOnClickListener(v -> simpleWebView.loadUrl(Url));
        toolbar.btnSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));

        simpleWebView.loadUrl(Url);
    }

    /** A FAB listing the media of one kind, its count (if countText is not null) shown beside it. */
    protected void addDownloadFab(FloatingActionButton fab, TextView countText, int kind) {
        downloadFabs.add(new DownloadFab(fab, countText, kind));
        fab.setOnClickListener(v -> showAvailableFiles(kind));
        updateDownloadFabs();
    }

    /** The page settings of the browsers and GamingActivity, with the load progress in progressBar. */
    static void setUpPage(WebView web, ProgressBar progressBar) {
        WebSettings ws = web.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        progressBar.setMax(100);
        web.setWebChromeClient(new MyChrome_ai() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /** VIDEO, AUDIO or IMAGES by the address's file extension; -1 for anything else. */
    static int mediaKind(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) return -1;
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (int kind = 0; kind < EXTENSIONS.size(); kind++) {
            if (EXTENSIONS.get(kind).contains(extension)) return kind;
        }
        return -1;
    }

    private void addMedia(String url) {
        if (mediaKind(url) >= 0 && mediaUrls.add(url)) updateDownloadFabs();
    }

    private List<String> mediaOf(int kind) {
        List<String> files = new ArrayList<>();
        for (String url : mediaUrls) {
            if (kind == ALL_MEDIA || mediaKind(url) == kind) files.add(url);
        }
        return files;
    }

    private void updateDownloadFabs() {
        int visibility = AppUtils.isTurnedOnDownload(this) ? View.VISIBLE : View.GONE;
        for (DownloadFab f : downloadFabs) {
            f.fab.setVisibility(visibility);
            if (f.countText != null) {
                f.countText.setVisibility(visibility);
                f.countText.setText(getString(COUNT_TEXTS[f.kind], mediaOf(f.kind).size()));
            }
        }
    }

    /** An address as typed (the scheme may be left out), anything else as a web search. */
    private void openTyped() {
        String text = toolbar.etSearchBar.getText().toString().trim();
        if (text.isEmpty()) return;
        if (URLUtil.isNetworkUrl(text)) {
            simpleWebView.loadUrl(text);
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            simpleWebView.loadUrl("https://" + text);
        } else {
            simpleWebView.loadUrl("https://www.google.com/search?q=" + Uri.encode(text));
        }
    }

    private void showAvailableFiles(int kind) {
        List<String> files = mediaOf(kind);
        if (files.isEmpty()) {
            Toast.makeText(this, R.string.browser_no_media_files, Toast.LENGTH_SHORT).show();
            return;
        }
        AvailableFilesDialogAiBinding list = AvailableFilesDialogAiBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.browser_available_files)
                .setView(list.getRoot())
                .create();
        list.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        list.resultRecyclerView.setAdapter(new FilesAdapter(files, url -> {
            dialog.dismiss();
            showRenameDialog(url);
        }));
        dialog.show();
    }

    private void showRenameDialog(String url) {
        RenameDialogAiBinding rename = RenameDialogAiBinding.inflate(getLayoutInflater());
        String guessedName = URLUtil.guessFileName(url, null, null);
        rename.txtFileNameNew.setText(guessedName);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(rename.getRoot()).show();
        rename.btnDownloadNow.setOnClickListener(v -> {
            String name = rename.txtFileNameNew.getText().toString().trim();
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            WebDownloads.enqueue(this, url, simpleWebView.getSettings().getUserAgentString(), mimeType,
                    name.isEmpty() ? guessedName : name);
            dialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        for (WebView web : new WebView[]{simpleWebView, adWebView}) {
            if (web != null) {
                web.stopLoading();
                web.setWebChromeClient(null);
                web.destroy();
            }
        }
        super.onDestroy();
    }

    /** The file names of the media addresses; a tap hands the address to onPick. */
    private static class FilesAdapter extends RecyclerView.Adapter<FallbackViewHolder> {
        private final List<String> files;
        private final Consumer<String> onPick;

        FilesAdapter(List<String> files, Consumer<String> onPick) {
            this.files = files;
            this.onPick = onPick;
        }

        @NonNull
        @Override
        public FallbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FallbackViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FallbackViewHolder holder, int position) {
            String url = files.get(position);
            ((TextView) holder.itemView).setText(URLUtil.guessFileName(url, null, null));
            holder.itemView.setOnClickListener(v -> onPick.accept(url));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
