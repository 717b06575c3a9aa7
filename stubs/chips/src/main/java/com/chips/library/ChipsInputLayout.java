package com.chips.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a chips input library (com.chips.library) that is not served: a vertical layout
 * with one row per chip (a tap on a row removes that chip) above the EditText the user types in.
 * Chips are added by the host through addChip; when the last chip is removed the
 * ChipsClearedListener is told.
 */
public class ChipsInputLayout extends LinearLayout {

    public final EditText editText;

    private final LinearLayout chipsContainer;
    private final List<ChipInfo> chips = new ArrayList<>();
    private ChipsClearedListener chipsClearedListener;

    public ChipsInputLayout(Context context) {
        this(context, null);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chipsContainer = new LinearLayout(context);
        chipsContainer.setOrientation(VERTICAL);
        addView(chipsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addChip(final ChipInfo chip) {
        chips.add(chip);
        final TextView chipView = new TextView(getContext());
        chipView.setText(chip.getLabel() + "  \u2715");
        chipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeChip(chip, chipView);
            }
        });
        chipsContainer.addView(chipView);
    }

    private void removeChip(ChipInfo chip, View chipView) {
        chips.remove(chip);
        chipsContainer.removeView(chipView);
        if (chips.isEmpty() && chipsClearedListener != null) {
            chipsClearedListener.onChipsCleared();
        }
    }

    public List<ChipInfo> getSelectedChips() {
        return Collections.unmodifiableList(chips);
    }

    public ChipInfo getChip(int index) {
        return chips.get(index);
    }

    public void setInputHint(String hint) {
        editText.setHint(hint);
    }

    public void setChipsClearedListener(ChipsClearedListener listener) {
        chipsClearedListener = listener;
    }

    public interface ChipsClearedListener {
        void onChipsCleared();
    }
}
