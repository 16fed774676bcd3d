/*
 * Shows the stored scan history inside the bottom-navigation shell and lets the user delete
 * entries. onCreate inflates the screen into the shared frame container, checks the nav item for
 * the current tab, attaches an ItemTouchHelper callback to the list and trims the stored
 * BelritraTable rows down to 20. onResume then reloads the rows through loadHistory and binds a
 * fresh ScanHistoryAdapter. The belritraTables list, adapter, noProductLayout and
 * deleteAllMenuItem are shared between these steps and the menu handlers, which call
 * adapter.deleteAll and switch to the empty view.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BottomNavActivity;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.ScanHistoryAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.BundleProduct;
import com.nornenix.flagship.android.app.ui.shop.model.BelritraTable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import app.singleton.ConfigHolder;
import app.database.AppSettings;
import listener.ProductActionListener;

import java.util.ArrayList;
import java.util.Collections;

public class BelritraHistoryActivity extends BottomNavActivity implements ProductActionListener {

    public static final int defaultPosition = 0;
    public RecyclerView recyclerView;
    /**
     * Holds rows in the reverse of the order queryAll returns them; both the trim loop and the
     * adapter work on this reversed order.
     */
    public ArrayList<BelritraTable> belritraTables = new ArrayList<>();
    public ScanHistoryAdapter adapter;
    /**
     * Set in onCreateOptionsMenu; the delete handlers and showEmptyState use it, so they rely on
     * the menu having been created first.
     */
    public MenuItem deleteAllMenuItem;
    public BottomNavigationView bottomNavigation ;
    public ConstraintLayout noProductLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout container = findViewById(R.id.bottomnav_frameContainer);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so the root's XML layout params are not applied; addView
        // below gives it the container's default params.
        View contentView = inflater.inflate(R.layout.activity_belritra_history, null);

        bottomNavigation = findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        container.addView(contentView);
        getSupportActionBar().setTitle(R.string.str_scan_history);
        // These lookups run after addView, so views inside the inflated content are found through
        // the activity.
        recyclerView = findViewById(R.id.recyclerView);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
        noProductLayout=findViewById(R.id.no_product_layout);
        // Mark the bottom navigation item that matches the current tab
        int selectedTab = NavigationState.selectedTab;
        // Tab numbers and menu indexes differ: tab 2 checks item 1, tab 3 checks item 2, tab 5
        // checks item 4, and any other tab checks item 0.
        if (selectedTab == 2) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 1, true);
        } else if (selectedTab == 3) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 2, true);
        }else if(selectedTab == 5) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 4, true);
        }else {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 0, true);
        }
        BelritraHistorySwipeCallback belritraHistorySwipeCallback = new BelritraHistorySwipeCallback(this, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(belritraHistorySwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        try {
            AppSettings appSettings = ConfigHolder.getInstance().settings;
            this.belritraTables = (ArrayList) appSettings.queryAll(BelritraTable.class);
            Collections.reverse(this.belritraTables);
            int scanListSize = this.belritraTables.size();
            // Keep only the 20 most recent scans in the database
            while (scanListSize > 20) {
                AppSettings settings = ConfigHolder.getInstance().settings;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("DELETE FROM New_Belritra");
                stringBuilder.append(" WHERE ");
                stringBuilder.append("EANCode");
                stringBuilder.append("=");
                stringBuilder.append("'");
                String str = this.belritraTables.get(scanListSize - 1).getEANCode();
                if (str != null) {
                    // Single quotes are doubled so the code stays inside the SQL string literal; a
                    // null code appends the text null.
                    stringBuilder.append(str.replace("'", "''"));
                } else {
                    stringBuilder.append(str);
                }
                stringBuilder.append("'");
                settings.executeSql(BelritraTable.class, stringBuilder.toString());
                scanListSize--;
            }
        } catch (DatabaseException er) {
            er.printStackTrace();
        }
    }

    /**
     * Shows Delete all only when rows were loaded. The confirm dialog is built here for clicks on
     * the item's action view, and again in onOptionsItemSelected for a regular item selection.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_all_menu, menu);
        deleteAllMenuItem=menu.findItem(R.id.menu_delete_all);
        if (belritraTables != null && !belritraTables.isEmpty()){
            deleteAllMenuItem.setVisible(true);
        }else {
            deleteAllMenuItem.setVisible(false);
        }
        View actioView=deleteAllMenuItem.getActionView();
        actioView.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_delete_dialog);
            TextView textViewCancel = dialog.findViewById(R.id.btnCancel);
            // Clearing the transformation method shows the cancel label as written, without any
            // caps transform from the layout.
            textViewCancel.setTransformationMethod(null);
            TextView textViewDelete = dialog.findViewById(R.id.btnDelete);
            textViewDelete.setOnClickListener(v1 -> {
                // adapter is null only if loadHistory has not bound one, for example after a
                // failed query; the dialog then just closes.
                if (adapter != null) {
                    adapter.deleteAll();
                    noProductLayout.setVisibility(View.VISIBLE);
                    deleteAllMenuItem.setVisible(false);
                }
                dialog.dismiss();
            });
            textViewCancel.setOnClickListener(v12 -> dialog.dismiss());
            dialog.show();
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Same delete confirmation as the action view path; super still runs for every item, including
     * menu_delete_all.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_delete_all) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_delete_dialog);
            TextView textViewCancel = dialog.findViewById(R.id.btnCancel);
            textViewCancel.setTransformationMethod(null);
            TextView textViewDelete = dialog.findViewById(R.id.btnDelete);
            textViewDelete.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.deleteAll();
                    noProductLayout.setVisibility(View.VISIBLE);
                    deleteAllMenuItem.setVisible(false);
                }
                dialog.dismiss();
            });
            textViewCancel.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloading on each resume picks up the trim done in onCreate and any changes made while the
     * screen was away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * Starts from the empty view and hides it only when rows come back, so a failed query leaves
     * it showing. Each call builds a new adapter instead of updating the old one, and the menu
     * handlers act on the latest.
     */
    public final void loadHistory() {
        try {
            noProductLayout.setVisibility(View.VISIBLE);
            AppSettings appSettings = ConfigHolder.getInstance().settings;
            this.belritraTables = (ArrayList) appSettings.queryAll(BelritraTable.class);
            Collections.reverse(this.belritraTables);
            if (belritraTables != null  && !belritraTables.isEmpty()){
                noProductLayout.setVisibility(View.GONE);
            }
            adapter = new ScanHistoryAdapter(this.belritraTables, this, this);
            recyclerView.setAdapter(this.adapter);
        } catch (DatabaseException er) {
            er.printStackTrace();
        }
    }

    /**
     * Reached through ProductActionListener; showEmptyState does not read the products or position
     * it is given.
     */
    @Override
    public final void onItemClick(ArrayList<BundleProduct> products, int position) {
        showEmptyState(products, position);
    }

    /**
     * Switches to the empty view and hides Delete all; needs onCreateOptionsMenu to have run,
     * since deleteAllMenuItem is set there.
     */
    public final void showEmptyState(ArrayList<BundleProduct> products, int position) {
        noProductLayout.setVisibility(View.VISIBLE);
        deleteAllMenuItem.setVisible(false);
    }
}
