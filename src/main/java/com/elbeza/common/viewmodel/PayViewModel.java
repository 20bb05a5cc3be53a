package com.elbeza.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.CreateOrderBean;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.view.CommonRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Products, pay methods and orders of the pay screens. Paying creates the order on the server and
 * hands it to the app's payment (BaseApplication.pay); the outcome arrives on
 * BaseApplication.payStateLiveData.
 */
public class PayViewModel extends BaseViewModel {
    /** Every product list answer, with its extra (activity flags). */
    public final MutableLiveData<BaseRequestBody<List<PayProduct>>> productsLiveData = new MutableLiveData<>();
    /** Id of the product to preselect after a load. */
    public final MutableLiveData<String> productSelectLiveData = new MutableLiveData<>();
    /** Posted when a list was loaded again: the selection goes back to the first product. */
    public final MutableLiveData<Object> productResetLiveData = new MutableLiveData<>();
    /** Posted (with the first product's id) after each load of the VIP products. */
    public final MutableLiveData<String> productEvent = new MutableLiveData<>();
    /** Whether the discount tag is shown: some product is a first-recharge offer. */
    public final MutableLiveData<Boolean> tagVisibleLiveData = new MutableLiveData<>();
    private final MutableLiveData<PayMethodBean> payMethods = new MutableLiveData<>();

    public LiveData<PayMethodBean> getPayMethodLiveData() {
        return payMethods;
    }

    public LiveData<PayMethodBean> payMethodLiveData() {
        return payMethods;
    }

    public LiveData<PayMethodBean> getPayMethodData() {
        return payMethods;
    }

    /** Loads the pay methods offered to this user. */
    public void loadPayConfig() {
        requestSilently(this, ApiClient.createService(ApiService.class).getPayMethods(),
                new ResponseCallback<BaseRequestBody<PayMethodBean>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<PayMethodBean> response) {
                        if (response != null && response.data != null) {
                            payMethods.postValue(response.data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    public CommonRefreshLayout.PageSource<BaseRequestBody<List<PayProduct>>, PayProduct> createProductLoader(int type) {
        return productSource(type, null, false);
    }

    public CommonRefreshLayout.PageSource<BaseRequestBody<List<PayProduct>>, PayProduct> createProductLoader(int type, int classify) {
        return productSource(type, classify, false);
    }

    public CommonRefreshLayout.PageSource<BaseRequestBody<List<PayProduct>>, PayProduct> getVipProducts(int type) {
        return productSource(type, null, true);
    }

    private CommonRefreshLayout.PageSource<BaseRequestBody<List<PayProduct>>, PayProduct> productSource(
            int type, Integer classify, boolean vipEvent) {
        return callback -> {
            Map<String, Object> params = new HashMap<>();
            params.put("currency", "RMB");
            params.put("type", type);
            if (classify != null) params.put("classify", classify);
            requestSilently(this, ApiClient.createService(ApiService.class).getProducts(params),
                    new ResponseCallback<BaseRequestBody<List<PayProduct>>>() {
                        @Override
                        public void onSuccess(BaseRequestBody<List<PayProduct>> response) {
                            productsLiveData.postValue(response);
                            List<PayProduct> list = response == null ? null : response.data;
                            if (list != null && !list.isEmpty()) {
                                boolean offer = false;
                                for (PayProduct p : list) {
                                    if (p.getFirstFlag() == 1) offer = true;
                                }
                                tagVisibleLiveData.postValue(offer);
                                productSelectLiveData.postValue(list.get(0).getId());
                                productResetLiveData.postValue(Boolean.TRUE);
                                if (vipEvent) productEvent.postValue(list.get(0).getId());
                            }
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            callback.onFailure(code, message);
                        }
                    });
        };
    }

    /** Creates the order of a product and starts its payment. */
    public void createPayOrder(String productId, String price, int payMethod, String firstPackageInfo,
                               String cardId, String cardPhone, String reportType) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("price", price);
        params.put("payMethod", payMethod);
        params.put("firstPackageInfo", firstPackageInfo == null ? "" : firstPackageInfo);
        params.put("cardId", cardId == null ? "" : cardId);
        params.put("cardPhone", cardPhone == null ? "" : cardPhone);
        params.put("reportType", reportType == null ? "" : reportType);
        requestWithDialog(this, ApiClient.createService(ApiService.class).createOrder(params),
                new ResponseCallback<BaseRequestBody<CreateOrderBean>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<CreateOrderBean> response) {
                        CreateOrderBean order = response == null ? null : response.data;
                        BaseApplication.getInstance().pay(PayViewModel.this, order == null ? "" : order.getThirdPartyPay());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        BaseApplication.getInstance().payStateLiveData.postValue(false);
                    }
                });
    }

    public void pay(String productId, String price, int payMethod, String firstPackageInfo,
                    String cardId, String cardPhone, String reportType) {
        createPayOrder(productId, price, payMethod, firstPackageInfo, cardId, cardPhone, reportType);
    }

    public void recharge(String productId, String price, int payMethod, String firstPackageInfo,
                         String cardId, String cardPhone, String reportType) {
        createPayOrder(productId, price, payMethod, firstPackageInfo, cardId, cardPhone, reportType);
    }
}
