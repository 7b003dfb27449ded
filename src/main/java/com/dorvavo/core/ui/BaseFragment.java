/*
 * Makes each subclass inject itself in onAttach, which runs before onCreate and onCreateView, so
 * the injected fields are set before views are built.
 */
package com.dorvavo.core.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dorvavo.core.images.ImageLoaderStatic;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    public abstract void onInject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onInject();
    }
}
