/*
 * Stand-in for MaterialSearchView's com.miguelcatalan.materialsearchview.MaterialSearchView (not
 * served by any registry here): a search box that submits its query. Closed, it shows only a
 * search button at its end (the rest lets touches through to what lies below); the button, or
 * showSearch(), opens the box. Submitting (the keyboard's action) and text changes reach the
 * OnQueryTextListener. No suggestions list and no voice search.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class MaterialSearchView extends FrameLayout {
    /**
     * Request code of the voice search the real view starts; results come back to the activity.
     */
    public static final int REQUEST_VOICE = 9999;

    public interface OnQueryTextListener {
        /**
         * Returning false lets the view do its default: close the search.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText searchText;
    private final ImageButton searchButton;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;
    private boolean voiceSearch;
    private boolean ellipsize;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.setHint("Search");
        searchText.setBackgroundColor(0xFFFFFFFF);
        searchText.setVisibility(GONE);
        addView(searchText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));

        searchButton = new ImageButton(context);
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setBackgroundColor(0);
        searchButton.setContentDescription("Search");
        addView(searchButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });

        // Any editor action (the keyboard's search key, or enter) submits, as in the real view.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onSubmitQuery();
                return true;
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /**
     * Kept as a flag only: there is no speech recogniser to start here, so no voice button shows.
     */
    public void setVoiceSearch(boolean voiceSearch) {
        this.voiceSearch = voiceSearch;
    }

    /**
     * The real view ellipsizes its suggestions; the stand-in has none, so this is kept as a flag.
     */
    public void setEllipsize(boolean ellipsize) {
        this.ellipsize = ellipsize;
    }

    /**
     * Sets the cursor drawable where the platform allows it (Android 10 and later). As in the real
     * view, a cursor that cannot be set is silently left as it is.
     */
    public void setCursorDrawable(int drawable) {
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                searchText.setTextCursorDrawable(drawable);
            } catch (RuntimeException ignored) {
                // the default cursor stays
            }
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * Opens the box with the keyboard; the SearchViewListener hears onSearchViewShown.
     */
    public void showSearch() {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        searchButton.setVisibility(GONE);
        searchText.setVisibility(VISIBLE);
        searchText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchText, 0);
        }
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    /**
     * Empties and closes the box, hiding the keyboard; the SearchViewListener hears
     * onSearchViewClosed. Closing a closed box does nothing.
     */
    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchText.setText(null);
        searchText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
        searchText.setVisibility(GONE);
        searchButton.setVisibility(VISIBLE);
        searchOpen = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    /**
     * Puts the query in the box (this is a text change); with submit true, a non-blank query is
     * then submitted.
     */
    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (query != null) {
            searchText.setSelection(searchText.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    /**
     * A blank query is not submitted. As in the real view, when the listener is missing or returns
     * false the search is closed (emptying the box) after the listener has run.
     */
    private void onSubmitQuery() {
        CharSequence query = searchText.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
            }
        }
    }
}
