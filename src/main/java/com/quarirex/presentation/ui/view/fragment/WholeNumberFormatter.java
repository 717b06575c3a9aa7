package com.quarirex.presentation.ui.view.fragment;

import e.a.a.a.c.g_2;
import e.a.a.a.e.f_2;

 public   class WholeNumberFormatter implements f_2 {
    @Override
    public String a(float value, g_2 axis) {
        // The cast truncates toward zero, so 2.9f shows as "2" and -2.9f as "-2".
        return String.valueOf((int) value);
    }
}
