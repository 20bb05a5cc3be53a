/*
 * Shows one of two visitor-list pages, chosen by the "type" argument; type 1 and other values
 * differ in click gating, the visibility button and analytics names. onPrepare builds the adapter
 * and page loader from type, so the argument has to be read before it runs. It then wires
 * view-model live data to two shape buttons and to the adapter's edit mode. A pay-state change
 * asks for a user refresh, and each refreshed user value reloads the list through the same refresh
 * manager that onFirstVisible uses. Non-VIP users of the limited gender see a VIP hint, and its
 * text later decides which VIP dialog opens.
 */
package com.lorrario.elbeza.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.utils.ARouterUtilKt;
import com.elbeza.common.utils.AnalyticsUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.bean.LookListBean;
import com.lorrario.elbeza.databinding.FragmentLookOfBinding;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.mine.adapter.LookOfAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.VisitorViewModel;
import com.lorrario.elbeza.widget.dialog.SevenDaysVipDialog;

public class LookOfFragment extends BaseFragment<FragmentLookOfBinding, VisitorViewModel> {
    /**
     * Stores type under the "type" key, which onReadArguments reads back.
     */
    public static LookOfFragment newInstance(int type) {
        LookOfFragment fragment = new LookOfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private LookOfAdapter adapter;
    /**
     * Keeps 1 only until onReadArguments replaces it. Value 1 means profiles open without a VIP
     * check, the visibility button can show, and the analytics name is "WhoSee".
     */
    private int type = 1;

    private RefreshManager<BaseRequestBody<PageBean<LookListBean>>, LookListBean> refreshHelper;

    @Override
    protected void initView() {
    }

    @Override
    protected void onPrepare() {
        adapter = new LookOfAdapter(type);
        // The single helper returned here serves both loadData calls, the first load and every
        // reload after a user refresh.
        refreshHelper = binding.lookRefresh.bindPageLoader(adapter, viewModel.visitorLoader(type));
        viewModel.hiddenState.observe(this, hiddenState -> {
            updateVisitorButtons(hiddenState);
        });
        // The lambda parameter carries the vipState value, not a hidden state, and it becomes the
        // adapter's edit mode.
        viewModel.vipState.observe(this, hiddenState -> {
            adapter.setEditMode(hiddenState);
        });
        binding.visitorShapeText2.setOnClickListener(v -> {
            // The current label picks the request: the close_visible_mine label sends 0 and any
            // other label sends 1. The label comes from the visibleList observer and
            // showVisibleButton, so it reflects the last known state.
            if (binding.visitorShapeText2.getText().toString().equals(getString(R.string.close_visible_mine))) {
                viewModel.toggleVisibility(0);
            } else {
                viewModel.toggleVisibility(1);
            }

        });
        viewModel.visibleList.observe(LookOfFragment.this, data -> {
            // A true hide switch gives the close label on a pale fill with theme text. False gives
            // the visible label on a theme fill with white text.
            if (data.getHideSwitch()) {
                styleVisibleButton(R.string.close_visible_mine, R.color.color_FFE9F3, R.color.color_theme);
            } else {
                styleVisibleButton(R.string.visible_mine, R.color.color_theme, com.just.agentweb.R.color.white);
            }
        });

        binding.visitorShapeText.setOnClickListener(v -> {
            showVipDialog();
        });
        // A pay state change only requests a user refresh. The list reload comes from the
        // refreshUserLiveData observer below.
        // An observer object of its own per page: both visitor pages observe this live data.
        MainApplication.getMainApplication().payStateLiveData.observe(LookOfFragment.this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                UserInfoManager.getInstance().getRefreshUserLiveData();
            }
        });
        UserInfoManager.getInstance().refreshUserLiveData.observe(LookOfFragment.this, userInfo -> {
            // Skips the reload once the host activity is finishing.
            if (hostActivity.isFinishing()) {
                return;
            }
            binding.lookRefresh.loadData(refreshHelper);
        });

        adapter.setListener(new LookOfAdapter.LookItemListener() {
            @Override
            public void onButtonClick(LookListBean bean) {
                // Chat opens for VIPs and for anyone not of the limited gender; everyone else gets
                // the VIP dialog.
                if (UserInfoManager.getInstance().isVip2() || UserInfoManager.getInstance().getGender2() != EventKeys.VISITOR_LIMITED_GENDER) {
                    DycCommonUtils.goChatPrivate(bean.getUserId(), "\u8bbf\u5ba2");
                } else {
                    showVipDialog();
                }
            }

            @Override
            public void onItemClick(LookListBean bean) {
                // Type 1 opens the profile with no check. Other types use the same VIP-or-gender
                // gate as the chat button.
                if (type == 1) {
                    ARouterUtilKt.gotoPersonInfoActivity(bean.getUserId());
                } else {
                    if (UserInfoManager.getInstance().isVip2() || UserInfoManager.getInstance().getGender2() != EventKeys.VISITOR_LIMITED_GENDER) {
                        ARouterUtilKt.gotoPersonInfoActivity(bean.getUserId());
                    } else {
                        showVipDialog();
                    }
                }

            }
        });
    }

    @Override
    protected void onFirstVisible() {
        binding.lookRefresh.loadData(refreshHelper);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same type-based name as timeEvent in onResume, so each resume is paired with
        // the pause that follows it.
        AnalyticsUtils.trackEvent(type == 1 ? "WhoSee" : "SeeMe");

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.timeEvent(type == 1 ? "WhoSee" : "SeeMe");

    }

    private void updateVisitorButtons(Boolean hiddenState) {
        // Returns without change while the adapter has not been built yet.
        if (adapter == null) {
            return;
        }
        // Non-VIP users of the limited gender get the VIP hint instead of the visibility switch
        if (!adapter.getData().isEmpty()) {
            if (UserInfoManager.getInstance().isVip2() || UserInfoManager.getInstance().getGender2() != EventKeys.VISITOR_LIMITED_GENDER) {
                binding.visitorShapeText.setVisibility(View.GONE);
                binding.visitorShapeText2.setVisibility(View.GONE);
                showVisibleButton(hiddenState);
            } else {
                showVisitorVipHint();
            }
        } else {
            if (UserInfoManager.getInstance().isVip2() || UserInfoManager.getInstance().getGender2() != EventKeys.VISITOR_LIMITED_GENDER) {
                binding.visitorShapeText.setVisibility(View.GONE);
                showVisibleButton(hiddenState);
            } else {
                showVisitorVipHint();
            }
        }
    }


    /**
     * Shows the VIP dialog matching the current visitor hint text.
     */
    private void showVipDialog() {
        // The dialog follows the hint text. visitor_vip opens the visitor_vip2 texts, and
        // visitor_gone_vip opens the visitor_gone_vip2 texts. Any other text, such as a hint that
        // was never set, opens nothing.
        if (binding.visitorShapeText.getText().toString().equals(getString(R.string.visitor_vip))) {
            showSevenDaysVipDialog(
                    getChildFragmentManager(),
                    getString(R.string.visitor_vip2),
                    getString(R.string.seven_vip_text1),
                    "\u8c01\u770b\u8fc7\u6211"

            );
        } else if (binding.visitorShapeText.getText().toString().equals(getString(R.string.visitor_gone_vip))) {
            showSevenDaysVipDialog(
                    getChildFragmentManager(),
                    getString(R.string.visitor_gone_vip2),
                    getString(R.string.visitor2),
                    "\u6211\u770b\u8fc7\u8c01"
            );
        }

    }

    private void showSevenDaysVipDialog(FragmentManager childFragmentManager, String text1, String text2, String btnText) {
        // Passes text2 before text1, so the caller's second string reaches the dialog first.
        SevenDaysVipDialog.showDialog(childFragmentManager, text2, text1, btnText);

    }

    private void styleVisibleButton(final int msg, final int color, final int textColor) {
        binding.visitorShapeText2.setText(getString(msg));
        final ShapeDrawableBuilder shapeDrawableBuilder = binding.visitorShapeText2.getShapeDrawableBuilder();
        shapeDrawableBuilder.setSolidColor(getContext().getResources().getColor(color));
        // Applies the new solid color to the view's background; changing the builder alone does
        // not repaint it.
        shapeDrawableBuilder.intoBackground();
        binding.visitorShapeText2.setTextColor(getContext().getResources().getColor(textColor));
    }

    private void showVisibleButton(Boolean hiddenState) {
        // Only type 1 shows the switch. For other types its visibility is left as it was.
        if (type == 1) {
            binding.visitorShapeText2.setVisibility(View.VISIBLE);
            if (hiddenState) {
                styleVisibleButton(R.string.close_visible_mine, R.color.color_FFE9F3, R.color.color_theme);
            } else {
                styleVisibleButton(R.string.visible_mine, R.color.color_theme, com.just.agentweb.R.color.white);
            }
        }
    }

    private void showVisitorVipHint() {
        // Both callers reach this only after the VIP-or-gender check fails, so the gender test
        // here holds and type alone decides. Type 0 gets the visitor_vip text, and any other type
        // gets visitor_gone_vip with the switch hidden.
        if (type == 0 && UserInfoManager.getInstance().getGender2() == EventKeys.VISITOR_LIMITED_GENDER) {
            binding.visitorShapeText.setVisibility(View.VISIBLE);
            binding.visitorShapeText.setText(getString(R.string.visitor_vip));
        } else {
            binding.visitorShapeText.setVisibility(View.VISIBLE);
            binding.visitorShapeText2.setVisibility(View.GONE);
            binding.visitorShapeText.setText(getString(R.string.visitor_gone_vip));
        }
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
        // A missing key yields 0 from getInt, not the field default of 1.
        type = bundle.getInt("type");
    }
}
