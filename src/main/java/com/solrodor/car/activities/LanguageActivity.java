/*
 * Shows a two-column grid of languages and marks the one currently saved through LocaleHelper.
 * Tapping an entry saves its code and restarts the app at onboarding in a fresh task, closing this
 * screen. A back button is shown only when the "from_settings" extra is true; otherwise the only
 * way forward is choosing a language.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.LocaleHelper;
import com.solrodor.car.R;
import com.solrodor.car.ads.NoAppOpenAd;

/**
 * User picks language → saved → goes to Onboarding.
 */
public class LanguageActivity extends BaseActivity implements NoAppOpenAd {

    /**
     * LANG_CODES, LANG_NAMES and LANG_FLAGS are parallel arrays read by the same position, so they
     * must keep one order and one length; the item count comes from LANG_CODES.
     */
    private static final String[] LANG_CODES = {"en","fr","ar","es","de","it","pt","tr"};
    private static final String[] LANG_NAMES = {
        "English","Français","العربية","Español","Deutsch","Italiano","Português","Türkçe"
    };
    private static final String[] LANG_FLAGS = {
        "🇺🇸","🇫🇷","🇸🇦","🇪🇸","🇩🇪","🇮🇹","🇵🇹","🇹🇷"
    };

    /**
     * True only when the launching intent set "from_settings".
     */
    private boolean fromSettings = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // Defaults to false, so any launch without the extra hides the back button.
        fromSettings = getIntent().getBooleanExtra("from_settings", false);

        View btnBack = findViewById(R.id.btnBack);
        if (fromSettings) {
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(v -> finish());
        } else {
            btnBack.setVisibility(View.GONE);
        }

        RecyclerView rv = findViewById(R.id.recyclerLanguages);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(new LanguageAdapter());
    }

    /**
     * The language is saved before the new activity starts so the onboarding screen is built with
     * it.
     */
    private void onLanguageSelected(String code) {
        LocaleHelper.saveLanguage(this, code);
        Intent intent = new Intent(this, OnboardingActivity.class);
        // NEW_TASK with CLEAR_TASK drops every existing activity, including this one and any
        // settings screen beneath it, so the saved locale applies to a fresh stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_language, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.flag.setText(LANG_FLAGS[position]);
            holder.name.setText(LANG_NAMES[position]);
            
            // Check if this language is currently selected
            String currentLang = LocaleHelper.getSavedLanguage(LanguageActivity.this);
            // The saved code is read again on each bind; a null saved value matches no row, since
            // equals on a non-null code returns false.
            boolean isSelected = LANG_CODES[position].equals(currentLang);
            holder.itemView.setSelected(isSelected);

            // The position is read when the row is clicked rather than captured at bind time, so a
            // recycled or moved holder still saves the code of the row it shows now.
            holder.itemView.setOnClickListener(v -> onLanguageSelected(LANG_CODES[holder.getAdapterPosition()]));
        }

        @Override public int getItemCount() { return LANG_CODES.length; }

        class VH extends RecyclerView.ViewHolder {
            TextView flag, name;
            VH(View v) { super(v); flag = v.findViewById(R.id.tvFlag); name = v.findViewById(R.id.tvLanguageName); }
        }
    }
}
