/*
 * Provides a SearchView whose text field, once a query listener is set, accepts at most 25
 * characters, drops unsupported characters as they are typed, and submits the query on any editor
 * action. setOnQueryTextListener finds the inner text field and wires all three; before that call
 * the field reference is null. A submitted flag adds a custom drawable state through
 * onCreateDrawableState, and setSubmitted refreshes that state and recolours the text and close
 * icon.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.torlalin.binge.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import androidx.core.content.ContextCompat;

public final class CustomSearchView extends SearchView {
    /**
     * Kept alongside the superclass listener. setListener changes only this field, not the
     * listener that the editor action was wired with.
     */
    private OnQueryTextListener listener;
    /**
     * Merged into the drawable state while submitted is true.
     */
    private final int[] submittedStateSet = {R.attr.state_submitted};

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static bridge through which the text watcher reaches the private strip method.
     */
    public static final String stripUnsupportedCharsFrom(CustomSearchView view, String str) {
        return view.stripUnsupportedChars(str);
    }

    public final boolean getSubmitted() {
        return this.submitted;
    }

    public final SearchAutoComplete getMSearchSrcTextView() {
        return this.searchSrcTextView;
    }

    // Keeps only the runs of allowed characters, joined without separator
    private final String stripUnsupportedChars(String str) {
        // For example, "a%b c" has runs "a" and "b c", which gives "ab c". Input with no allowed
        // characters gives an empty string. The result contains only allowed characters, so
        // stripping it again changes nothing.
        return SequencesKt.joinToString(
                SequencesKt.map(
                        new Regex("[a-zA-Z 0-9-,!'#$()+./:~;<=>?@*]+").findAll(str.toString(), 0),
                        MatchResult::getValue),
                "", "", "", -1, "...", null);
    }

    /**
     * The listener is the one passed to setOnQueryTextListener, captured when the action was
     * wired. Any action id or key event submits the current query. The method returns true either
     * way, so the action counts as handled even when there is no listener.
     */
    private static final boolean handleEditorAction(OnQueryTextListener queryListener, CustomSearchView customSearchView, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(customSearchView, "this$0");
        if (queryListener == null) {
            return true;
        }
        queryListener.onQueryTextSubmit(customSearchView.getQuery().toString());
        return true;
    }

    public final OnQueryTextListener getListener() {
        return this.listener;
    }

    /**
     * Drives the extra drawable state; it is changed only through setSubmitted.
     */
    private boolean submitted;

    @Override
    protected int[] onCreateDrawableState(int i) {
        // Asks for one spare slot so that mergeDrawableStates has room to write the submitted
        // state.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 1);
        if (this.submitted) {
            View.mergeDrawableStates(onCreateDrawableState, this.submittedStateSet);
        }
        Intrinsics.checkNotNull(onCreateDrawableState);
        return onCreateDrawableState;
    }

    public final void setListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public final void setMSearchSrcTextView(SearchAutoComplete searchAutoComplete) {
        this.searchSrcTextView = searchAutoComplete;
    }

    /**
     * Null until setOnQueryTextListener looks it up. setMSearchSrcTextView can replace it, and the
     * text watcher reads it through the getter on every change.
     */
    private SearchAutoComplete searchSrcTextView;

    @Override
    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        this.listener = listener;
        this.searchSrcTextView = findViewById(R.id.search_src_text);
        SearchAutoComplete autoComplete = this.searchSrcTextView;
        if (autoComplete != null) {
            // setFilters replaces any filters the field already had with this single 25-character
            // limit.
            autoComplete.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(25)});
        }
        TextView textView = this.searchSrcTextView;
        if (textView != null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Example: typing "ab%" gives "ab", which differs, so the text is replaced and
                    // the selection is set to its length, 2. setText fires this watcher again, but
                    // the stripped text then comes back equal, so the nested call changes nothing.
                    String stripUnsupportedChars = stripUnsupportedCharsFrom(CustomSearchView.this, String.valueOf(charSequence));
                    if (!(Intrinsics.areEqual(stripUnsupportedChars, String.valueOf(charSequence)))) {
                        TextView srcTextView = CustomSearchView.this.getMSearchSrcTextView();
                        if (srcTextView != null) {
                            srcTextView.setText(stripUnsupportedChars);
                        }
                        EditText srcEditText = CustomSearchView.this.getMSearchSrcTextView();
                        if (srcEditText != null) {
                            CharSequence text = srcEditText.getText();
                            if (text != null) {
                                int length = text.length();
                                EditText srcEditText2 = CustomSearchView.this.getMSearchSrcTextView();
                                if (srcEditText2 != null) {
                                    srcEditText2.setSelection(length);
                                }
                            }
                        }
                    }
                }
            });
        }
        TextView textView2 = this.searchSrcTextView;
        if (textView2 != null) {
            final CustomSearchView customSearchView = this;
            // Every editor action goes to handleEditorAction, not only the search action.
            textView2.setOnEditorActionListener(
                            (actionView, i, keyEvent) -> handleEditorAction(listener, customSearchView, actionView, i, keyEvent)
            );
        }

    }

    /**
     * The colours are applied the same way whether submitted is true or false; only the drawable
     * state depends on the flag, and refreshDrawableState makes onCreateDrawableState run again to
     * pick it up.
     */
    public final void setSubmitted(boolean submitted) {
        this.submitted = submitted;
        TextView textView = (TextView) findViewById(R.id.search_src_text);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        ((ImageView) findViewById(R.id.search_close_btn)).setColorFilter(ContextCompat.getColor(getContext(), R.color.darkOnSurface));
        refreshDrawableState();
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
