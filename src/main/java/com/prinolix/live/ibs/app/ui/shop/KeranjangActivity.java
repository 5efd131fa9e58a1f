/*
 * Shows the signed-in user's shopping cart, which lives in a local LitePal table of DatabaseOrders
 * rows filtered by user id, and lets the user change quantities, pick a delivery city and place
 * the order. The cart's product ids are sent to vSportService for current prices, and the sum of
 * quantity × price is shown together with randomNumber and a shipping cost that vOngkirService
 * returns for the chosen city. Each quantity change or delete writes the local rows first and then
 * rebuilds the list and total from the table. Paying posts an order header, then posts the
 * per-product lines under the returned order id, and clears the user's cart and moves to
 * PemesananActivity only after that second call succeeds.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionShopListener;
import com.prinolix.live.ibs.app.adapter.AdapterKeranjang;
import com.prinolix.live.ibs.app.data.api.entity.sport.CityEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.CostEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.DataOrdersInfo;
import com.prinolix.live.ibs.app.data.api.entity.sport.ProductEntity;
import com.prinolix.live.ibs.app.data.api.request.sport.OrdersBody;
import com.prinolix.live.ibs.app.data.api.request.sport.OrdersDetailsBody;
import com.prinolix.live.ibs.app.data.api.response.sport.CityResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.CostResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.ProductPriceResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vOngkirService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.db.DatabaseOrders;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.utils.PriceUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as its own adapter listener, so the quantity and delete callbacks from AdapterKeranjang
 * rows arrive in the methods below.
 */
public class KeranjangActivity extends BaseActivityWithToolbar implements
        HasBasicToolbar, AdapterActionShopListener {

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.empty_text)
    TextView emptyText;

    @Bind(R.id.lokasi_input)
    VacancyFormInputView lokasiInput;

    @Bind(R.id.total_price)
    TextView totalPriceText;

    @Bind(R.id.check_voucher)
    CheckBox checkVoucher;

    @Bind(R.id.voucher_input)
    VacancyFormInputView voucherInput;

    private LinearLayoutManager linearLayoutManager;

    private AdapterKeranjang mAdapter;

    /**
     * Holds the prices from the last successful price request. It is null until one succeeds, and
     * onBayar refuses to order while it is null.
     */
    private List<ProductEntity> listData;

    /**
     * True until the first quantity change or delete. It keeps populateList from adding a second
     * divider decoration when the list is rebuilt.
     */
    private boolean firstFetch = true;

    /**
     * Sum of quantity × server price for the cart items only, as last shown. It excludes
     * shipping and randomNumber; OrdersBody gets the same sum taken again at pay time.
     */
    private int totalPrice = 0;

    /**
     * Added unchanged to every shown total, and set only once for each activity instance, in
     * onCreate.
     */
    private int randomNumber = 0;

    /**
     * Shipping cost for the chosen city. It is 0 until a cost request finds a matching service,
     * and it is included each time the total is recomputed.
     */
    private int ongkir = 0;

    /**
     * City id read from the stored config in onCreate and sent with every cost request, next to
     * the chosen city's id.
     */
    private int id_city = 0;

    /**
     * The last shown total, totalPrice + randomNumber + ongkir. It is only displayed; the
     * OrdersBody built in onBayar carries its own sum instead.
     */
    private int finalPrice = 0;

    @Inject
    vSportService service;

    @Inject
    vOngkirService ongkirService;

    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Bind(R.id.city)
    Spinner city;

    /**
     * City list from the last successful city request, in the same order as the spinner entries,
     * so a spinner position indexes it directly.
     */
    private List<CityEntity> cityList;

    @Override
    public String getPageTitle() {
        return "Keranjang";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keranjang);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);

        randomNumber = new Random().nextInt(888) + 111; // [min, max] = [111,998]

        // accountPreferences is set only by the inject call above, so this read has to come after
        // it.
        ConfigEntity data = accountPreferences.getConfig();
        id_city = data.config.id_city;

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // The city and price requests complete asynchronously and in either order. The cost
        // callback and updateData both recompute finalPrice from the current fields, so whichever
        // arrives last shows the full total.
        fetchCity();
        fetchDatabaseLocal();
        populateData();
    }

    private void fetchCity()
    {
        loadingView.show();
        // On failure the spinner never gets an adapter, so its selected item stays null and
        // onBayar later stops at the city check.
        ongkirService.getCity("YOUR_RAJAONGKIR_API_KEY", new Callback<CityResponse>() {
            @Override
            public void success(CityResponse cityResponse, Response response) {
                loadingView.hide();
                setSpinner(cityResponse.rajaongkir.results);
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
            }
        });
    }

    /**
     * Fills the spinner with city names in result order and keeps the results in cityList, so a
     * selected position maps back to its city_id.
     */
    private void setSpinner(List<CityEntity> results) {

        cityList = results;

        List<String> nameCity = new ArrayList<String>();

        for (CityEntity data : results)
            nameCity.add(data.city_name);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                nameCity);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        city.setAdapter(spinnerArrayAdapter);

        // A Spinner also reports its initial selection once it is laid out, so the first city's
        // cost is requested without any user action. Each later change requests again and
        // overwrites ongkir.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fetchPrice(cityList.get(position).city_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Requests shipping costs between the configured id_city and the given city, then updates
     * ongkir and the shown total from the response.
     */
    private void fetchPrice(int city_id)
    {
        loadingView.show();
        ongkirService.getCost("YOUR_RAJAONGKIR_API_KEY",
                "application/x-www-form-urlencoded",
                String.valueOf(id_city),
                String.valueOf(city_id),
                1000,
                "jne",
                new Callback<CostResponse>() {
            @Override
            public void success(CostResponse costResponse, Response response) {
                loadingView.hide();

                // Only the first result's cost list is read. The first entry whose service equals
                // OKE, ignoring letter case, supplies ongkir from its first cost value. If no
                // entry matches, ongkir and the text keep their previous values.
                List<CostEntity.CostDetails> datas = costResponse.rajaongkir.results.get(0).costs;

                for (CostEntity.CostDetails data : datas) {
                    if (data.service.equalsIgnoreCase("OKE")) {
                        ongkir = data.cost.get(0).value;
                        // For example, totalPrice 50000, randomNumber 123 and ongkir 9000 give
                        // 59123, which is then formatted through string_money_format.
                        finalPrice = totalPrice + randomNumber + ongkir;
                        String price = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(finalPrice));
                        totalPriceText.setText("Total : " + price);
                        break;
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // A failed cost request leaves ongkir at its previous value, or 0 if no request
                // has succeeded, and shows no message.
                loadingView.hide();
            }
        });
    }

    /**
     * Only wires the voucher checkbox: checking it shows the voucher field and unchecking hides
     * it. onBayar sends the field's text only while the box is checked.
     */
    private void populateData() {

        checkVoucher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(checkVoucher.isChecked())
                    voucherInput.setVisibility(View.VISIBLE);
                else
                    voucherInput.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Reloads the user's cart rows from the local table and rebuilds the screen from them; every
     * cart change below ends by calling this.
     */
    private void fetchDatabaseLocal()
    {
        List<DatabaseOrders> dataOrders = DataSupport.where("idUser = ?", String.valueOf(accountPreferences.getUser().id_user)).find(DatabaseOrders.class);
        fetchData(dataOrders);
    }

    /**
     * With no rows, the total text is reset to 0 and the empty text is shown, while listData and
     * the totalPrice field keep their old values.
     */
    private void fetchData(List<DatabaseOrders> dataOrders) {
        List<String> id_product = new ArrayList<String>();
        if(dataOrders.size()>0) {

            emptyText.setVisibility(View.GONE);
            ultimateRecyclerView.hideEmptyView();

            for (DatabaseOrders data : dataOrders)
                id_product.add(String.valueOf(data.getIdProduct()));

            // For example, product ids 3, 7 and 12 become "3, 7, 12", which is the single string
            // sent to the price request.
            String idCombine = StringUtils.join(id_product, ", ");
            populateList(idCombine, dataOrders);

        }else if(dataOrders.size()<=0){
            ultimateRecyclerView.removeAllViews();
            totalPriceText.setText("Total : 0");
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh adapter over the given rows on each call, so the rows and quantities shown
     * come from the latest read. The refresh listener captures idCombine, so pull to refresh asks
     * again for the same set of products.
     */
    private void populateList(final String idCombine, List<DatabaseOrders> dataOrders)
    {
        ultimateRecyclerView.setHasFixedSize(false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The divider is added on the first build only. Every cart change clears firstFetch, which
        // keeps repeated rebuilds from stacking dividers on the same view.
        if (firstFetch)
            ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(0).build());
        // define an adapter
        mAdapter = new AdapterKeranjang();
        mAdapter.setAdapterActionListener(this);
        mAdapter.setDataOrdersDB(dataOrders);
        linearLayoutManager = new LinearLayoutManager(this);

        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGetData(idCombine);
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
        ultimateRecyclerView.hideEmptyView();

        // Prices are requested right away; the adapter holds no products until the response
        // arrives.
        requestGetData(idCombine);
    }

    /**
     * On success with a non-empty list, the adapter is cleared and refilled through updateData. An
     * empty or null list leaves the old items and total in place, and a failure shows an alert
     * instead.
     */
    private void requestGetData(String idCombine)
    {
        ultimateRecyclerView.setRefreshing(true);
        loadingView.show();
        service.getPriceProduct(idCombine, new Callback<ProductPriceResponse>() {
            @Override
            public void success(ProductPriceResponse productPriceResponse, Response response) {
                loadingView.hide();
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null
                        && productPriceResponse.value != null
                        && productPriceResponse.value.size() > 0) {
                    final List<ProductEntity> listData = productPriceResponse.value;
                    mAdapter.clear();
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Server Error");
            }
        });
    }

    /**
     * Reads the cart rows again and adds quantity × price for each returned product that has a
     * row, counting only the first matching row per product. For example, price 10000 with
     * quantity 2 plus price 5000 with quantity 3 gives 35000. A product with no row adds nothing.
     */
    void updateData(List<ProductEntity> listData) {
        this.listData = listData;

        int totalPrice = 0;
        List<DatabaseOrders> dataOrders = DataSupport.where("idUser = ?", String.valueOf(accountPreferences.getUser().id_user)).find(DatabaseOrders.class);

        for (ProductEntity data : listData) {
            for (DatabaseOrders datas : dataOrders) {
                if(datas.getIdProduct() == data.id_product) {
                    totalPrice += (datas.getQuantity() * data.price);
                    break;
                }
            }
        }

        this.totalPrice = totalPrice;

        finalPrice = totalPrice + randomNumber + ongkir;
        String price = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(finalPrice));
        totalPriceText.setText("Total : "+ price);
        mAdapter.add(listData);
    }

    @Override
    public void onItemClickListener(int position, Object model) {

    }

    @Override
    public void onAddQuantity(String idProduct) {
        // Every row of this user with this product id is incremented, re-read by its row id, and saved.
        List<DatabaseOrders> dataOrders = DataSupport.where("idProduct = ? and idUser = ?", idProduct, String.valueOf(accountPreferences.getUser().id_user)).find(DatabaseOrders.class);
        if(dataOrders.size()>0) {
            for (DatabaseOrders data : dataOrders) {
                DatabaseOrders order = DataSupport.find(DatabaseOrders.class, data.getId());
                order.setQuantity(data.getQuantity() + 1);
                order.save();
            }
        }
        // The reload queries the table again and requests prices again, so the list and the total
        // reflect the saved quantity.
        firstFetch = false;
        fetchDatabaseLocal();
    }

    @Override
    public void onMinQuantity(String idProduct) {
        // Rows are decremented one at a time. The first row already at 0 stops the loop and
        // triggers a reload, so no quantity drops below 0, while rows earlier in the list keep
        // their decrement.
        List<DatabaseOrders> dataOrders = DataSupport.where("idProduct = ? and idUser = ?", idProduct, String.valueOf(accountPreferences.getUser().id_user)).find(DatabaseOrders.class);
        if(dataOrders.size()>0) {
            for (DatabaseOrders data : dataOrders) {
                if(data.getQuantity()==0){
                    firstFetch = false;
                    fetchDatabaseLocal();
                    return;
                }else{
                    DatabaseOrders order = DataSupport.find(DatabaseOrders.class, data.getId());
                    order.setQuantity(data.getQuantity() - 1);
                    order.save();
                }
            }
        }
        firstFetch = false;
        fetchDatabaseLocal();
    }

    @Override
    public void onDeleteProduct(String idProduct) {
        List<DatabaseOrders> dataOrders = DataSupport.where("idProduct = ? and idUser = ?", idProduct, String.valueOf(accountPreferences.getUser().id_user)).find(DatabaseOrders.class);
        if(dataOrders.size()>0) {
            for (DatabaseOrders data : dataOrders) {
                // Removes every cart row of this user for this product, not just one.
                DataSupport.delete(DatabaseOrders.class, data.getId());
            }
        }
        // After the reload, an emptied cart shows the empty text and a total of 0.
        firstFetch = false;
        fetchDatabaseLocal();
    }

    /**
     * Only the OK button goes on to onBayar; Batal just closes the dialog.
     */
    @OnClick(R.id.bayar_button)
    public void onBayarClick() {
        // buat objek AlertDialog
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("PESAN SEKARANG")
                .setMessage("Apakah anda yakin akan pesan sekarang ?")
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // onBayar runs its checks and starts any request before the dialog is
                        // dismissed, and the requests themselves finish later.
                        onBayar();
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Checks run in order: empty cart or no prices loaded yet, blank address, no city, then any
     * product with quantity 0. Each failed check shows an alert and sends nothing.
     */
    public void onBayar()
    {
        // The cart rows are read again here rather than taken from the adapter, so the checks and
        // sums use what the table holds now.
        final List<DatabaseOrders> dataOrders = DataSupport.where("idUser = ?", String.valueOf(accountPreferences.getUser().id_user)).find(DatabaseOrders.class);
        final List<DataOrdersInfo> dataOrdersList = new ArrayList<DataOrdersInfo>();

        if(dataOrders.size()<=0 || listData == null)
            showAlert("Tidak ada data");
        else{

            if(com.prinolix.live.ibs.app.utils.StringUtils.isBlank(lokasiInput.getInputText())){
                showAlert("Lokasi Pengiriman Tidak Boleh Kosong.");
            }else if(city.getSelectedItem() == null){
                showAlert("Kota Pengiriman Tidak Boleh Kosong.");
            }else{

                // Lines are built from the server-priced list, so cart rows without a loaded price
                // are left out of the details. The order total is summed from the current
                // quantities, not from the last shown total.
                int orderTotal = 0;
                for (ProductEntity data : listData) {
                    for (DatabaseOrders datas : dataOrders) {
                        if(datas.getIdProduct() == data.id_product) {
                            if(datas.getQuantity() == 0) {
                                showAlert("Terdapat Produk dengan quantity 0");
                                return;
                            }
                            int totalPrice = datas.getQuantity() * data.price;
                            orderTotal += totalPrice;
                            DataOrdersInfo dataOrdersInfo = new DataOrdersInfo(data, datas.getQuantity(), totalPrice);
                            dataOrdersList.add(dataOrdersInfo);
                            break;
                        }
                    }
                }

                // The second argument is the number of cart rows, not the sum of quantities. The
                // address is the typed location, a comma and a space, then the selected city's
                // name. The voucher is sent as an empty string unless the box is checked.
                OrdersBody ordersBody = new OrdersBody(accountPreferences.getUser().id_user,
                        dataOrders.size(),
                        orderTotal,
                        lokasiInput.getInputText()+", "+city.getSelectedItem().toString(),
                        checkVoucher.isChecked() ? voucherInput.getInputText() : "");
                loadingView.show();
                // The header request has to succeed before any lines are posted, because the lines
                // need the order id that it returns in value.
                service.insertOrders(ordersBody, new Callback<OrdersResponse>() {
                    @Override
                    public void success(OrdersResponse ordersResponse, Response response) {
                        loadingView.hide();
                        // Unpacks the order lines into three parallel lists, so index i of each
                        // list describes the same product.
                        List<Integer> idProduct = new ArrayList<Integer>();
                        List<Integer> qlt = new ArrayList<Integer>();
                        List<Integer> totalPrice = new ArrayList<Integer>();
                        for (DataOrdersInfo data : dataOrdersList)
                        {
                            idProduct.add(data.id_product);
                            qlt.add(data.qlt);
                            totalPrice.add(data.totalPrice);
                        }

                        // The voucher from the header response is passed on only for the final
                        // message.
                        postOrdersDetails(ordersResponse.voucher, ordersResponse.value, accountPreferences.getUser().id_user, idProduct, qlt, totalPrice);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure nothing local changes, and the cart stays as it was.
                        handleError(error);
                        loadingView.hide();
                    }
                });
            }

        }
    }

    /**
     * Posts the order lines under id_orders. On success it removes all of this user's cart rows,
     * shows a message that names the voucher amount when it is above 0, opens PemesananActivity
     * and closes this screen.
     */
    private void postOrdersDetails(final int voucher, int id_orders, final int id_user, List<Integer> id_product, List<Integer> qlt, List<Integer> total_price)
    {
        loadingView.show();
        OrdersDetailsBody ordersDetailsBody = new OrdersDetailsBody(id_orders, id_user, id_product, qlt, total_price);
        service.insertOrdersDetails(ordersDetailsBody, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                loadingView.hide();
                // Cart rows are deleted only here, after both requests have succeeded, so a
                // failure at either step leaves the local cart unchanged.
                DataSupport.deleteAll(DatabaseOrders.class, "idUser = ?", String.valueOf(id_user));
                if(voucher > 0)
                    Toast.makeText(KeranjangActivity.this, "Data Berhasil Di Pesan. Anda dapat potongan VOUCHER Senilai : " + String.valueOf(voucher), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(KeranjangActivity.this, "Data Berhasil Di Pesan.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(KeranjangActivity.this, PemesananActivity.class);
                startActivity(intent);
                KeranjangActivity.this.finish();
            }

            @Override
            public void failure(RetrofitError error) {
                handleError(error);
                if (loadingView.isShown()) {
                    loadingView.hide();
                }
            }
        });
    }
}
