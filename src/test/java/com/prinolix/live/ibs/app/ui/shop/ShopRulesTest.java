package com.prinolix.live.ibs.app.ui.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersDataResponse;
import com.prinolix.live.ibs.app.db.DatabaseOrders;
import com.prinolix.live.ibs.app.utils.PriceUtils;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.prinolix.live.ibs.app.ui.shop.ShopJobsTest.addToCart;
import static com.prinolix.live.ibs.app.ui.shop.ShopJobsTest.list;
import static com.prinolix.live.ibs.app.ui.shop.ShopJobsTest.quantityShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the shop jobs rest on: the money format, the cart quantities and the pay checks. */
public class ShopRulesTest extends AppTest {

    @Test
    public void moneyFormatGroupsThousandsWithDotsAndEndsInCents() {
        assertEquals("0,00", PriceUtils.priceWithDecimal(0));
        assertEquals("999,00", PriceUtils.priceWithDecimal(999));
        assertEquals("15.000,00", PriceUtils.priceWithDecimal(15000));
        assertEquals("1.000.000,00", PriceUtils.priceWithDecimal(1000000));
        assertEquals("2.147.483.647,00", PriceUtils.priceWithDecimal(Integer.MAX_VALUE));
    }

    @Test
    public void minusStopsAtZeroPlusRaisesDeleteEmptiesTheCart() throws Exception {
        KeranjangActivity cart = openCart();
        RecyclerView rows = list(cart);
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("1"));
        for (String expected : new String[]{"0", "0"}) {
            rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.min_button).performClick();
            await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals(expected));
            assertEquals(Integer.parseInt(expected), DataSupport.findAll(DatabaseOrders.class).get(0).getQuantity());
        }
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.add_button).performClick();
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("1"));
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.delete_button).performClick();
        assertTrue(DataSupport.findAll(DatabaseOrders.class).isEmpty());
        assertTrue(shows(cart, "Keranjang kosong"));
        assertTrue(shows(cart, "Total : 0"));
    }

    @Test
    public void payRefusesBlankAddressZeroQuantityAndEmptyCart() throws Exception {
        addToCart(6, 0);
        KeranjangActivity cart = openCart();
        RecyclerView rows = list(cart);
        await(() -> rowShowing(rows, "Radio Portabel") != null);
        assertEquals("Lokasi Pengiriman Tidak Boleh Kosong.", pay(cart));
        ((VacancyFormInputView) cart.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 10");
        assertEquals("Terdapat Produk dengan quantity 0", pay(cart));

        DataSupport.deleteAll(DatabaseOrders.class);
        KeranjangActivity empty = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        assertEquals("Tidak ada data", pay(empty));
        UserData user = preferences().getUser();
        assertTrue(fetch(OrdersDataResponse.class, cb -> api().getOrders(user.id_user, 0, cb)).value.isEmpty());
    }

    /** Siti (no orders yet) with one Gantungan Kunci in the cart, and the stored config. */
    private static KeranjangActivity openCart() throws Exception {
        logIn("siti@example.com", "siti12345");
        storeConfig();
        addToCart(4, 1);
        return Robolectric.buildActivity(KeranjangActivity.class).setup().get();
    }

    /** Pays, confirms, and returns the message of the alert the screen answers with. */
    private static String pay(KeranjangActivity cart) throws Exception {
        cart.findViewById(R.id.bayar_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() != confirm);
        Dialog alert = ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }
}
