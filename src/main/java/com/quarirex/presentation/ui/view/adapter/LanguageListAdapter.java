/*
 * Lists the available languages, one row each showing its description. The row whose code matches
 * the code given at construction shows the check icon. Rows come from addLanguages, which appends
 * and reports only the inserted range. The selection stays the same for the adapter's life,
 * because selectedLanguageCode is set only in the constructor.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;


import java.util.ArrayList;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {


    private ArrayList<GetLanguagesResDTO> languages;

    /**
     * Compared without regard to case, so a value of "EN" marks the language whose mCode is "en".
     */
    private String selectedLanguageCode;


    public LanguageListAdapter(String selectedLanguageCode) {
        this.selectedLanguageCode = selectedLanguageCode;
        this.languages = new ArrayList<>();

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetLanguagesResDTO language = languages.get(position);

        holder.tv_problem.setText(language.mDescription);

        boolean languageCodeSelected = selectedLanguageCode.equalsIgnoreCase(language.mCode);
        // Both outcomes set visibility explicitly, so a reused row that showed the icon loses it
        // when it is rebound to an unselected language.
        holder.iv_selected_problem.setVisibility(languageCodeSelected ? View.VISIBLE : View.GONE);
    }


    public void addLanguages(ArrayList<GetLanguagesResDTO> languagesToAdd) {

        // Captured before addAll so that the reported insertion starts at the first appended
        // language.
        int startRange = this.languages.size();
        this.languages.addAll(languagesToAdd);
        notifyItemRangeInserted(startRange, languagesToAdd.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.problem_row, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return languages.size();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_problem)
        protected TextView tv_problem;

        @BindView(R.id.iv_selected_problem)
        protected ImageView iv_selected_problem;

        @BindView(R.id.rl_item_view)
        protected RelativeLayout rl_item_view;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
