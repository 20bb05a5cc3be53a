/*
 * Stand-in for the app's REST backend, which is not available: coins, recharge and VIP products,
 * orders, bank cards, pay-risk checks, sign-in, integral and withdrawal, discount store, the coins
 * page's rebate entry and the newcomer gift bag (each as a test put it on the user's record). No payment
 * provider is reachable, so no order is ever paid: orders are kept with status unpaid (0) and
 * carry no payment parameters and add no coins, SMS pay confirmation is refused. Bank cards bind
 * and unbind (an SMS code confirms each) and are listed; income exchanges into coins, and each
 * change is listed in the coin and income records.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PayArea implements Area {
    private BackendState st;

    /** Product catalogue: type 1 coins, type 2 VIP. {id, label, price (yuan), coins, vipDays}. */
    private static final Object[][] PRODUCTS = {
            {"c6", 1, "60金币", "6", 60, 0},
            {"c30", 1, "300金币", "30", 300, 0},
            {"c98", 1, "980金币", "98", 980, 0},
            {"c298", 1, "2980金币", "298", 2980, 0},
            {"v30", 2, "VIP 1个月", "30", 0, 30},
            {"v90", 2, "VIP 3个月", "78", 0, 90},
            {"v365", 2, "VIP 12个月", "268", 0, 365},
            {"s7", 3, "速配VIP 7天", "18", 0, 7},            // type 3: the speed-dating VIP (EventKeys.CODE_T)
    };

    /** Income exchange options (ScoreBean): {id, integral, coin}. */
    private static final int[][] EXCHANGE_OPTIONS = {{1, 100, 10}, {2, 500, 50}, {3, 1000, 100}};

    /** Banks by the first six digits of a card number (BIN). */
    private static final String[][] BANKS = {{"622202", "中国工商银行"}, {"622848", "中国农业银行"},
            {"621700", "中国建设银行"}, {"621661", "中国银行"}, {"622588", "招商银行"}};

    @Override
    public void register(BackendServer s) {
        st = s.state();
        s.route("GET", "coin/balance", r -> coin(r.requireUser()));
        s.route("GET", "trade/user-coin/info", r -> coin(r.requireUser()));
        s.route("GET", "pay/products", this::products);
        s.route("GET", "pay/methods", r -> {
            JsonObject o = new JsonObject();
            // The methods the app offers (PayMethodBean.METHOD_ALI, METHOD_WX, METHOD__DM_CARD);
            // choosing one creates an order that stays unpaid. cardInfo: the caller's first card.
            JsonArray methods = new JsonArray();
            String[][] offered = {{"1", "支付宝"}, {"2", "微信支付"}, {"10", "银行卡支付"}};
            for (String[] m : offered) {
                JsonObject method = new JsonObject();
                method.addProperty("method", Integer.parseInt(m[0]));
                method.addProperty("title", m[1]);
                methods.add(method);
            }
            o.add("payMethodList", methods);
            List<JsonObject> cards = st.bankCards.getOrDefault(r.requireUser().id, new ArrayList<>());
            if (!cards.isEmpty()) o.add("cardInfo", cards.get(0));
            o.addProperty("selectPayMethod", 0);
            o.add("availablePlatform", new JsonArray());
            return o;
        });
        s.route("POST", "pay/order", this::createOrder);
        s.route("GET", "trade/pay-order/status", this::orderStatus);
        s.route("POST", "card/pay/status", this::orderStatus);
        s.route("GET", "trade/pay-order/cardStatus", this::orderStatus);
        s.route("POST", "card/status", this::orderStatus);
        s.route("GET", "trade/user-coin/rechargeRebateIcon", r -> {
            JsonObject icon = r.requireUser().rechargeRebateIcon;
            return icon == null ? JsonNull.INSTANCE : icon.deepCopy();
        });

        s.route("GET", "pay/risk/check", r -> riskCheck(r.requireUser()));
        s.route("GET", "trade/pay-risk/check", r -> riskCheck(r.requireUser()));
        for (String p : new String[]{"pay/risk/refresh", "pay/risk/video", "pay/risk/answer", "trade/pay-risk/riskTipsReport",
                "trade/pay-risk/aqReport", "trade/pay-risk/realNameReport", "trade/pay-risk/recordReport", "trade/pay-risk/videoReport"}) {
            s.route("POST", p, r -> JsonNull.INSTANCE);
        }

        for (String p : new String[]{"card/list", "trade/pay-order/cardList"}) {
            s.route("GET", p, r -> BackendState.page(st.bankCards.getOrDefault(r.requireUser().id, new ArrayList<>()), r.page(), r.pageSize(), c -> c));
        }
        for (String p : new String[]{"card/check", "trade/pay-order/checkCard"}) s.route("POST", p, this::checkCard);
        for (String p : new String[]{"card/apply", "trade/pay-order/cardApply"}) s.route("POST", p, this::applyCard);
        for (String p : new String[]{"card/confirm", "trade/pay-order/cardConfirm"}) s.route("POST", p, this::confirmCard);
        for (String p : new String[]{"card/set", "trade/pay-order/settCard"}) s.route("POST", p, r -> {
            JsonObject card = boundCard(r);
            List<JsonObject> mine = st.bankCards.get(r.user.id);
            mine.remove(card);
            mine.add(0, card); // the chosen card comes first: the pay methods' cardInfo
            return JsonNull.INSTANCE;
        });
        // Unbinding: a code goes to the card's phone; the card is removed with that code.
        for (String p : new String[]{"card/unbind/sms", "trade/pay-order/unBindCardSmsCode"}) s.route("POST", p, r -> {
            st.lastSmsCode = st.digits(6);
            st.cardUnbindCodes.put(boundCard(r).get("id").getAsString(), st.lastSmsCode);
            return JsonNull.INSTANCE;
        });
        for (String p : new String[]{"card/unbind", "trade/pay-order/unBindCard"}) s.route("POST", p, r -> {
            JsonObject card = boundCard(r);
            String id = card.get("id").getAsString();
            if (!r.required("smsCode").equals(st.cardUnbindCodes.get(id))) {
                throw new ApiFailure("code_error", 400, "验证码错误");
            }
            st.cardUnbindCodes.remove(id);
            st.bankCards.get(r.user.id).remove(card);
            return JsonNull.INSTANCE;
        });
        for (String p : new String[]{"card/pay/sms", "card/pay/confirm", "trade/pay-order/paySmsCode",
                "trade/pay-order/payConfirm"}) {
            s.route("POST", p, r -> {
                throw new ApiFailure("pay_unavailable", 503, "银行卡支付暂不可用");
            });
        }

        s.route("GET", "sign/info", r -> signInfo(r.requireUser()));
        s.route("GET", "user/user-sign/info", r -> signInfo(r.requireUser()));
        s.route("POST", "sign/in", this::signIn);
        s.route("POST", "user/user-sign/sign", this::signIn);
        s.route("POST", "sign/vip", r -> needVip());
        s.route("POST", "user/vip-equity/signIn", r -> needVip());
        s.route("GET", "sign/vip/reward", r -> needVip());
        s.route("GET", "user/vip-equity/getRewardCoinNum", r -> needVip());

        s.route("GET", "trade/user-integral/info", r -> {
            BackendState.UserRecord u = r.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("accountId", u.id);
            o.addProperty("activeAmount", String.valueOf(u.integral));
            o.addProperty("totalAmount", String.valueOf(u.integral));
            o.addProperty("frozenAmount", "0");
            o.addProperty("todayAmount", "0");
            o.addProperty("yesterdayAmount", "0");
            return o;
        });
        s.route("GET", "trade/user-integral/logList", r -> {
            String flow = r.first("flow");
            java.util.List<JsonObject> logs = new java.util.ArrayList<>();
            for (JsonObject o : r.requireUser().integralLogs) if (flow == null || flow.equals(o.get("flow").getAsString())) logs.add(o);
            return BackendState.page(logs, r.page(), r.pageSize(), o -> o);
        });
        s.route("GET", "trade/user-coin/logList", r -> BackendState.page(r.requireUser().coinLogs, r.page(), r.pageSize(), o -> o));
        s.route("GET", "trade/account/cashList", this::emptyPage);
        // Exchange options of income (integral) for coins (ScoreBean); exchanging is checked below.
        s.route("GET", "trade/user-integral/configList", r -> {
            r.requireUser();
            JsonArray a = new JsonArray();
            for (int[] o : EXCHANGE_OPTIONS) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(o[0]));
                c.addProperty("integral", String.valueOf(o[1]));
                c.addProperty("coin", String.valueOf(o[2]));
                c.addProperty("amount", String.valueOf(o[1] / 100.0));
                c.addProperty("firstFlag", 0);
                a.add(c);
            }
            return a;
        });
        s.route("GET", "trade/account/cashAmountConfig", r -> new JsonArray());
        // Income into coins: at the rate of the option shown (exchangeConfigId), else at the rate
        // the app sends (integral, coin).
        s.route("POST", "trade/user-integral/exchange", r -> {
            BackendState.UserRecord u = r.requireUser();
            int[] option = null;
            for (int[] o : EXCHANGE_OPTIONS) if (!r.boolOr("isLove", false) && String.valueOf(o[0]).equals(r.str("exchangeConfigId"))) option = o;
            long integral = option != null ? option[1] : r.longOr("integral", 0);
            long coin = option != null ? option[2] : r.longOr("coin", 0);
            if (integral <= 0 || coin < 0) throw ApiFailure.badParam("integral");
            if (u.integral < integral) throw new ApiFailure("less_integral", 400, "积分不足");
            u.integral -= integral;
            u.coins += coin;
            st.integralLog(u, -1, "兑换金币", integral);
            st.coinLog(u, 1, "积分兑换", coin);
            return JsonNull.INSTANCE;
        });
        s.route("POST", "trade/account/cash", r -> {
            if (r.requireUser().integral <= 0) throw new ApiFailure("less_integral", 400, "可提现余额不足");
            throw new ApiFailure("unavailable", 503, "提现暂不可用");
        });
        s.route("POST", "trade/account/bind", r -> {
            throw new ApiFailure("unavailable", 503, "绑定账户暂不可用");
        });

        s.route("GET", "trade/discount-store/giftBagList", r -> {
            BackendState.UserRecord u = r.requireUser();
            r.extra = discountPop(u).toString();
            JsonArray a = new JsonArray();
            for (JsonObject bag : u.discountBags) a.add(bag);
            return a;
        });
        s.route("GET", "trade/discount-store/pop", r -> discountPop(r.requireUser()));
        // One draw per user, free of charge: it picks one of the discounts held for the caller.
        s.route("POST", "trade/discount-store/draw", r -> {
            BackendState.UserRecord u = r.requireUser();
            if (u.drawnDiscount != null) throw new ApiFailure("drawed", 400, "已抽取过折扣");
            if (u.luckDiscounts.isEmpty()) throw new ApiFailure("no_draw", 400, "暂无可抽取的折扣");
            u.drawnDiscount = u.luckDiscounts.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(u.luckDiscounts.size()));
            return u.drawnDiscount;
        });
        s.route("GET", "trade/pay-order/noviceGift", r -> {
            JsonObject bag = r.requireUser().noviceGift;
            return bag == null ? JsonNull.INSTANCE : bag.deepCopy();
        });
        s.route("GET", "trade/user-coin/firstBagsPopup", r -> new JsonObject());
    }

    /** The caller's bound card named by cardId. */
    private JsonObject boundCard(BackendRequest r) {
        for (JsonObject c : st.bankCards.getOrDefault(r.requireUser().id, new ArrayList<>())) {
            if (c.get("id").getAsString().equals(r.required("cardId"))) return c;
        }
        throw ApiFailure.noExist("银行卡");
    }

    /** CheckCardBean: the bank of a card number, or of a card applied for (cardId). */
    private JsonElement checkCard(BackendRequest r) {
        r.requireUser();
        String cardNo = r.required("cardNo");
        JsonObject applied = st.cardApplies.get(cardNo);
        if (applied != null) cardNo = applied.get("cardNo").getAsString();
        for (String[] b : BANKS) {
            if (cardNo.matches("\\d{16,19}") && cardNo.startsWith(b[0])) {
                JsonObject o = new JsonObject();
                o.addProperty("bankName", b[1]);
                return o;
            }
        }
        throw new ApiFailure("card_unsupported", 400, "暂不支持该银行卡");
    }

    /** Applies for a card (cardNo, or the cardId of one applied for to send the code again): a code goes to the phone. */
    private JsonElement applyCard(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        JsonObject card = r.str("cardId") == null ? null : st.cardApplies.get(r.str("cardId"));
        if (card == null) {
            String cardNo = r.required("cardNo");
            String phone = r.required("phone");
            if (!phone.matches("\\d{11}")) throw ApiFailure.badParam("phone");
            JsonObject bank = checkCard(r).getAsJsonObject();
            card = new JsonObject();
            card.addProperty("id", Integer.parseInt(st.newId()));
            card.addProperty("userId", u.id);
            card.addProperty("bankName", bank.get("bankName").getAsString());
            card.addProperty("cardNo", cardNo);
            card.addProperty("phone", phone);
            card.addProperty("bankIcon", "");
            card.addProperty("status", 1);
            card.addProperty("valid", true);
            card.addProperty("addTime", System.currentTimeMillis());
            st.cardApplies.put(card.get("id").getAsString(), card);
        }
        if (!u.id.equals(card.get("userId").getAsString())) throw ApiFailure.noExist("银行卡");
        st.lastSmsCode = st.digits(6);
        card.addProperty("smsCode", st.lastSmsCode);
        JsonObject o = new JsonObject();
        o.addProperty("cardId", card.get("id").getAsString());
        return o;
    }

    /** Binds a card applied for with the code sent for it; it is then listed. */
    private JsonElement confirmCard(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        JsonObject card = st.cardApplies.get(r.required("cardId"));
        if (card == null || !u.id.equals(card.get("userId").getAsString())) throw ApiFailure.noExist("银行卡");
        if (!card.get("smsCode").getAsString().equals(r.str("smsCode"))) throw new ApiFailure("code_error", 400, "验证码错误");
        st.cardApplies.remove(card.get("id").getAsString());
        card.remove("smsCode");
        st.bankCards.computeIfAbsent(u.id, k -> new ArrayList<>()).add(card);
        return JsonNull.INSTANCE;
    }

    private JsonElement coin(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        o.addProperty("freePart", "0");
        o.addProperty("activeAmount", String.valueOf(u.coins));
        o.addProperty("totalAmount", String.valueOf(u.coins));
        o.addProperty("frozenAmount", "0");
        return o;
    }

    private JsonElement products(BackendRequest r) {
        r.requireUser();
        int type = r.intOr("type", 1);
        JsonArray a = new JsonArray();
        for (Object[] p : PRODUCTS) {
            if ((int) p[1] != type) continue;
            a.add(product(p));
        }
        return a;
    }

    private static JsonObject product(Object[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (String) p[0]);
        o.addProperty("code", (String) p[0]);
        o.addProperty("label", (String) p[2]);
        o.addProperty("price", (String) p[3]);
        o.addProperty("originalPrice", (String) p[3]);
        o.addProperty("coin", String.valueOf(p[4]));
        o.addProperty("vipDays", (int) p[5]);
        o.addProperty("currency", "RMB");
        o.addProperty("subType", (int) p[1]);
        o.addProperty("buttonShowText", "¥" + p[3] + " 立即开通"); // the pay key's word (speed-dating VIP sheet)
        return o;
    }

    private JsonElement createOrder(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        String productId = r.required("productId");
        Object[] found = null;
        for (Object[] p : PRODUCTS) if (p[0].equals(productId)) found = p;
        if (found == null) found = discountBag(u, productId);
        if (found == null && u.noviceGift != null && productId.equals(u.noviceGift.get("id").getAsString())) {
            found = new Object[]{productId, 1, "", u.noviceGift.get("rechargePrice").getAsString(), 0, 0};
        }
        if (found == null) throw ApiFailure.noExist("商品");
        String price = r.str("price");
        if (price != null && !price.isEmpty() && Double.parseDouble(price) != Double.parseDouble((String) found[3])) {
            throw new ApiFailure("price_error", 400, "价格已变化，请刷新");
        }
        String orderNo = "S" + System.currentTimeMillis() + st.digits(4);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", u.id);
        order.addProperty("productId", productId);
        order.addProperty("payMethod", r.strOr("payMethod", ""));
        order.addProperty("status", 0);
        st.orders.put(orderNo, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        return o;
    }

    /** DiscountPopBean: the caller's draw, open until drawn; it pops up while open. */
    private static JsonObject discountPop(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        o.addProperty("drawed", u.drawnDiscount != null);
        o.addProperty("popup", u.drawnDiscount == null && !u.luckDiscounts.isEmpty()); // asks to pop up while a draw is open
        o.addProperty("nextDrawedTime", 0);
        JsonArray candidates = new JsonArray();
        for (JsonObject d : u.luckDiscounts) candidates.add(d);
        o.add("canDrawDiscounts", candidates);
        if (u.drawnDiscount != null) o.add("drawedDiscount", u.drawnDiscount);
        return o;
    }

    /** A gift bag the discount store offers the caller, as a product priced at its discount price. */
    private static Object[] discountBag(BackendState.UserRecord u, String productId) {
        for (JsonObject bag : u.discountBags) {
            if (productId.equals(bag.get("productId").getAsString())) {
                return new Object[]{productId, 6, bag.get("name").getAsString(), bag.get("discountPrice").getAsString(), 0, 0};
            }
        }
        return null;
    }

    /** CardStatusBean: status 0 (unpaid / not bound) for any known order of the caller. */
    private JsonElement orderStatus(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        String orderNo = r.first("orderNo", "orderId");
        if (orderNo != null) {
            JsonObject order = st.orders.get(orderNo);
            if (order == null || !u.id.equals(order.get("userId").getAsString())) throw ApiFailure.noExist("订单");
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return o;
    }

    /** PayRiskCheckBean: the user may pay unless a test gave it a risk reason, which comes back as is. */
    private JsonElement riskCheck(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        o.addProperty("canPay", u.payRiskReason == null);
        if (u.payRiskReason != null) o.add("reason", u.payRiskReason.deepCopy());
        return o;
    }

    private JsonElement signInfo(BackendState.UserRecord u) {
        JsonObject o = new JsonObject();
        boolean today = BackendState.today().equals(u.lastSignDay);
        o.addProperty("todaySign", today);
        o.addProperty("continuityDays", u.continuityDays);
        // A 7-day card (SignBean): days signed are received (1), the day to sign now is 2, the
        // next one 3, later ones 0. No reward is handed out here (rewardType empty).
        JsonArray entries = new JsonArray();
        int signed = today ? u.continuityDays : (java.time.LocalDate.now().minusDays(1).toString().equals(u.lastSignDay) ? u.continuityDays : 0);
        for (int day = 1; day <= 7; day++) {
            JsonObject e = new JsonObject();
            int streakDay = ((signed - 1) / 7) * 7 + day;
            e.addProperty("signDay", String.valueOf(streakDay));
            e.addProperty("tips", "连续签到第" + streakDay + "天");
            e.addProperty("statusTip", "第" + streakDay + "天");
            e.addProperty("icon", "");
            e.addProperty("rewardType", "");
            int pos = signed == 0 ? 0 : (signed - 1) % 7 + 1;
            e.addProperty("status", day <= pos && signed > 0 ? 1 : day == pos + 1 ? (today ? 3 : 2) : 0);
            entries.add(e);
        }
        o.add("entries", entries);
        return o;
    }

    private JsonElement signIn(BackendRequest r) {
        BackendState.UserRecord u = r.requireUser();
        String today = BackendState.today();
        if (today.equals(u.lastSignDay)) throw new ApiFailure("signed", 400, "今日已签到");
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        u.continuityDays = yesterday.equals(u.lastSignDay) ? u.continuityDays + 1 : 1;
        u.lastSignDay = today;
        return signInfo(u);
    }

    private JsonElement needVip() {
        throw new ApiFailure("not_vip", 403, "开通VIP后可用");
    }

    private JsonElement emptyPage(BackendRequest r) {
        r.requireUser();
        return BackendState.emptyPage();
    }
}
