/*
 * Drives the shop screens end to end through Robolectric against the server the tests reach:
 * category grid to product list to details and buying, the cart with prices, shipping city and
 * payment, the orders list and the bank confirmation form. Each test logs a user in, seeds the
 * LitePal cart table with addToCart where needed, and builds each next screen from the Intent the
 * previous one started. The results are checked in the views, in the local cart rows, and in the
 * server's stored orders read back through fetch. addToCart and quantityShown are also used by
 * ShopRulesTest, while awaitUnique and okeCost rebuild the expected cart total from the shipping
 * service's own price.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.CostEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.OrdersEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.sport.OrdersBody;
import com.prinolix.live.ibs.app.data.api.response.sport.CostResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersDataResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vOngkirService;
import com.prinolix.live.ibs.app.db.DatabaseOrders;
import com.prinolix.live.ibs.app.ui.home.KonfirmasiBankActivity;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.widget.FormInputSpinnerView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop, cart, orders and bank confirmation, each from its screen against the server. */
public class ShopScreensTest extends AppTest {

    @Test
    public void categoryProductsDetailsBuyTwice() throws Exception {
        logIn("budi@example.com", "budi12345");
        ShopCategoryListActivity categories = Robolectric.buildActivity(ShopCategoryListActivity.class).setup().get();
        RecyclerView categoryGrid = list(categories);
        // The grid fills only after the category request returns, so the row is awaited before it
        // is tapped.
        await(() -> rowShowing(categoryGrid, "Elektronik") != null);
        rowShowing(categoryGrid, "Elektronik").performClick();

        Intent toList = nextStarted();
        assertEquals(ShopListActivity.class.getName(), toList.getComponent().getClassName());
        ShopListActivity shop = Robolectric.buildActivity(ShopListActivity.class, toList).setup().get();
        RecyclerView products = list(shop);
        // Both Elektronik products must load, and a product of another category must not appear.
        await(() -> rowShowing(products, "Radio Portabel") != null && rowShowing(products, "Antena TV Digital") != null);
        assertFalse(shows(shop, "Kaos IBS Hitam"));
        // Load more asks for the page after the three shown: the category has no more, none repeat.
        products.scrollBy(0, 2000);
        await(() -> shop.isLoadMore);
        settle();
        assertEquals(3, products.getAdapter().getItemCount());

        rowShowing(products, "Radio Portabel").performClick();
        Intent toDetails = nextStarted();
        ShopDetails details = Robolectric.buildActivity(ShopDetails.class, toDetails).setup().get();
        // The details screen shows the price with the Rp prefix and the dotted, two-cent format.
        assertTrue(shows(details, "Rp 180.000,00"));
        // Buying the same product twice must raise the one stored row's quantity, 1 then 2,
        // instead of adding a second row; product 6 is Radio Portabel.
        for (int quantity = 1; quantity <= 2; quantity++) {
            details.findViewById(R.id.beli_button).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            List<DatabaseOrders> cart = DataSupport.findAll(DatabaseOrders.class);
            assertEquals(1, cart.size());
            assertEquals(6, cart.get(0).getIdProduct());
            assertEquals(quantity, cart.get(0).getQuantity());
        }
        assertEquals("Berhasil menambahkan prduk Radio Portabel", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs on a 1200dp tall screen configuration; the cart starts with two Gantungan Kunci
     * (product 4, Rp 15.000 each) and one Radio Portabel (product 6).
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void cartPricedShippedAndPaid() throws Exception {
        UserData user = logIn("siti@example.com", "siti12345");
        storeConfig();
        addToCart(4, 2);
        addToCart(6, 1);
        KeranjangActivity cart = Robolectric.buildActivity(KeranjangActivity.class).setup().get();
        RecyclerView rows = list(cart);
        await(() -> rowShowing(rows, "Gantungan Kunci IBS") != null && rowShowing(rows, "Radio Portabel") != null);
        assertTrue(shows(rowShowing(rows, "Gantungan Kunci IBS"), "Rp 15.000,00"));

        // Plus then minus must bring the shown quantity back to 2 after passing through 3, each
        // step awaited because the row is redrawn after its price reply.
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.add_button).performClick();
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("3"));
        rowShowing(rows, "Gantungan Kunci IBS").findViewById(R.id.min_button).performClick();
        await(() -> quantityShown(rows, "Gantungan Kunci IBS").equals("2"));
        // Deleting the radio must leave only the keychain row, both on screen and in the table.
        rowShowing(rows, "Radio Portabel").findViewById(R.id.delete_button).performClick();
        await(() -> rowShowing(rows, "Radio Portabel") == null && rowShowing(rows, "Gantungan Kunci IBS") != null);
        assertEquals(1, DataSupport.findAll(DatabaseOrders.class).size());
        assertEquals(2, DataSupport.findAll(DatabaseOrders.class).get(0).getQuantity());

        // Total = items (2 x 15.000) + the screen's unique number (111-998) + the OKE cost to the city.
        Spinner city = cart.findViewById(R.id.city);
        // The city spinner is filled with eight cities from the shipping service before any total
        // can include shipping.
        await(() -> city.getAdapter() != null && city.getAdapter().getCount() == 8);
        // With the default city the expected shipping is the OKE cost from city 1 to city 1, and
        // the unique number is whatever remains of the shown total.
        int unique = awaitUnique(cart, 30000, okeCost(1, 1));
        // Position 5 is Surabaya, city 6 at the shipping service; the new total must differ only
        // by shipping, so the unique number found before must come back unchanged.
        city.setSelection(5);
        assertEquals("Surabaya", city.getSelectedItem());
        assertEquals(unique, awaitUnique(cart, 30000, okeCost(1, 6)));

        ((VacancyFormInputView) cart.findViewById(R.id.lokasi_input)).setInputText("Jl. Merdeka 10");
        cart.findViewById(R.id.bayar_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next screen starts only after the order request returns, so nextStarted is polled
        // inside await and the first non-null Intent is kept in the reference so a later poll
        // cannot replace it.
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> next.updateAndGet(i -> i != null ? i : nextStarted()) != null);
        assertEquals(PemesananActivity.class.getName(), next.get().getComponent().getClassName());
        assertEquals("Data Berhasil Di Pesan.", ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(DatabaseOrders.class).isEmpty());
        // The stored order holds 30000 for 2 x 15.000, without the unique number or shipping shown
        // on screen, and the address joined with the chosen city.
        OrdersEntity order = fetch(OrdersDataResponse.class, cb -> api().getOrders(user.id_user, 0, cb)).value.get(0);
        assertEquals(1, order.total_item);
        assertEquals(30000, order.total_price);
        assertEquals("Jl. Merdeka 10, Surabaya", order.lokasi_pengiriman);
        assertEquals("pembayaran", order.type);
    }

    @Test
    public void ordersListedUnpaidOpensConfirmation() throws Exception {
        logIn("budi@example.com", "budi12345");
        PemesananActivity orders = Robolectric.buildActivity(PemesananActivity.class).setup().get();
        RecyclerView rows = list(orders);
        await(() -> rowShowing(rows, "No Order : 1") != null);
        View row = rowShowing(rows, "No Order : 1");
        assertTrue(shows(row, "Status : pembayaran"));
        assertTrue(shows(row, "Rp 145.000,00"));
        assertTrue(shows(row, "Jl. Merdeka No. 1, Jakarta Pusat"));
        row.performClick();
        Intent confirm = nextStarted();
        assertEquals(KonfirmasiBankActivity.class.getName(), confirm.getComponent().getClassName());
        // The row passes the order number as the id_orders extra.
        assertEquals(1, confirm.getIntExtra("id_orders", 0));
    }

    @Test
    public void bankConfirmationSentListReloads() throws Exception {
        UserData user = logIn("toko@example.com", "tokoibs1");
        // A fresh order is inserted on the server for Toko, so its id is known and its row can be
        // found by "No Order : " plus that id.
        final int idOrder = fetch(OrdersResponse.class, cb -> api().insertOrders(
            new OrdersBody(user.id_user, 1, 60000, "Jl. Pahlawan, Surabaya", ""), cb)).value;
        // Storage permission is granted so the saved picture can be picked as the proof photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        savePicture("bukti.png", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));

        PemesananActivity orders = Robolectric.buildActivity(PemesananActivity.class).setup().get();
        RecyclerView rows = list(orders);
        await(() -> rowShowing(rows, "No Order : " + idOrder) != null);
        rowShowing(rows, "No Order : " + idOrder).performClick();
        Intent toConfirm = nextStarted();
        KonfirmasiBankActivity confirm = Robolectric.buildActivity(KonfirmasiBankActivity.class, toConfirm).setup().get();
        FormInputSpinnerView banks = confirm.findViewById(R.id.rekening);
        // Bank Mandiri appearing as the choice shows the bank list has loaded.
        await(() -> "Bank Mandiri".equals(banks.getInputText()));
        banks.setInputText("BCA");
        ((VacancyFormInputView) confirm.findViewById(R.id.nama_bank)).setInputText("BRI");
        ((VacancyFormInputView) confirm.findViewById(R.id.atas_nama_bank)).setInputText("Toko IBS");
        VacancyFormInputView total = confirm.findViewById(R.id.total_price);
        // "60.123" contains a dot, so it is not a plain whole number; the form must refuse it at
        // its own field and stay open.
        total.setInputText("60.123");
        confirm.findViewById(R.id.bukti_photo).performClick();
        pickFirstPicture(nextStarted());
        // An amount that is not a plain whole number is refused at its field.
        click(confirm, R.id.konfirmasi);
        assertEquals("Total Price Harus Berupa Angka", find(total, TextInputLayout.class).getError().toString());
        assertFalse(confirm.isFinishing());
        // The plain 60123 passes, and the screen finishes with RESULT_OK once the server accepts.
        total.setInputText("60123");
        confirm.findViewById(R.id.konfirmasi).performClick();
        await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("Konfirmasi Berhasil", ShadowToast.getTextOfLatestToast());
        // The server's order type moves from pembayaran to konfirmasi.
        assertEquals("konfirmasi",
            fetch(OrdersDataResponse.class, cb -> api().getOrders(user.id_user, 0, cb)).value.get(0).type);

        // Handing the result back to the orders screen makes it reload, and the row then shows the
        // new status.
        shadowOf(orders).receiveResult(toConfirm, Activity.RESULT_OK, null);
        await(() -> rowShowing(rows, "Status : konfirmasi") != null);
        rowShowing(rows, "No Order : " + idOrder).performClick();
        // A confirmed order's row no longer opens the confirmation screen.
        assertNull(nextStarted());
    }

    /** Lets calls in flight come back (half a second of looper time and real time). */
    private static void settle() throws Exception {
        // The wall clock sets the end, so the wait lasts at least half a second however fast the
        // looper runs.
        final long until = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() >= until);
    }

    /** A cart row of the stored user, as the details screen saves it. */
    static void addToCart(int idProduct, int quantity) {
        DatabaseOrders row = new DatabaseOrders();
        row.setIdProduct(idProduct);
        // The row takes the stored user's id, so a user must be logged in before this is called.
        row.setIdUser(preferences().getUser().id_user);
        row.setQuantity(quantity);
        row.save();
    }

    static String quantityShown(RecyclerView rows, String name) {
        View row = rowShowing(rows, name);
        // An empty string rather than null when the row is not shown, so callers can compare with
        // equals while the list is still loading.
        return row == null ? "" : ((TextView) row.findViewById(R.id.product_quantity)).getText().toString();
    }

    /** Waits until the shown total is items + a unique number in 111-998 + shipping; returns that number. */
    private static int awaitUnique(KeranjangActivity cart, int items, int shipping) throws Exception {
        // The text is "Total : Rp " (11 characters), a dotted number and ",00"; e.g. "Total : Rp
        // 40.512,00" with items 30000 and shipping 10000 gives 40512 - 30000 - 10000 = 512.
        TextView total = cart.findViewById(R.id.total_price);
        AtomicReference<Integer> unique = new AtomicReference<>();
        await(() -> {
            String text = total.getText().toString();
            if (!text.startsWith("Total : Rp ") || !text.endsWith(",00")) {
                return false;
            }
            unique.set(Integer.parseInt(text.substring(11, text.length() - 3).replace(".", "")) - items - shipping);
            // A result outside 111-998 means a total not yet complete, such as shipping still
            // missing, so the wait goes on.
            return unique.get() >= 111 && unique.get() <= 998;
        });
        return unique.get();
    }

    /** The shipping service's OKE cost of 1 kg by JNE between the two cities. */
    private static int okeCost(int origin, int destination) throws Exception {
        // 1000 grams by jne matches the 1 kg the cart is charged for, between the two city ids as
        // strings.
        CostResponse cost = fetch(CostResponse.class, cb -> service(vOngkirService.class).getCost(
            "key", "application/x-www-form-urlencoded", String.valueOf(origin), String.valueOf(destination), 1000, "jne", cb));
        // Only the first result's services are searched, and the first cost value of the OKE entry
        // is returned.
        for (CostEntity.CostDetails details : cost.rajaongkir.results.get(0).costs) {
            if (details.service.equals("OKE")) {
                return details.cost.get(0).value;
            }
        }
        throw new AssertionError("no OKE service");
    }
}
