/*
 * A card view that inflates its layout, fills its title, description and icon from XML attributes,
 * and shows the current user's avatar once inflation from XML finishes. Taps on the auth button
 * are forwarded to the AuthListener registered with setOnAuthListener. setAuthState and
 * updateAuthButton both drive the button's enabled state and label. updateAuthButton also has an
 * under-review state.
 */
package com.lorrario.elbeza.ui.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.UserInfoManager;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.LayoutAuthViewBinding;

public class AuthView extends FrameLayout implements View.OnClickListener {

    /**
     * Callback for the auth button; it receives this whole AuthView, so one listener can tell
     * several cards apart.
     */
    public interface AuthListener {
        void onAuth(View authView);
    }

    private AuthListener authListener;

    private LayoutAuthViewBinding binding;

    public AuthView(@NonNull Context context) {
        this(context, null);
    }

    public AuthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing true for attachToRoot adds the inflated layout as a child of this FrameLayout.
        binding = LayoutAuthViewBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            // Indices 2, 0 and 1 are raw positions in the AuthView styleable array, so they depend
            // on that array's order. A missing attribute yields null text or drawable.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrario.elbeza.R.styleable.AuthView);

            String title = typedArray.getString(2);
            binding.tvTitle.setText(title);

            String des = typedArray.getString(0);
            binding.tvDes.setText(des);

            Drawable icon = typedArray.getDrawable(1);
            binding.ivIcon.setImageDrawable(icon);

            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();
        }

        binding.btnAuth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAuth:
                // With no listener set, the click is silently ignored.
                if (authListener != null) {
                    authListener.onAuth(this);
                }
                break;
        }
    }

    /**
     * When authorised, the button is disabled and labelled auth. Otherwise it stays clickable with
     * the immediate-certification label.
     */
    public void setAuthState (boolean isAuth) {
        binding.btnAuth.setEnabled(!isAuth);
        binding.btnAuth.setText(!isAuth ? R.string.immediate_certification : R.string.auth);
    }

    public void setOnAuthListener(AuthListener listener) {
        this.authListener = listener;
    }

    /**
     * A true state overrides isAuth and shows the disabled audit label. For example, (true, false)
     * still disables the button. With state false this behaves exactly like setAuthState(isAuth).
     */
    public void updateAuthButton(boolean state, boolean isAuth) {
        if (state) {
            binding.btnAuth.setEnabled(false);
            binding.btnAuth.setText(R.string.audit);
        } else {
            binding.btnAuth.setEnabled(!isAuth);
            binding.btnAuth.setText(!isAuth ? R.string.immediate_certification : R.string.auth);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only for XML-inflated instances, so a view built in code never
        // loads the avatar here.
        ImageLoader.loadWithPlaceholder(getContext(), UserInfoManager.getInstance().getAvatar2(), binding.ivAvatar);
    }
}
