/*
 * Shows one product passed in as JSON and lets the signed-in user add it to a local cart table.
 * onCreate binds views, injects AccountPreferences and reads the current user. When the
 * OBJECT_STRING extra is not blank, it parses the extra with Gson into productInfo and fills the
 * views through populateData. onBeliClick asks for confirmation, then either inserts a
 * DatabaseOrders row with quantity 1 or raises the quantity of the rows already stored for that
 * product and user. The menu_left and filter_button clicks close the screen or open
 * KeranjangActivity.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ProductInfo;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.db.DatabaseOrders;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.utils.PriceUtils;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;

import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

public class ShopDetails extends BaseActivityWithToolbar implements HasBasicToolbar {

    /**
     * Extra key under which callers put the product as a JSON string shaped like ProductInfo.
     */
    public static final String OBJECT_STRING = "object_string";

    @Bind(R.id.name_text)
    TextView nameText;

    @Bind(R.id.price_text)
    TextView priceText;

    @Bind(R.id.seller_text)
    TextView sellerText;

    @Bind(R.id.kondisi_text)
    TextView kondisiText;

    @Bind(R.id.garansi_text)
    TextView garansiText;

    @Bind(R.id.description_text)
    TextView descriptionText;

    @Bind(R.id.beli_button)
    Button beliButton;

    @Bind(R.id.image)
    ImageView image;

    @Inject
    AccountPreferences accountPreferences;

    /**
     * Parsed in onCreate; onBeliClick reads its data.id_product and data.nama when the order is
     * saved.
     */
    private ProductInfo productInfo;
    private UserData userData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_product);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        // The user is read only once here, so a sign-in change while this screen is open does not
        // reach the cart update.
        userData = accountPreferences.getUser();
        String objString = getIntent().getExtras().getString(OBJECT_STRING);
        // A blank extra skips both parsing and populateData, so productInfo stays null and the
        // views keep their layout contents.
        if (!StringUtils.isBlank(objString)){
            productInfo = new Gson().fromJson(objString,ProductInfo.class);
            populateData(productInfo);
        }
    }

    private void populateData(ProductInfo productInfo){
        nameText.setText(productInfo.data.nama);
        // The price passes through PriceUtils.priceWithDecimal and is then inserted into the
        // string_money_format resource pattern.
        String price = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(productInfo.data.price));
        priceText.setText(price);
        sellerText.setText("Pemilik : " +productInfo.user.nama);
        kondisiText.setText(productInfo.data.kondisi);
        garansiText.setText(productInfo.data.garansi);
        descriptionText.setText(productInfo.data.description);
        // Picasso shows user_placeholder while loading, then scales the image to fit inside the
        // view's bounds without cropping.
        Picasso.with(this).load(productInfo.data.image).placeholder(R.drawable.user_placeholder).fit().centerInside().into(image);
    }

    @OnClick(R.id.beli_button)
    public void onBeliClick() {
        AlertDialog mDialog = new AlertDialog.Builder(this)
                .setTitle("Tambah Produk")
                .setMessage("Tambahkan produk ini kedalam keranjang ?")
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rows are matched on the product id and the signed-in user.
                        List<DatabaseOrders> orders = DataSupport.where("idProduct = ? and idUser = ?", String.valueOf(productInfo.data.id_product), String.valueOf(userData.id_user)).find(DatabaseOrders.class);
                        // If no row is stored for this product and user, a new order with quantity
                        // 1 is created; otherwise the existing rows are updated rather than
                        // duplicated.
                        if (orders.size() <=0) {
                            DatabaseOrders databaseOrders = new DatabaseOrders();
                            databaseOrders.setIdProduct(productInfo.data.id_product);
                            databaseOrders.setIdUser(userData.id_user);
                            databaseOrders.setQuantity(1);
                            databaseOrders.save();
                        }else {
                            // product already in cart: bump its quantity
                            for (DatabaseOrders data : orders) {
                                // Each matched row is reloaded by id and set to its matched
                                // quantity plus one, for example 2 becomes 3. If several rows
                                // match, each one gets its own increment.
                                DatabaseOrders order = DataSupport.find(DatabaseOrders.class, data.getId());
                                order.setQuantity(data.getQuantity() + 1);
                                order.save();
                            }
                        }
                        // The toast appears after either branch, since both branches end by saving
                        // a row.
                        Toast.makeText(ShopDetails.this, "Berhasil menambahkan prduk "+productInfo.data.nama, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).create();
        mDialog.show();
    }

    @Override
    public String getPageTitle() {
        return "Details Product";
    }
    @OnClick(R.id.menu_left)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.filter_button)
    public void onCartClick(){
        Intent i =new Intent(this, KeranjangActivity.class);
        startActivity(i);
    }
}
