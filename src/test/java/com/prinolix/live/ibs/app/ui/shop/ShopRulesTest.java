/*
 * Checks the rules behind the shop screens against the server the tests reach: the price text from
 * PriceUtils, the cart's plus, minus and delete buttons and their effect on the stored
 * DatabaseOrders rows, the pay button's refusals and its total, the orders and confirmation
 * screens when the API cannot be reached, and the number of multipart parts a KonfirmasiBody
 * builds. The cases share the LitePal cart table and the stored user, so most start with logIn and
 * addToCart. openCart bundles that for Siti, and pay drives the pay button, its confirm dialog and
 * the alert that follows, returning that alert's message.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UploadImageEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.sport.KonfirmasiBody;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersDataResponse;
import com.prinolix.live.ibs.app.db.DatabaseOrders;
import com.prinolix.live.ibs.app.ui.home.KonfirmasiBankActivity;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.utils.PriceUtils;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.prinolix.live.ibs.app.ui.shop.ShopScreensTest.addToCart;
import static com.prinolix.live.ibs.app.ui.shop.ShopScreensTest.quantityShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the shop screens rest on: the money format, the cart quantities, the pay checks and
 * total, the orders list's failure and the confirmation's photo part.
 */
public class ShopRulesTest extends AppTest {

    @Test
    public void moneyFormatGroupsThousandsWithDotsAndEndsInCents() {
        // Zero still gets the ",00" ending and has no group separator, as does any amount below
        // 1000.
        assertEquals("0,00", PriceUtils.priceWithDecimal(0));
        assertEquals("999,00", PriceUtils.priceWithDecimal(999));
        assertEquals("15.000,00", PriceUtils.priceWithDecimal(15000));
        assertEquals("1.000.000,00", PriceUtils.priceWithDecimal(1000000));
        // Integer.MAX_VALUE (2147483647) splits into four dotted groups, so the format holds for
        // every int up to the limit.
        assertEquals("2.147.483.647,00", PriceUtils.priceWithDecimal(Integer.MAX_VALUE));
    }

    @Test
    public void minusStopsAtZeroPlusRaisesDeleteEmptiesTheCart() throws Exception {
        // openCart leaves one Gantungan Kunci (product 4) in the cart, so the shown quantity
        // starts at 1.
        KeranjangActivity cart = openCart();
        RecyclerView rows = list(cart);
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("1"));
        // Two minus taps: the first takes 1 to 0 and the second must leave it at 0, and each time
        // the stored row keeps the shown quantity, so reaching zero does not remove the row.
        for (String expected : new String[]{"0", "0"}) {
            rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.min_button).performClick();
            await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals(expected));
            // get(0) is the only row, since the cart holds just this product.
            assertEquals(Integer.parseInt(expected), DataSupport.findAll(DatabaseOrders.class).get(0).getQuantity());
        }
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.add_button).performClick();
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("1"));
        // Delete removes the row from the table rather than zeroing it, and the screen then shows
        // the empty text and a zero total.
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.delete_button).performClick();
        assertTrue(DataSupport.findAll(DatabaseOrders.class).isEmpty());
        assertTrue(shows(cart, "Keranjang kosong"));
        assertTrue(shows(cart, "Total : 0"));
    }

    @Test
    public void payRefusesBlankAddressZeroQuantityEmptyOrUnpricedCartAndNoCity() throws Exception {
        logIn("siti@example.com", "siti12345");
        // Product 6 goes in with quantity 0; openCart below logs in again and adds product 4 with
        // quantity 1 beside it.
        addToCart(6, 0);
        KeranjangActivity cart = openCart();
        RecyclerView rows = list(cart);
        await(() -> rowShowing(rows, "Radio Portabel") != null);
        // The blank address is refused first, even though a zero-quantity row is also present.
        assertEquals("Lokasi Pengiriman Tidak Boleh Kosong.", pay(cart));
        ((VacancyFormInputView) cart.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 10");
        // With the address filled, the zero-quantity Radio Portabel row is the next refusal.
        assertEquals("Terdapat Produk dengan quantity 0", pay(cart));

        DataSupport.deleteAll(DatabaseOrders.class);
        KeranjangActivity empty = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        // The address here is still blank, yet the no-data message comes back, so the empty-cart
        // check runs before the address check.
        assertEquals("Tidak ada data", pay(empty));

        // The server knows no product 99, so no price comes back for the cart.
        addToCart(99, 1);
        KeranjangActivity unpriced = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        UltimateRecyclerView list = unpriced.findViewById(R.id.ultimate_recycler_view);
        // The refresh indicator stopping marks the end of the price load, so the pay check sees
        // its outcome rather than a load still pending.
        await(() -> !list.mSwipeRefreshLayout.isRefreshing());
        ((VacancyFormInputView) unpriced.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 10");
        // A cart whose product got no price counts as having no data, even with an address given.
        assertEquals("Tidak ada data", pay(unpriced));

        // The shipping service cannot be reached: prices load, but there is no city to send to.
        DataSupport.deleteAll(DatabaseOrders.class);
        // The block runs with the shipping service unreachable.
        outOfReach("ibs.ongkir.url", () -> {
            KeranjangActivity noCity = openCart();
            await(() -> quantityShown(list(noCity), "Gantungan Kunci IBS").equals("1"));
            ((VacancyFormInputView) noCity.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 10");
            // Prices still come from the API, so the quantity check passes and only the missing
            // city blocks payment.
            assertEquals("Kota Pengiriman Tidak Boleh Kosong.", pay(noCity));
        });
        UserData user = preferences().getUser();
        // None of the refused attempts may have created an order on the server for Siti.
        assertTrue(fetch(OrdersDataResponse.class, cb -> api().getOrders(user.id_user, 0, cb)).value.isEmpty());
    }

    @Test
    public void payTotalsTheQuantitiesAsChangedBeforeTheirPricesReturn() throws Exception {
        // Toko, so that Siti keeps no orders for the other cases.
        logIn("toko@example.com", "tokoibs1");
        storeConfig();
        addToCart(4, 1);
        KeranjangActivity cart = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        RecyclerView rows = list(cart);
        Spinner city = cart.findViewById(R.id.city);
        // Both the loaded row and a selected city are needed before paying, since an empty city is
        // refused.
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("1") && city.getSelectedItem() != null);
        ((VacancyFormInputView) cart.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 10");
        // One more, and pay before the prices asked for again come back: the order holds both.
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.add_button).performClick();
        // onBayar is called directly rather than through the button and dialog, right after the
        // plus tap, so the price request that tap sent has not come back yet.
        cart.onBayar();
        // The cart table emptying shows that the order was placed.
        await(() -> DataSupport.findAll(DatabaseOrders.class).isEmpty());
        UserData user = preferences().getUser();
        // Two units at 15.000 each give 30000, so the order counts the second unit even though its
        // price reply had not arrived.
        assertEquals(30000, fetch(OrdersDataResponse.class, cb -> api().getOrders(user.id_user, 0, cb)).value.get(0).total_price);
    }

    @Test
    public void ordersAndConfirmationOutOfReachOfTheServer() throws Exception {
        logIn("budi@example.com", "budi12345");
        // The block runs with the main API unreachable; the orders screen must show the connection
        // alert and stop its refresh indicator.
        outOfReach("ibs.api.url", () -> {
            PemesananActivity orders = Robolectric.buildActivity(PemesananActivity.class).setup().get();
            await(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals("Internet Connection Error", alertText());
            assertFalse(((UltimateRecyclerView) orders.findViewById(R.id.ultimate_recycler_view)).mSwipeRefreshLayout.isRefreshing());

            // With no bank list there is no account to confirm to.
            Intent toConfirm = new Intent().putExtra("id_orders", 1);
            KonfirmasiBankActivity confirm = Robolectric.buildActivity(KonfirmasiBankActivity.class, toConfirm).setup().get();
            // The hidden loading view marks the end of the bank list request, which fails here.
            await(() -> !confirm.findViewById(R.id.loading_view).isShown());
            ((VacancyFormInputView) confirm.findViewById(R.id.nama_bank)).setInputText("BRI");
            ((VacancyFormInputView) confirm.findViewById(R.id.atas_nama_bank)).setInputText("Budi");
            ((VacancyFormInputView) confirm.findViewById(R.id.total_price)).setInputText("145000");
            click(confirm, R.id.konfirmasi);
            // Every other field is filled, so the refusal comes from the bank account choice that
            // the failed list left empty.
            assertEquals("Rekening Bank Tidak Boleh Kosong.", alertText());
        });
    }

    @Test
    public void confirmationUploadsALocalPhotoButNoWebAddress() {
        // A local file path adds the photo as a seventh part; http and https addresses leave six
        // parts.
        assertEquals(7, confirmationParts("/sdcard/Pictures/bukti.jpg"));
        assertEquals(6, confirmationParts("http://127.0.0.1/bukti.jpg"));
        assertEquals(6, confirmationParts("https://127.0.0.1/bukti.jpg"));
    }

    /**
     * Only the photo path varies; the other fields are fixed so the part count depends on the path
     * alone.
     */
    private static int confirmationParts(String photoPath) {
        return new KonfirmasiBody(1, 1, 1, "Toko IBS", "BRI", 60000,
            new UploadImageEntity("1", photoPath, "bukti.jpg", "image/jpeg")).getUploadMultipart().getPartCount();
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
        // Right after the click the latest dialog is the confirm dialog; it is kept so the alert
        // that follows can be told apart from it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a dialog other than the confirm one, whose text is then returned.
        await(() -> ShadowDialog.getLatestDialog() != confirm);
        return alertText();
    }
}
