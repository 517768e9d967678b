/*
 * Shows the shop home screen: a timed banner pager, a two-column grid of main categories and
 * several three-column category grids. onCreate checks the network and either opens EmptyActivity
 * or creates the lists and shows a progress dialog. onCreateView binds the views, sets up the
 * grids and the Timer, sends the main-category request only if that dialog exists, and starts a
 * thread that fills the banners and schedules the pager. Replies arrive in sucessApi or failApi,
 * which fill a grid, reveal its section and dismiss the dialog. The Timer made in loadView is
 * cancelled in onDestroyView.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Activity.EmptyActivity;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.dcshop.ShopAdapter.CategoryAdapter;
import com.sellalin.dcollection.dcshop.ShopAdapter.Home_Slider_Adapter;
import com.sellalin.dcollection.dcshop.ShopAdapter.MainCategoryAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.CategoryModel;
import com.sellalin.dcollection.dcshop.ShopModel.MaincategoryModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own ApiResponceInteface for the main-category request; getCat passes a separate
 * anonymous callback, so its reply fills the men grid instead of reaching sucessApi.
 */
public class HomeFragment extends Fragment implements ApiResponceInteface {

    @BindView(R.id.home_slider)
    RecyclerView rv_home_slider;
    @BindView(R.id.main_categorylist)
    RecyclerView rv_main_category;
    @BindView(R.id.herbal_category_list)
    RecyclerView herbal_category_list;
    @BindView(R.id.men_category_list)
    RecyclerView men_category_list;
    @BindView(R.id.women_category_list)
    RecyclerView women_category_list;
    @BindView(R.id.home_category_list)
    RecyclerView home_category_list;
    @BindView(R.id.grocery_category_list)
    RecyclerView grocery_category_list;
    /**
     * Section containers; sucessApi makes layout1 or layout2 visible, and getCat's reply makes
     * layout3 visible, each only after its grid has an adapter.
     */
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.layout6)
    LinearLayout layout6;

    /**
     * Created in loadProducts only when the network check passes, so they stay null otherwise;
     * sucessApi replaces main_category_list and herbalCategory_list with fresh lists on each
     * reply.
     */
    ArrayList<MaincategoryModel> main_category_list;
    ArrayList<CategoryModel> homeCategory_list;
    ArrayList<CategoryModel> herbalCategory_list;
    ArrayList<CategoryModel> groceryCategory_list;
    ArrayList<CategoryModel> menCategory_list;
    ArrayList<CategoryModel> womenCategory_list;
    MainCategoryAdapter mainCategoryAdapter;
    /**
     * Shared by the herbal and men grids; whichever of those replies arrives last leaves its
     * adapter here.
     */
    CategoryAdapter adapter;

    @BindView(R.id.img2)
    ImageView img_cat2;
    @BindView(R.id.img1)
    ImageView img_cat;
    @BindView(R.id.imgleft)
    ImageView imgleft;
    @BindView(R.id.img3)
    ImageView img_cat3;
    @BindView(R.id.img4)
    ImageView img_cat4;

    @BindView(R.id.txt_cat_1)
    TextView catName1;
    @BindView(R.id.txt_cat_2)
    TextView catName2;

    Home_Slider_Adapter homeSliderAdapter;
    /**
     * Drawable ids of the banners, filled by load_slider; its size is the point where
     * page_position wraps back to 0.
     */
    ArrayList<Integer> url_list;
    Timer timer;

    /**
     * Created and shown in loadProducts; every reply handler dismisses it, so it must exist before
     * a request is sent.
     */
    GlobalProgresBar progresBar;

    @BindView(R.id.slide_pager)
    ViewPager slide_img;

    /**
     * Index of the banner the pager was last moved to; only the Update runnable, run on the main
     * looper, reads and changes it.
     */
    int page_position = 0;
    /**
     * Main category names in reply order; only loadProducts creates it, so each main-category
     * reply appends to the names already there.
     */
    ArrayList<String> catList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a network, EmptyActivity is started and loadProducts is skipped, so the lists
        // and the progress dialog stay null for this fragment.
        if (!Constant.checkNetwork(getActivity())) {
            startActivity(new Intent(getActivity(), EmptyActivity.class));
        } else {
            loadProducts();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, container, false);
        // Binding must come before loadView, which sets layout managers on the bound grids, and
        // before the slider thread touches the pager and images.
        ButterKnife.bind(this, view1);
        loadView();
        StringRequestApi api = StringRequestApi.getInstance();
        // The replies need the lists and dialog that onCreate makes only with a network.
        if (progresBar != null) api.getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/_maincategory", this);
        // scheduleSlider on this thread needs timer, which loadView has just created, and
        // url_list, which load_slider fills first.
        new Thread(new Runnable() {
            @Override
            public void run() {
                load_slider();
                scheduleSlider();
            }
        }).start();
        return view1;
    }

    private void loadProducts() {
        main_category_list = new ArrayList<>();
        herbalCategory_list = new ArrayList<>();
        menCategory_list = new ArrayList<>();
        womenCategory_list = new ArrayList<>();
        homeCategory_list = new ArrayList<>();
        groceryCategory_list = new ArrayList<>();
        catList = new ArrayList<>();
        // Shown before onCreateView sends the request, so the dialog covers the wait for the
        // main-category reply.
        progresBar = new GlobalProgresBar();
        progresBar.ProgressDialogShow(getActivity());
    }

    private void load_slider() {
        // The list is built before the UI-thread post, so the adapter and the slider counter read
        // the same three entries.
        url_list = new ArrayList<>();
        url_list.add(R.drawable.banner_1);
        url_list.add(R.drawable.banner_3);
        url_list.add(R.drawable.banner_5);

        // Views are touched on the UI thread only; this method runs on a background thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                img_cat.setImageResource(R.drawable.banner_1);
                imgleft.setImageResource(R.drawable.down_1);
                img_cat2.setImageResource(R.drawable.down_2);

                homeSliderAdapter = new Home_Slider_Adapter(getActivity(), url_list);
                slide_img.setAdapter(homeSliderAdapter);
                homeSliderAdapter.notifyDataSetChanged();
            }
        });


    }

    // Advances the banner pager every 6 seconds after a 3 second delay.
    public void scheduleSlider() {
        // The Timer fires on its own thread, so each tick is posted to a main-looper handler and
        // setCurrentItem runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable Update = new Runnable() {
            public void run() {
                // With three banners, page_position steps to 1, 2 and 3, then resets to 0 on the
                // next tick and the cycle starts again.
                if (page_position == url_list.size()) {
                    page_position = 0;
                } else {
                    page_position++;
                }
                slide_img.setCurrentItem(page_position, true);
            }
        };
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 6000);
    }
    // The banner timer made with this view stops with it.
    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
    }

    private void loadView() {
        try {
            // Main categories lay out two per row and each sub-category grid three per row; nested
            // scrolling is turned off for all six grids.
            rv_main_category.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            men_category_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            herbal_category_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            women_category_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            home_category_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            grocery_category_list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            women_category_list.setNestedScrollingEnabled(false);
            home_category_list.setNestedScrollingEnabled(false);
            grocery_category_list.setNestedScrollingEnabled(false);
            herbal_category_list.setNestedScrollingEnabled(false);
            rv_main_category.setNestedScrollingEnabled(false);
            men_category_list.setNestedScrollingEnabled(false);

            // The Timer is made last in this block, so an exception from any grid setup above
            // skips it and is only printed.
            timer = new Timer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void sucessApi(JSONArray jsonArray) {
        JSONObject obj;
        // Both lists are replaced rather than cleared, so an adapter built from an earlier reply
        // keeps its old list.
        main_category_list = new ArrayList<>();
        herbalCategory_list = new ArrayList<>();
        try {


            // The first object decides the reply type: one with ImCatid fills the main-category
            // grid, otherwise the ICatid branch fills the herbal grid. An empty array makes
            // getJSONObject(0) throw, and getString throws for a missing key; both end in the
            // catch, which dismisses the dialog.
            if (jsonArray.getJSONObject(0).getString("ImCatid") != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    obj = jsonArray.getJSONObject(i);
                    MaincategoryModel m = new MaincategoryModel();
                    m.setMain_catID(obj.getString("ImCatid"));
                    m.setMain_catName(obj.getString("ImCatName"));
                    m.setMain_catImg(obj.getString("Imcatimgurl"));
                    main_category_list.add(m);
                    // catList gets the same name as the model, in the same order.
                    catList.add(obj.getString("ImCatName"));
                }

                mainCategoryAdapter = new MainCategoryAdapter(getActivity(), main_category_list);
                rv_main_category.setAdapter(mainCategoryAdapter);
                mainCategoryAdapter.notifyDataSetChanged();
                // The section is shown only once its adapter is set, and the dialog is dismissed
                // after the main grid is filled.
                layout1.setVisibility(View.VISIBLE);
                progresBar.dismissProgressDialog();
            } else {
                if (jsonArray.getJSONObject(0).getString("ICatid") != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        obj = jsonArray.getJSONObject(i);
                        CategoryModel m = new CategoryModel();
                        m.setCatID(obj.getString("ICatid"));
                        m.setCatName(obj.getString("ICatName"));
                        m.setCatImg(obj.getString("ICatImgUrl"));
                        // Every herbal entry gets sub-category id 1, the same value getCat gives
                        // the men entries.
                        m.setmSubCatId(String.valueOf(1));
                        herbalCategory_list.add(m);
                    }
                    adapter = new CategoryAdapter(getActivity(), herbalCategory_list);
                    herbal_category_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    layout2.setVisibility(View.VISIBLE);
                } else {
                    progresBar.dismissProgressDialog();
                }
            }

        } catch (Exception e) {
            // A JSON error still dismisses the dialog; the grids keep whatever adapters they
            // already had.
            progresBar.dismissProgressDialog();
            e.printStackTrace();
        }
    }


    @Override
    public void failApi(String message) {
        // Dismisses the dialog and shows the message as a short toast; no section is revealed.
        progresBar.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests the categories of main category 2 with its own callback, so the reply fills
     * menCategory_list and the men grid and reveals layout3. The list is replaced before the
     * request, so the reply appends to an empty list.
     */
    private void getCat() {
        menCategory_list = new ArrayList<>();
        StringRequestApi api = StringRequestApi.getInstance();
        api.getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/_Category?mCatid=2", new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray jsonArray) {
                JSONObject obj;
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        obj = jsonArray.getJSONObject(i);
                        CategoryModel m = new CategoryModel();
                        m.setCatID(obj.getString("ICatid"));
                        m.setmSubCatId(String.valueOf(1));
                        m.setCatName(obj.getString("ICatName"));
                        m.setCatImg(obj.getString("ICatImgUrl"));
                        menCategory_list.add(m);
                    }
                    layout3.setVisibility(View.VISIBLE);
                    adapter = new CategoryAdapter(getActivity(), menCategory_list);
                    men_category_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    progresBar.dismissProgressDialog();
                } catch (Exception e) {
                    progresBar.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void failApi(String message) {
                progresBar.dismissProgressDialog();
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Gives the herbal grid three columns. The item at index (listSize / 3) * 3 spans all three
     * columns, and every other item spans listSize % 3 columns. For listSize 7: numberOfRows is 2
     * and spanPerItem is 1, so index 6 spans 3 and indices 0 to 5 span 1 each.
     */
    private void setSpanSize(int listSize) {
        int numberOfRows = listSize / 3;
        int spanPerItem = listSize % 3;
        int threeSpanIndicies = numberOfRows * 3;
        GridLayoutManager lm = new GridLayoutManager(getActivity(), 3);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == threeSpanIndicies) ? 3 : spanPerItem;
            }
        });
        herbal_category_list.setLayoutManager(lm);
    }

    /**
     * Same span rule as setSpanSize, applied to the men grid; for listSize 8, index 6 spans 3 and
     * the other items span 2.
     */
    private void setSpanSize2(int listSize) {
        int numberOfRows = listSize / 3;
        int spanPerItem = listSize % 3;
        int threeSpanIndicies = numberOfRows * 3;
        GridLayoutManager lm = new GridLayoutManager(getActivity(), 3);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == threeSpanIndicies) ? 3 : spanPerItem;

            }
        });
        men_category_list.setLayoutManager(lm);
    }




}
