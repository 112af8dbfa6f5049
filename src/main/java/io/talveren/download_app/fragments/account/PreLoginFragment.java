package io.talveren.download_app.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.databinding.FragmentPreLoginBinding;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.NavigationHelper;

/**
 * Shown to a signed-out user who asks for something that needs an account: what signing in
 * gives, and the button that opens the login screen. Once signed in it leaves by itself.
 */
public class PreLoginFragment extends BaseFragment {
    private FragmentPreLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        binding.signIn.setOnClickListener(v -> NavigationHelper.openLoginFragment(getFM()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back here from the login screen after signing in: nothing left to offer.
        if (AppUtils.isLoggedIn()) {
            getFM().popBackStack();
        }
    }
}
