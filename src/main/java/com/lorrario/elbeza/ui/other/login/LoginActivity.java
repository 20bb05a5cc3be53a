/*
 * Hosts the two-step phone login in a ViewPager2: page 0 holds PhoneFragment and page 1 holds
 * CodeFragment. The fragments share state through this activity, which keeps the entered phone
 * number and the bind-phone flag. PhoneFragment stores the number with setPhone and then calls
 * switchPage(1). The page callback tells CodeFragment to show its input or stop its countdown.
 * Back on page 1 returns to page 0 instead of closing.
 */
package com.lorrario.elbeza.ui.other.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseActivity;
import com.lorrario.elbeza.databinding.ActivityLoginBinding;
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Null until PhoneFragment calls setPhone, so CodeFragment reads it only after the page
     * switch.
     */
    private String phone ;
    private List<Fragment> fragments;
    private boolean bindPhone = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void startForBindPhone(Context context, boolean bindPhone) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("bind_phone", bindPhone);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // start() puts no extra, so this falls back to false and the screen runs in plain login
        // mode.
        bindPhone = getIntent().getBooleanExtra("bind_phone", false);
        fragments = new ArrayList<>();
        fragments.add(PhoneFragment.newInstance());
        fragments.add(CodeFragment.newInstance());
        // The factory hands back the instances built above by position, so the fragment objects in
        // this list are the ones the pager shows and the callback can call.
        CommFragmentStateAdapter adapter = new CommFragmentStateAdapter<Fragment>(this, new CommFragmentStateAdapter.FragmentFactory<Fragment>() {
            @NonNull
            @Override
            public Fragment newFragment(Fragment homeFragment, int position) {
                return fragments.get(position);
            }
        });
        adapter.setData(fragments);
        binding.vpLogin.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both pages created, so CodeFragment is built
        // before it is first selected.
        binding.vpLogin.setOffscreenPageLimit(fragments.size());
        // Swiping is disabled, so pages change only through switchPage and the back handling.
        binding.vpLogin.setUserInputEnabled(false);
        binding.vpLogin.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Index 1 matches the order in which the fragments were added; reordering the list
                // would break this cast.
                CodeFragment codeFragment = (CodeFragment) fragments.get(1);
                if (codeFragment == null) {
                    return;
                }
                if (position == 0) {
                    codeFragment.stopCountdown();
                } else if (position == 1) {
                    codeFragment.showCodeInput();
                }
            }
        });
        // The toolbar's back button goes through onBackPressed, so it follows the same page-aware
        // rule as the system back button.
        statusLayout.getToolbar().setOnLeftClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onBackPressed();
                return null;
            }
        });
    }

    public void switchPage(int position) {
        binding.vpLogin.setCurrentItem(position);
    }

    public String getPhone() {
        return phone;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void onBackPressed() {
        // From page 0 the activity closes normally; from page 1 the user is sent back to number
        // entry.
        if(binding.vpLogin.getCurrentItem()==0){
            super.onBackPressed();
        }else{
            switchPage(0);
        }
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onFinishCleanup() {

    }
}
