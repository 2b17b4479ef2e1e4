/*
 * Inflates each page through the subclass's setBinding when the fragment's view is created and
 * keeps the binding in a field. It then calls initView and bindView once the view hierarchy
 * exists.
 */
package com.zalmebex.diycat.catwallpaper.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the intro pages. binding stays null until onCreateView; initView and bindView run once
 * the view exists.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;

    public abstract T setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void bindView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding's root becomes the fragment's view, so setBinding must not return null.
        binding = setBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so setup repeats whenever the view is recreated, not once
        // per fragment instance.
        initView();
        bindView();
    }
}
